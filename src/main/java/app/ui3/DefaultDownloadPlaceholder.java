/*
 * A single shared DEFAULT instance of a BaseModule subclass that declares no members.
 */
package app.ui3;

public final class DefaultDownloadPlaceholder extends BaseModule {
	public static final DefaultDownloadPlaceholder DEFAULT = new DefaultDownloadPlaceholder();
}
