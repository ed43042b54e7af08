/*
 * An input filter that returns text unchanged in edit mode. Otherwise it acts on the state code
 * from g03.a().c(): 0 or 3 register a lazily created n03 callback, which is then reused, and 1
 * processes the inserted text through g03's h.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public n03 textWatcher;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int c = g03.a().c();
        if (c == 0 || c == 3) {
            g03 emojiCompat = g03.a();
            n03 watcher = this.textWatcher;
            if (watcher == null) {
                watcher = new n03(textView, this);
                this.textWatcher = watcher;
            }
            emojiCompat.i(watcher);
        } else if (c == 1) {
            // Returned unchanged when the source is null, or when the view's own text is being set
            // into an empty destination at offset 0.
            if (i4 == 0 && i3 == 0 && spanned.length() == 0 && charSequence == textView.getText() || charSequence == null) {
                return charSequence;
            }
            // Only the inserted range is kept: source "abc" with i=1 and i2=3 becomes "bc".
            if (i != 0 || i2 != charSequence.length()) {
                charSequence = charSequence.subSequence(i, i2);
            }
            return g03.a().h(0, charSequence.length(), 0, charSequence);
        }
        // State codes other than 0, 1 and 3, and states 0 and 3 after registering, pass the input
        // through unchanged.
        return charSequence;
    }
}
