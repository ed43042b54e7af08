/*
 * Exposes a player's size, tracks and release. The three optional callbacks are null unless an
 * implementation overrides them.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface PlayerHost {

	int getWidth();

	int getHeight();

	Map getTracks();

	void release();

	default Function1 getPrimary() {
		return null;
	}

	default Function2 getSecondary() {
		return null;
	}

	default Function1 getTertiary() {
		return null;
	}
}
