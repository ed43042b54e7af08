/*
 * Implements ViewPager2 page-change callbacks in two modes chosen by the constructor. Built with a
 * fragment (mode 0), it handles only page selection and forwards the selected index to the
 * fragment's view model; scroll events are ignored. Built with no arguments (mode 1), it holds an
 * ArrayList of callbacks and relays each event to every entry in list order. this$0 is typed
 * Object so one field can hold either the fragment or the list.
 */
package app.navigation.actionplan;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.reflect.KProperty;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class CallbackDispatcher extends ViewPager2.OnPageChangeCallback {
    public final Object this$0;
    public final int $r8$classId;

    public CallbackDispatcher(PlanSelectSessionFragment planSelectSessionFragment) {
        this.$r8$classId = 0;
        this.this$0 = planSelectSessionFragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch ($r8$classId) {
            case 0:
                // Mode 0 ignores scroll state changes, because only selection matters to the
                // fragment.
                return;
            default:
                try {
                    ArrayList list = (ArrayList) this.this$0;
                    // The size is read once before the loop, and a ConcurrentModificationException
                    // raised while dispatching is rethrown as an IllegalStateException with the
                    // original exception as its cause.
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) list.get(index)).onPageScrollStateChanged(i);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public void onPageScrolled(int i, float f10, int i10) {
        switch ($r8$classId) {
            case 0:
                // Mode 0 also ignores scroll offsets.
                return;
            default:
                try {
                    ArrayList list = (ArrayList) this.this$0;
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) list.get(index)).onPageScrolled(i, f10, i10);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        Object obj = this.this$0;
        switch ($r8$classId) {
            case 0:
                PlanSelectSessionFragment planSelectSessionFragment = (PlanSelectSessionFragment) obj;
                // For example, settling on page 2 calls setSelectedIndex(2) on the fragment's view
                // model.
                planSelectSessionFragment.getViewModel().setSelectedIndex(i);
                return;
            default:
                try {
                    // In mode 1 the selection goes to each registered callback in turn, with the
                    // same rule for changes during dispatch as the scroll methods.
                    ArrayList list = (ArrayList) obj;
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        ((ViewPager2.OnPageChangeCallback) list.get(index)).onPageSelected(i);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    public CallbackDispatcher() {
        this.$r8$classId = 1;
        // Mode 1 starts with an empty list of initial capacity 3; callbacks are added to this list
        // from outside the class.
        this.this$0 = new ArrayList<>(3);
    }
}
