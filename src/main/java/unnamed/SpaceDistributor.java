/*
 * Computes the start offset of each item in a row of known sizes for six arrangements: start, end,
 * centre, space-around, space-between and space-evenly. Each method sums the sizes, works out the
 * leftover space and walks the items, writing offsets into outPositions. The reverse flag walks
 * from the last index down, so the last item gets the first slot while each result stays at its
 * own item's index. outPositions must be at least as long as sizes. When the sizes add up to more
 * than totalSize, the leftover space is negative, and offsets may start below zero.
 */
package unnamed;

public abstract class SpaceDistributor {
    public static final ArrangementRule ruleKindThree = new ArrangementRule((byte) 3);
    public static final ArrangementRule ruleKindTwo = new ArrangementRule((byte) 2);
    public static final ArrangementDefaults defaults = new ArrangementDefaults();
    public static final TaggedConstant taggedConstant;
    public static final TaggedValue taggedValue;
    public static final TaggedObject taggedObject;
    public static final VersatileHandler versatileHandler;

    static {
        taggedConstant = new TaggedConstant((byte) 16);
        taggedValue = new TaggedValue((byte) 17);
        taggedObject = new TaggedObject((byte) 16);
        versatileHandler = new VersatileHandler((byte) 16);
    }

    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        // Half the leftover space goes before the first item; for totalSize 100 and sizes [20,
        // 30], the start is 25, giving offsets 25 and 45, or 55 and 25 when reversed.
        float current = (totalSize - consumedSize) / 2.0f;
        if (!reverse) {
            for (int size : sizes) {
                // Rounding is applied to each offset while the float running total stays exact, so
                // rounding errors do not pile up along the row.
                int rounded = Math.round(current);
                current += size;
                outPositions[index] = rounded;
                index++;
            }
            return;
        }
        for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            int rounded = Math.round(current);
            current += size;
            outPositions[i] = rounded;
        }
    }

    /**
     * Packs items from offset 0 with no gaps; sizes [20, 30] give 0 and 20, or 30 and 0 when
     * reversed.
     */
    public static void placeStart(int[] sizes, int[] outPositions, boolean reverse) {
        if (!reverse) {
            int index = 0;
            int current = 0;
            for (int size : sizes) {
                outPositions[index] = current;
                current += size;
                index++;
            }
            return;
        }
        int i = sizes.length - 1;
        int current = 0;
        while (-1 < i) {
            int size = sizes[i];
            outPositions[i] = current;
            current += size;
            i--;
        }
    }

    public static void placeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        // All leftover space goes before the first item; for totalSize 100 and sizes [20, 30], the
        // offsets are 50 and 70.
        int current = totalSize - consumedSize;
        if (!reverse) {
            for (int size : sizes) {
                outPositions[index] = current;
                current += size;
                index++;
            }
            return;
        }
        for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            outPositions[i] = current;
            current += size;
        }
    }

    public static void placeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        // An empty array gets a zero gap, so there is no division by zero; otherwise each item
        // gets an equal share of the leftover space, half of it on either side.
        float gap = sizes.length == 0 ? 0.0f : (float) (totalSize - consumedSize) / sizes.length;
        // For totalSize 100 and sizes [20, 30], the gap is 25 and the first offset is 12.5, which
        // rounds to 13, and the second is 57.5, which rounds to 58.
        float current = gap / 2.0f;
        if (!reverse) {
            for (int size : sizes) {
                int rounded = Math.round(current);
                current += size + gap;
                outPositions[index] = rounded;
                index++;
            }
            return;
        }
        for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            int rounded = Math.round(current);
            current += size + gap;
            outPositions[i] = rounded;
        }
    }

    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        // Returns without writing anything for an empty array.
        if (sizes.length == 0) {
            return;
        }
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        // The leftover space is split between the n - 1 gaps, with a divisor of at least 1; for
        // totalSize 100 and sizes [20, 30], the gap is 50, giving offsets 0 and 70.
        float gap = (float) (totalSize - consumedSize) / Math.max(sizes.length - 1, 1);
        // A single reversed item starts after the whole gap, so with totalSize 100 and size 20 it
        // sits at 80, while the forward order puts it at 0.
        float current = (reverse && sizes.length == 1) ? gap : 0.0f;
        if (!reverse) {
            for (int size : sizes) {
                int rounded = Math.round(current);
                current += size + gap;
                outPositions[index] = rounded;
                index++;
            }
            return;
        }
        for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            int rounded = Math.round(current);
            current += size + gap;
            outPositions[i] = rounded;
        }
    }

    public static void placeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        // The leftover space is split into n + 1 equal gaps, including both ends; for totalSize
        // 100 and sizes [20, 30], the gap is about 16.67, giving offsets 17 and 53.
        float gap = (float) (totalSize - consumedSize) / (sizes.length + 1);
        float current = gap;
        if (!reverse) {
            for (int size : sizes) {
                int rounded = Math.round(current);
                current += size + gap;
                outPositions[index] = rounded;
                index++;
            }
            return;
        }
        for (int i = sizes.length - 1; -1 < i; i--) {
            int size = sizes[i];
            int rounded = Math.round(current);
            current += size + gap;
            outPositions[i] = rounded;
        }
    }
}
