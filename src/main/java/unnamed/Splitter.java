/*
 * Serves three roles, chosen by the constructor: a string splitter built on a SplitStrategy, a
 * settle scheduler tied to a BottomSheetBehavior, and a holder for a Step array of a given length.
 * The roles share fields, so owner and callback hold different types in each, and each method
 * works only on an instance built for its role.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Splitter {
    public int settleOffset;
    public final Object callback;
    public boolean isScheduled;
    public Object owner;

    /**
     * The character predicate is wrapped in an ActionDispatcher4 strategy.
     */
    public static Splitter onChar(char c) {
        CharPredicate t = new CharPredicate(c, (byte) 0);
        ActionDispatcher4 actionDispatcher4 = new ActionDispatcher4((byte) 11, t);
        return new Splitter(actionDispatcher4);
    }

    public static Splitter onString(String separator) {
        // An empty separator fails checkArgument, and a one-character separator takes the
        // character path, so "," becomes onChar(',').
        AnimationParams.checkArgument("The separator may not be the empty string.", !separator.isEmpty());
        if (separator.length() == 1) {
            return onChar(separator.charAt(0));
        }
        return new Splitter(new StringPredicate(separator, (byte) 2));
    }

    public final void scheduleSettle(int offset) {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.owner;
        Reference reference = bottomSheetBehavior.Y;
        // Nothing happens while the sheet's view reference is unset or cleared.
        if (reference == null || reference.get() == null) {
            return;
        }
        // The offset is updated on every call, but the runnable is posted only while isScheduled
        // is false, so repeated calls before it runs only change the target offset.
        this.settleOffset = offset;
        if (!this.isScheduled) {
            ((View) bottomSheetBehavior.Y.get()).postOnAnimation((SettleRunnable) this.callback);
            this.isScheduled = true;
        }
    }

    /**
     * Throws NullPointerException on null input, and collects every piece from the strategy's
     * iterator into an unmodifiable list.
     */
    public final List splitToList(CharSequence charSequence) {
        charSequence.getClass();
        Iterator split = ((SplitStrategy) this.owner).split(this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (true) {
            SplitIterator splitIterator = (SplitIterator) split;
            if (!splitIterator.hasNext()) {
                return Collections.unmodifiableList(arrayList);
            }
            arrayList.add((String) splitIterator.next());
        }
    }

    public Splitter(SplitStrategy splitStrategy) {
        NoOp emptyPredicateCompat = NoOp.INSTANCE;
        this.owner = splitStrategy;
        this.isScheduled = false;
        this.callback = emptyPredicateCompat;
        // A splitter starts with the no-op callback and settleOffset at Integer.MAX_VALUE.
        this.settleOffset = Integer.MAX_VALUE;
    }

    public Splitter(BottomSheetBehavior bottomSheetBehavior) {
        this.owner = bottomSheetBehavior;
        // The settle runnable keeps a reference back to this instance.
        this.callback = new SettleRunnable((byte) 3, this);
    }

    public Splitter(int length) {
        // callback holds a Step array of the given length, and owner stays null.
        this.callback = new Step[length];
        this.isScheduled = false;
    }
}
