/*
 * A two-way Function2. The constructor used fixes classId, and classId picks which composable
 * invoke forwards to: 0 calls AbstractEncoder.BottomNavBarItem and 1 calls
 * AppUtils.ButtonContainer. The shared Object fields $onClick and $onClick$delegate hold different
 * types in each variant and are cast back in invoke, so each must hold the type its constructor
 * stored.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.util.AppUtils;
import app.home.compose.AbstractEncoder;
import app.ui.ThemeColorPair;
import com.dalnolix.geonosis.features.home.BottomNavItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomNavLambda implements Function2 {
	public final int classId;
	public final Object $onClick;
	public final Object $onClick$delegate;
	public final boolean $isSelected;
	public final Modifier $modifier;
	public final Function0 $onItemSelected;
	public final int $$changed;

	/**
	 * Variant 0: $onClick holds the E.r0_2 scope and $onClick$delegate holds the BottomNavItem.
	 */
	public BottomNavLambda(E.r0_2 scope, BottomNavItem screen, boolean isSelected, Modifier modifier, Function0 onItemSelected, int changed) {
		classId = 0;
		$onClick = scope;
		$onClick$delegate = screen;
		$isSelected = isSelected;
		$modifier = modifier;
		$onItemSelected = onItemSelected;
		$$changed = changed;
	}

	/**
	 * Variant 1: $onClick holds the ThemeColorPair and $onClick$delegate holds the e0.b content.
	 */
	public BottomNavLambda(Modifier modifier, boolean isSelected, ThemeColorPair colors, Function0 onItemSelected, e0.b content, int changed) {
		classId = 1;
		$modifier = modifier;
		$isSelected = isSelected;
		$onClick = colors;
		$onItemSelected = onItemSelected;
		$onClick$delegate = content;
		$$changed = changed;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int i;
		switch (this.classId) {
			case 0:
				((Integer) p2).getClass();
				// p2 must be a non-null Integer or the line above throws. The flags passed on come
				// from $$changed with bit 0 set, so a captured 6 goes to W.d_2.Y as 7.
				i = W.d_2.Y($$changed | 1);
				AbstractEncoder.BottomNavBarItem((E.r0_2) $onClick, (BottomNavItem) $onClick$delegate, $isSelected, $modifier, $onItemSelected, (Composer) p1, i);
				break;
			// Any classId other than 0 lands here, so the ButtonContainer variant needs no exact
			// id match.
			default:
				((Integer) p2).getClass();
				i = W.d_2.Y($$changed | 1);
				AppUtils.ButtonContainer($modifier, $isSelected, (ThemeColorPair) $onClick, $onItemSelected, (e0.b) $onClick$delegate, (Composer) p1, i);
				break;
		}
		return kotlin.Unit.INSTANCE;
	}
}
