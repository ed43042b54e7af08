/*
 * Turns text edits into a stream of pairs. The first value of each pair is the length of the text
 * before the edit, and the second is the new text with all whitespace removed. beforeTextChanged
 * must run before afterTextChanged for each edit so that previousText holds the old value.
 */
package app.session2;

import android.text.Editable;
import android.text.TextWatcher;

import com.jakewharton.rxrelay3.PublishRelay;
import kotlin.Pair;

public final class FilteringTextWatcher implements TextWatcher {
    public final PublishRelay changeEvents = PublishRelay.create();
    public String previousText = "";
    /**
     * Resolved on first access; hide() exposes the relay as an Observable that callers cannot push
     * into.
     */
    public final kotlin.Lazy lazyChangeSubject;
    public FilteringTextWatcher() {
        lazyChangeSubject = kotlin.LazyKt.lazy(() -> changeEvents.hide());
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if(editable == null) {
            return;
        }
        final String source = editable.toString();
        final StringBuilder sb = new StringBuilder();
        for(int i = 0; i < source.length(); ++i) {
            char ch = source.charAt(i);
            if(!kotlin.text.CharsKt.isWhitespace(ch)) {
                sb.append(ch);
            }
        }
        final String formattedText = sb.toString();
        // Example: old text "ab c" and new text "ab cd" emit Pair(4, "abcd"). The length counts
        // whitespace, because the old text is stored unstripped.
        final Pair pair = new Pair(previousText.length(), formattedText);
        changeEvents.accept(pair);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // String.valueOf turns a null sequence into the text "null", which has length 4.
        previousText = String.valueOf(charSequence);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
