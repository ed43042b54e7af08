/*
 * Keeps floats in a primitive array and exposes them as a List, boxing to Float on reads and
 * unboxing on writes. Every method works on the shared pair of elements and size: the array's
 * length is the capacity, and only the first size slots count. Mutators call ensureMutable, then
 * shift or grow the array with System.arraycopy. Structural changes bump the inherited modCount,
 * while set does not. EMPTY_LIST is a read-only instance over the shared zero-length array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractGuardedList implements RandomAccess, FloatSequence {
   /**
    * Shared zero-length backing array, which copyWithCapacity(0) reuses instead of allocating a
    * new one.
    */
   public static final float[] EMPTY_ARRAY;
   /**
    * Read-only empty list (mutable false) built over EMPTY_ARRAY.
    */
   public static final FloatArrayList EMPTY_LIST;
   /**
    * Backing storage; slots from size up to length are spare capacity and may hold stale values.
    */
   public float[] elements;
   /**
    * Number of live elements held at the front of elements.
    */
   public int size;

   static {
      float[] empty = new float[0];
      EMPTY_ARRAY = empty;
      EMPTY_LIST = new FloatArrayList(empty, 0, false);
   }

   public FloatArrayList(float[] elements, int size, boolean mutable) {
      super(mutable);
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final void add(int index, Object element) {
      // Unboxing happens before the mutability check, so a null element fails with
      // NullPointerException and a non-Float one with ClassCastException, even on a read-only
      // list.
      float value = (Float)element;
      this.ensureMutable();
      // Unlike checkIndex, an index equal to size is accepted here and means append.
      if (index >= 0) {
         int currentSize = this.size;
         if (index <= currentSize) {
            // From here on, index is one past the insert slot. Example: with size 3, inserting at
            // 1 makes index 2; slots 1..2 move to 2..3 and the value lands in slot 1.
            ++index;
            float[] array = this.elements;
            if (currentSize < array.length) {
               System.arraycopy(array, index - 1, array, index, currentSize - (index - 1));
            } else {
               // When the array is full, a larger one sized by scaledCapacity is allocated, and
               // the head and tail are copied on either side of the gap in one pass.
               float[] grown = new float[StringBuilderListUtils.scaledCapacity(array.length, 3, 2, 1, 10)];
               System.arraycopy(this.elements, 0, grown, 0, index - 1);
               System.arraycopy(this.elements, index - 1, grown, index, this.size - (index - 1));
               this.elements = grown;
            }

            this.elements[index - 1] = value;
            ++this.size;
            ++super.modCount;
            return;
         }
      }

      // Reached only for an index below zero or above size; the message is built from the size and
      // the bad index.
      ErrorLog.report(IndexMessages.format(this.size, index, (byte)13, "Index:", ", Size:"));
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      Charset charset = CharsetConstants.DEFAULT_CHARSET;
      // getClass throws NullPointerException for a null collection before any work is done.
      collection.getClass();
      // Collections of any other type go through the base class's addAll.
      if (!(collection instanceof FloatArrayList)) {
         return super.addAll(collection);
      } else {
         FloatArrayList other = (FloatArrayList)collection;
         int otherSize = other.size;
         // Adding an empty list changes nothing and returns false.
         if (otherSize == 0) {
            return false;
         } else {
            int currentSize = this.size;
            // The check is written as a subtraction so that it cannot overflow itself; a plain sum
            // past Integer.MAX_VALUE would wrap negative.
            if (Integer.MAX_VALUE - currentSize < otherSize) {
               throw new OutOfMemoryError();
            } else {
               int newSize = currentSize + otherSize;
               float[] array = this.elements;
               float[] target = array;
               // The array grows to exactly the new size with no spare room, unlike the
               // single-element add.
               if (newSize > array.length) {
                  target = Arrays.copyOf(array, newSize);
                  this.elements = target;
               }

               // Adding the list to itself still works, because size is updated only after the
               // copy, so other.size is still the old count.
               System.arraycopy(other.elements, 0, target, this.size, other.size);
               this.size = newSize;
               ++super.modCount;
               return true;
            }
         }
      }
   }

   @Override
   public final boolean contains(Object element) {
      return this.indexOf(element) != -1;
   }

   /**
    * The valid range is 0 to size minus 1; any other index is passed to ErrorLog.report.
    */
   public final void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         ErrorLog.report(IndexMessages.format(this.size, index, (byte)13, "Index:", ", Size:"));
      }

   }

   /**
    * Elements are compared by bit pattern through floatToIntBits, so NaN equals NaN while 0.0f and
    * -0.0f differ; lists of other types fall back to the base class's equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatArrayList)) {
         return super.equals(other);
      } else {
         FloatArrayList list = (FloatArrayList)other;
         if (this.size != list.size) {
            return false;
         } else {
            float[] otherElements = list.elements;

            for(int i = 0; i < this.size; ++i) {
               if (Float.floatToIntBits(this.elements[i]) != Float.floatToIntBits(otherElements[i])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final CopyableList copyWithCapacity(int capacity) {
      // A capacity below size would drop elements, so it is refused through Preconditions.fail.
      // Capacity 0 can pass only when size is 0, and the copy then shares EMPTY_ARRAY.
      if (capacity >= this.size) {
         float[] copy;
         if (capacity == 0) {
            copy = EMPTY_ARRAY;
         } else {
            copy = Arrays.copyOf(this.elements, capacity);
         }

         // The copy is always mutable, even when it is made from a read-only list.
         return new FloatArrayList(copy, this.size, true);
      } else {
         unnamed.Preconditions.fail();
         return null;
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      // The float is boxed to Float on return.
      return this.elements[index];
   }

   /**
    * Uses the same 31-multiplier scheme as java.util.List, and Float.hashCode equals
    * floatToIntBits, so the result matches a standard List of the same Float values. Example:
    * [1.0f] gives 31 + 1065353216 = 1065353247.
    */
   @Override
   public final int hashCode() {
      int result = 1;

      for(int i = 0; i < this.size; ++i) {
         result = result * 31 + Float.floatToIntBits(this.elements[i]);
      }

      return result;
   }

   /**
    * Matches with == rather than by bit pattern as equals does, so NaN is never found and 0.0f
    * matches -0.0f. Any non-Float argument, including null, gives -1.
    */
   @Override
   public final int indexOf(Object element) {
      boolean isFloat = element instanceof Float;
      int i = 0;
      if (!isFloat) {
         return -1;
      } else {
         float value = (Float)element;

         for(int currentSize = this.size; i < currentSize; ++i) {
            if (this.elements[i] == value) {
               return i;
            }
         }

         return -1;
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      float[] array = this.elements;
      float removed = array[index];
      int currentSize = this.size;
      // The tail is shifted only when elements follow the removed slot; removing the last element
      // just shrinks size and leaves its old value beyond size.
      if (index < currentSize - 1) {
         System.arraycopy(array, index + 1, array, index, currentSize - index - 1);
      }

      --this.size;
      ++super.modCount;
      return removed;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureMutable();
      // Example: with size 5, the range 1 to 3 moves slots 3..4 down to 1..2 and size becomes 3.
      // Equal bounds remove nothing but still bump modCount.
      if (toIndex >= fromIndex) {
         float[] array = this.elements;
         System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++super.modCount;
      } else {
         // With reversed bounds the list is left unchanged and only ErrorLog.report is called.
         ErrorLog.report("toIndex < fromIndex");
      }
   }

   @Override
   public final Object set(int index, Object element) {
      float value = (Float)element;
      this.ensureMutable();
      this.checkIndex(index);
      float[] array = this.elements;
      float previous = array[index];
      // Replacing a value is not a structural change, so modCount stays the same.
      array[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final boolean add(Object element) {
      float value = (Float)element;
      this.ensureMutable();
      int currentSize = this.size;
      float[] array = this.elements;
      // The array grows only when every slot is used, and the old contents are copied over before
      // the write.
      if (currentSize == array.length) {
         array = new float[StringBuilderListUtils.scaledCapacity(array.length, 3, 2, 1, 10)];
         System.arraycopy(this.elements, 0, array, 0, this.size);
         this.elements = array;
      }

      float[] target = this.elements;
      // Post-increment: the value goes into the slot at the old size, and size grows by one.
      currentSize = this.size++;
      target[currentSize] = value;
      ++super.modCount;
      return true;
   }
}
