/*
 * Returns, boxed as a Float, the largest of one float field across the RankedItem entries in
 * source.items. With classId 0 it compares metric.measure(). With any other tag it compares
 * metric.score.value(). An empty list gives 0.0.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxValueSupplier implements Function0 {
    public final byte classId;
    public final IdentityRegistry source;

    public MaxValueSupplier(IdentityRegistry registry, byte b) {
        this.classId = b;
        this.source = registry;
    }

    @Override
    public final Object invoke() {
        // This stays 0.0 only when the list is empty. If every value is negative, such as -3 and
        // -1, the result is -1.
        float result = 0.0F;
        switch (this.classId) {
            case 0: {
                // source.items must really be an ArrayList, or this cast throws
                // ClassCastException.
                ArrayList work = (ArrayList) this.source.items;
                RankedItem rankedItem = null;
                if (!work.isEmpty()) {
                    rankedItem = (RankedItem) work.get(0);
                    float measure = rankedItem.metric.measure();
                    int lastIndex = work.size() - 1;
                    for (int i = 1; i <= lastIndex; i++) {
                        RankedItem rankedItem2 = (RankedItem) work.get(i);
                        float measure2 = rankedItem2.metric.measure();
                        // The winner changes only on a strictly larger value, so the first of
                        // several ties wins. For [2, 5, 5] the item at index 1 is kept and 5.0 is
                        // returned. Float.compare ranks NaN above every number, so a NaN entry
                        // would win.
                        if (Float.compare(measure, measure2) < 0) {
                            rankedItem = rankedItem2;
                            measure = measure2;
                        }
                    }
                }
                if (rankedItem != null) {
                    // measure() is called again on the winner rather than reusing the tracked
                    // value.
                    result = rankedItem.metric.measure();
                }
                break;
            }
            // This branch repeats the same scan but reads score.value() instead of measure().
            default: {
                ArrayList work2 = (ArrayList) this.source.items;
                RankedItem rankedItem3 = null;
                if (!work2.isEmpty()) {
                    rankedItem3 = (RankedItem) work2.get(0);
                    float value = rankedItem3.metric.score.value();
                    int lastIndex = work2.size() - 1;
                    for (int i = 1; i <= lastIndex; i++) {
                        RankedItem rankedItem4 = (RankedItem) work2.get(i);
                        float value2 = rankedItem4.metric.score.value();
                        if (Float.compare(value, value2) < 0) {
                            rankedItem3 = rankedItem4;
                            value = value2;
                        }
                    }
                }
                if (rankedItem3 != null) {
                    result = rankedItem3.metric.score.value();
                }
                break;
            }
        }
        return Float.valueOf(result);
    }
}
