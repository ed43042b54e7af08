/*
 * A singleton T.t_2 that returns fixed values: a colour read from q0.w_2.d and a T.g_2 built from
 * four constant floats. Each is read between a T(...) call with its own key and r(false) on the
 * composer.
 */
package app.navigation;

import androidx.compose.runtime.ComposerImpl;

public final class DefaultThemeProvider implements T.t_2 {
	public static final DefaultThemeProvider INSTANCE = new DefaultThemeProvider();

	@Override
	public final long a(ComposerImpl $composer) {
		$composer.T(2143373524);
		long color = q0.w_2.d;
		$composer.r(false);
		return color;
	}

	@Override
	public final T.g_2 b(ComposerImpl $composer) {
		$composer.T(-1571100519);
		T.g_2 spacing = new T.g_2(0.015f, 0.01f, 0.08f, 0.12f);
		$composer.r(false);
		return spacing;
	}
}
