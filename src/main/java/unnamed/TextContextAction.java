/*
 * Text context menu actions. Each pairs a CoverFactory key, a string resource for its label and a
 * theme attribute for its icon drawable.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.R;

public enum TextContextAction {
    Cut(CoverFactory.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(CoverFactory.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(CoverFactory.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(CoverFactory.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * The label comes from the Compose foundation library's resources on API 26 and lower, and
     * from the platform's autofill string above that. The icon attribute is 0 because no
     * action-mode drawable attribute is given.
     */
    Autofill(CoverFactory.AUTOFILL, Build.VERSION.SDK_INT <= 26 ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

    public final int iconAttr;

    public final Object iconKey;
    public final int labelResId;

    TextContextAction(Object obj, int i, int i2) {
        this.iconKey = obj;
        this.labelResId = i;
        this.iconAttr = i2;
    }
}
