/*
 * Runnable that sets a stored drawable as a MaterialButton's icon each time it runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonIconTask implements Runnable {
    public final byte kind;
    public final MaterialButton button;
    public final Drawable icon;

    public MaterialButtonIconTask(final MaterialButton materialButton, final Drawable drawable, final byte kind) {
        this.kind = kind;
        this.button = materialButton;
        this.icon = drawable;
    }

    @Override
    public final void run() {
        // Kind 0 and every other kind reach the same setIcon call, so the kind value does not
        // change the effect.
        switch (this.kind) {
            case 0: {
                int[] states = MaterialButton.p0;
                this.button.setIcon(this.icon);
                return;
            }
            default: {
                int[] states = MaterialButton.p0;
                this.button.setIcon(this.icon);
                return;
            }
        }
    }
}
