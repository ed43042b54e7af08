/*
 * An ArrayAdapter of strings for a dropdown paints a background only on the row whose text equals
 * the dropdown's current text. The constructor calls updateTints, which caches two color state
 * lists built from the dropdown's ripple and selected-item colors. getView reads only these cached
 * lists, so updateTints must run again after the dropdown's colors change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class TintedArrayAdapter extends ArrayAdapter {
    public final DropdownView config;
    public ColorStateList rippleTint;
    public ColorStateList textTint;

    public TintedArrayAdapter(DropdownView dropdownView, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.config = dropdownView;
        updateTints();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        // Rows that are not TextViews are returned without any background change.
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            boolean isCurrent = this.config.getText().toString().contentEquals(textView.getText());
            // Rows that are not the current item get a null background, which clears a highlight
            // left on a recycled view.
            Drawable colorDrawable = null;
            DropdownView dropdownView = this.config;
            // A selectedItemColor of 0 turns the highlight off entirely.
            if (isCurrent && dropdownView.selectedItemColor != 0) {
                ColorDrawable colorDrawable2 = new ColorDrawable(dropdownView.selectedItemColor);
                // When rippleTint is set, textTint is non-null too, because updateTints builds
                // textTint only when a ripple color exists and selectedItemColor is nonzero.
                if (this.rippleTint != null) {
                    colorDrawable2.setTintList(this.textTint);
                    RippleDrawable rippleDrawable = new RippleDrawable(this.rippleTint, colorDrawable2, null);
                    FocusRingDrawable focusRing = FocusRingDrawable.e(getContext(), rippleDrawable, null);
                    if (focusRing != null) {
                        focusRing.o.x = dropdownView.focusRingState;
                    }
                    colorDrawable = rippleDrawable;
                } else {
                    colorDrawable = colorDrawable2;
                }
            }
            textView.setBackground(colorDrawable);
        }
        return view2;
    }

    public final void updateTints() {
        DropdownView dropdownView = this.config;
        ColorStateList colorStateList = dropdownView.rippleColor;
        ColorStateList colorStateList2 = null;
        // The pressed state takes the ripple color's pressed value, and every other state maps to
        // 0, so the ripple shows only while pressed.
        this.rippleTint = colorStateList != null ? new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{colorStateList.getColorForState(new int[]{android.R.attr.state_pressed}, 0), 0}) : null;
        // Order matters because a ColorStateList returns the first matching state set.
        // Selected-not-pressed wins over hovered-not-pressed, and the empty set catches the rest
        // with the plain selected color.
        if (dropdownView.selectedItemColor != 0 && dropdownView.rippleColor != null) {
            int[] iArr = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] iArr2 = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            ColorStateList colorStateList3 = dropdownView.rippleColor;
            int colorForState = colorStateList3.getColorForState(iArr2, 0);
            int colorForState2 = colorStateList3.getColorForState(iArr, 0);
            colorStateList2 = new ColorStateList(new int[][]{iArr2, iArr, new int[0]}, new int[]{ColorBlending.composite(colorForState, dropdownView.selectedItemColor), ColorBlending.composite(colorForState2, dropdownView.selectedItemColor), dropdownView.selectedItemColor});
        }
        this.textTint = colorStateList2;
    }
}
