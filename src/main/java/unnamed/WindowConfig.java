/*
 * Immutable holder that ties a Window to a TokenProvider and a Listener2, all set once by the
 * constructor.
 */
package unnamed;

import android.view.Window;

public final class WindowConfig {
	public final Listener2 config;
	public final TokenProvider insets;
	public final Window window;

	public WindowConfig(TokenProvider insets, Window window, Listener2 config) {
		this.insets = insets;
		this.window = window;
		this.config = config;
	}
}
