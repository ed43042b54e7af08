/*
 * A mutable, parcelable list whose contents live in a chain of ListStateRecord objects, each
 * holding an immutable PersistentListBase and a modification counter. Reads pick the record
 * visible to the current snapshot and query its value. Writes build a new persistent list from a
 * read copy and install it through a writable record with ManifestFlowBuilder.tryWrite. When
 * tryWrite reports failure they retry from a fresh read, and each attempt ends with
 * SnapshotSupport.notifyWrite. Iterators and sublists are separate view objects over this list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements Parcelable, SnapshotMutation, List, RandomAccess, KMutableList {
    /**
     * Recreates lists from parcels that writeToParcel produced.
     */
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new SnapshotStateListCreator((byte) 0);
    /**
     * Head of the record chain; prependStateRecord replaces it, so lookups start from the most
     * recently prepended record.
     */
    public ListStateRecord firstRecord;

    /**
     * The first record is stamped with the id of the snapshot current at construction and holds
     * the given list.
     */
    public SnapshotStateList(PersistentListBase persistentList) {
        StateSnapshot stateSnapshot = SnapshotSupport.currentSnapshot();
        ListStateRecord listStateRecord = new ListStateRecord(stateSnapshot.getId(), persistentList);
        // Outside the global snapshot a second record with id 1 is chained behind the first
        if (!(stateSnapshot instanceof GlobalSnapshot)) {
            listStateRecord.next = new ListStateRecord(1L, persistentList);
        }
        this.firstRecord = listStateRecord;
    }

    /**
     * Returns false without writing or notifying when withAdded yields a list equal to the current
     * one.
     */
    @Override
    public final boolean add(Object obj) {
        boolean tryWrite;
        // Optimistic write: the counter and value are read together, the new list is computed with
        // no lock held, and tryWrite receives the counter captured at the start. A false result
        // sends the loop back to reread and recompute.
        do {
            int modification;
            PersistentListBase persistentList;
            // Reading both fields under one lock keeps the counter paired with the value it
            // describes.
            synchronized (ManifestFlowBuilder.lock) {
                ListStateRecord listStateRecord = this.firstRecord;
                ListStateRecord listStateRecord2 = (ListStateRecord) SnapshotSupport.readable(listStateRecord, this);
                modification = listStateRecord2.modification;
                persistentList = listStateRecord2.value;
            }
            PersistentListBase added = persistentList.withAdded(obj);
            if (added.equals(persistentList)) {
                return false;
            }
            ListStateRecord listStateRecord3 = this.firstRecord;
            StateSnapshot stateSnapshot;
            // The current snapshot and the writable record are taken under SnapshotSupport.lock
            // together, so the record written and the snapshot notified below belong to each
            // other.
            synchronized (SnapshotSupport.lock) {
                stateSnapshot = SnapshotSupport.currentSnapshot();
                tryWrite = ManifestFlowBuilder.tryWrite((ListStateRecord) SnapshotSupport.writable(listStateRecord3, this, stateSnapshot), modification, added, true);
            }
            // Notification runs outside the lock after every attempt, including one whose tryWrite
            // failed.
            SnapshotSupport.notifyWrite(stateSnapshot, this);
        } while (!tryWrite);
        return true;
    }

    /**
     * Same optimistic loop as add, using withAddedAll; if that returns an equal list, nothing is
     * written and false is returned.
     */
    @Override
    public final boolean addAll(Collection collection) {
        boolean tryWrite;
        do {
            int modification;
            PersistentListBase persistentList;
            synchronized (ManifestFlowBuilder.lock) {
                ListStateRecord listStateRecord = this.firstRecord;
                ListStateRecord listStateRecord2 = (ListStateRecord) SnapshotSupport.readable(listStateRecord, this);
                modification = listStateRecord2.modification;
                persistentList = listStateRecord2.value;
            }
            PersistentListBase added = persistentList.withAddedAll(collection);
            if (Equality.areEqual(added, persistentList)) {
                return false;
            }
            ListStateRecord listStateRecord3 = this.firstRecord;
            StateSnapshot stateSnapshot;
            synchronized (SnapshotSupport.lock) {
                stateSnapshot = SnapshotSupport.currentSnapshot();
                tryWrite = ManifestFlowBuilder.tryWrite((ListStateRecord) SnapshotSupport.writable(listStateRecord3, this, stateSnapshot), modification, added, true);
            }
            SnapshotSupport.notifyWrite(stateSnapshot, this);
        } while (!tryWrite);
        return true;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.firstRecord;
    }

    /**
     * The given record must be a ListStateRecord. It is linked in front of the current head before
     * it becomes the head, so no existing record drops out of the chain.
     */
    @Override
    public final void prependStateRecord(StateRecord value) {
        value.next = this.firstRecord;
        this.firstRecord = (ListStateRecord) value;
    }

    /**
     * Unlike the other writes, clear does not retry. It nests ManifestFlowBuilder.lock inside
     * SnapshotSupport.lock and overwrites the writable record with SmallVector.EMPTY. It counts a
     * write and notifies even when the list is already empty. Raising modification means a writer
     * that captured the earlier count hands tryWrite a stale value.
     */
    @Override
    public final void clear() {
        StateSnapshot stateSnapshot;
        ListStateRecord listStateRecord = this.firstRecord;
        synchronized (SnapshotSupport.lock) {
            stateSnapshot = SnapshotSupport.currentSnapshot();
            ListStateRecord listStateRecord2 = (ListStateRecord) SnapshotSupport.writable(listStateRecord, this, stateSnapshot);
            synchronized (ManifestFlowBuilder.lock) {
                listStateRecord2.value = SmallVector.EMPTY;
                listStateRecord2.modification++;
                listStateRecord2.modificationsCount++;
            }
        }
        SnapshotSupport.notifyWrite(stateSnapshot, this);
    }

    /**
     * Each read asks ManifestFlowBuilder.readableRecord for the record visible at the time of the
     * call, so two separate reads can see different versions.
     */
    @Override
    public final boolean contains(Object obj) {
        return ManifestFlowBuilder.readableRecord(this).value.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return ManifestFlowBuilder.readableRecord(this).value.containsAll(elements);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        return ManifestFlowBuilder.readableRecord(this).value.get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        return ManifestFlowBuilder.readableRecord(this).value.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return ManifestFlowBuilder.readableRecord(this).value.isEmpty();
    }

    /**
     * Iteration uses the same iterator type as listIterator, starting at index 0.
     */
    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return ManifestFlowBuilder.readableRecord(this).value.lastIndexOf(obj);
    }

    /**
     * Only the first occurrence found by indexOf is removed; an absent element leaves the list
     * equal and returns false.
     */
    @Override
    public final boolean remove(Object obj) {
        boolean tryWrite;
        do {
            int modification;
            PersistentListBase persistentList;
            synchronized (ManifestFlowBuilder.lock) {
                ListStateRecord listStateRecord = this.firstRecord;
                ListStateRecord listStateRecord2 = (ListStateRecord) SnapshotSupport.readable(listStateRecord, this);
                modification = listStateRecord2.modification;
                persistentList = listStateRecord2.value;
            }
            int indexOf = persistentList.indexOf(obj);
            PersistentListBase remove = indexOf != -1 ? persistentList.withRemovedAt(indexOf) : persistentList;
            if (remove.equals(persistentList)) {
                return false;
            }
            ListStateRecord listStateRecord3 = this.firstRecord;
            StateSnapshot stateSnapshot;
            synchronized (SnapshotSupport.lock) {
                stateSnapshot = SnapshotSupport.currentSnapshot();
                tryWrite = ManifestFlowBuilder.tryWrite((ListStateRecord) SnapshotSupport.writable(listStateRecord3, this, stateSnapshot), modification, remove, true);
            }
            SnapshotSupport.notifyWrite(stateSnapshot, this);
        } while (!tryWrite);
        return true;
    }

    /**
     * Same optimistic loop, removing each element that a CollectionPredicate built from the given
     * elements matches.
     */
    @Override
    public final boolean removeAll(Collection elements) {
        boolean tryWrite;
        do {
            int modification;
            PersistentListBase persistentList;
            synchronized (ManifestFlowBuilder.lock) {
                ListStateRecord listStateRecord = this.firstRecord;
                ListStateRecord listStateRecord2 = (ListStateRecord) SnapshotSupport.readable(listStateRecord, this);
                modification = listStateRecord2.modification;
                persistentList = listStateRecord2.value;
            }
            PersistentListBase removeAll = persistentList.withRemovedIf(new CollectionPredicate(elements, (byte) 0));
            if (Equality.areEqual(removeAll, persistentList)) {
                return false;
            }
            ListStateRecord listStateRecord3 = this.firstRecord;
            StateSnapshot stateSnapshot;
            synchronized (SnapshotSupport.lock) {
                stateSnapshot = SnapshotSupport.currentSnapshot();
                tryWrite = ManifestFlowBuilder.tryWrite((ListStateRecord) SnapshotSupport.writable(listStateRecord3, this, stateSnapshot), modification, removeAll, true);
            }
            SnapshotSupport.notifyWrite(stateSnapshot, this);
        } while (!tryWrite);
        return true;
    }

    /**
     * Delegates to ManifestFlowBuilder.update with a CollectionPredicate built from the elements.
     */
    @Override
    public final boolean retainAll(Collection elements) {
        return ManifestFlowBuilder.update(this, new CollectionPredicate(elements, (byte) 3));
    }

    @Override
    public final int size() {
        return ManifestFlowBuilder.readableRecord(this).value.getSize();
    }

    @Override
    public final Object[] toArray() {
        return DpConverter.toObjectArray(this);
    }

    @Override
    public final String toString() {
        ListStateRecord listStateRecord = this.firstRecord;
        PersistentListBase value = ((ListStateRecord) SnapshotSupport.readable(listStateRecord, this)).value;
        int hashCode = hashCode();
        return "SnapshotStateList(value=" + value + ")@" + hashCode;
    }

    /**
     * Size and elements come from one readable record, so the count written matches the number of
     * values that follow. Each element goes through Parcel.writeValue, which rejects types it
     * cannot write.
     */
    @Override
    public final void writeToParcel(Parcel dest, int i) {
        PersistentListBase value = ManifestFlowBuilder.readableRecord(this).value;
        int size = value.getSize();
        dest.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            dest.writeValue(value.get(i2));
        }
    }

    /**
     * Returns nothing, so an unchanged result from withInserted simply ends the call.
     */
    @Override
    public final void add(int i, Object obj) {
        boolean tryWrite;
        do {
            int i2;
            PersistentListBase persistentList;
            synchronized (ManifestFlowBuilder.lock) {
                ListStateRecord listStateRecord = this.firstRecord;
                ListStateRecord listStateRecord2 = (ListStateRecord) SnapshotSupport.readable(listStateRecord, this);
                i2 = listStateRecord2.modification;
                persistentList = listStateRecord2.value;
            }
            PersistentListBase add = persistentList.withInserted(i, obj);
            if (add.equals(persistentList)) {
                return;
            }
            ListStateRecord listStateRecord3 = this.firstRecord;
            StateSnapshot stateSnapshot;
            synchronized (SnapshotSupport.lock) {
                stateSnapshot = SnapshotSupport.currentSnapshot();
                tryWrite = ManifestFlowBuilder.tryWrite((ListStateRecord) SnapshotSupport.writable(listStateRecord3, this, stateSnapshot), i2, add, true);
            }
            SnapshotSupport.notifyWrite(stateSnapshot, this);
        } while (!tryWrite);
    }

    /**
     * Delegates to ManifestFlowBuilder.update with an IndexedCollectionOp that carries the index
     * and the collection.
     */
    @Override
    public final boolean addAll(int i, Collection collection) {
        return ManifestFlowBuilder.update(this, new IndexedCollectionOp(i, collection, (byte) 6));
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new SnapshotStateListIterator(this, i);
    }

    /**
     * The returned element comes from get(i) before the loop, which is a separate read from the
     * one the loop writes against. An unchanged result returns that element without writing.
     */
    @Override
    public final Object remove(int i) {
        Object obj = get(i);
        boolean tryWrite;
        do {
            int modification;
            PersistentListBase persistentList;
            synchronized (ManifestFlowBuilder.lock) {
                ListStateRecord listStateRecord = this.firstRecord;
                ListStateRecord listStateRecord2 = (ListStateRecord) SnapshotSupport.readable(listStateRecord, this);
                modification = listStateRecord2.modification;
                persistentList = listStateRecord2.value;
            }
            PersistentListBase remove = persistentList.withRemovedAt(i);
            if (remove.equals(persistentList)) {
                return obj;
            }
            ListStateRecord listStateRecord3 = this.firstRecord;
            StateSnapshot stateSnapshot;
            synchronized (SnapshotSupport.lock) {
                stateSnapshot = SnapshotSupport.currentSnapshot();
                tryWrite = ManifestFlowBuilder.tryWrite((ListStateRecord) SnapshotSupport.writable(listStateRecord3, this, stateSnapshot), modification, remove, true);
            }
            SnapshotSupport.notifyWrite(stateSnapshot, this);
        } while (!tryWrite);
        return obj;
    }

    /**
     * Same two-read pattern as remove(int): the previous element is returned whether or not
     * anything was written. The size-changing writes pass true as tryWrite's last argument, while
     * set passes false.
     */
    @Override
    public final Object set(int i, Object obj) {
        boolean tryWrite;
        Object obj2 = get(i);
        do {
            int i2;
            PersistentListBase persistentList;
            synchronized (ManifestFlowBuilder.lock) {
                ListStateRecord listStateRecord = this.firstRecord;
                ListStateRecord listStateRecord2 = (ListStateRecord) SnapshotSupport.readable(listStateRecord, this);
                i2 = listStateRecord2.modification;
                persistentList = listStateRecord2.value;
            }
            PersistentListBase persistentList2 = persistentList.withSet(i, obj);
            if (persistentList2.equals(persistentList)) {
                return obj2;
            }
            ListStateRecord listStateRecord3 = this.firstRecord;
            StateSnapshot stateSnapshot;
            synchronized (SnapshotSupport.lock) {
                stateSnapshot = SnapshotSupport.currentSnapshot();
                tryWrite = ManifestFlowBuilder.tryWrite((ListStateRecord) SnapshotSupport.writable(listStateRecord3, this, stateSnapshot), i2, persistentList2, false);
            }
            SnapshotSupport.notifyWrite(stateSnapshot, this);
        } while (!tryWrite);
        return obj2;
    }

    /**
     * The bounds must satisfy 0 <= from <= to <= size(). With size 3, subList(1, 3) passes and
     * subList(2, 1) reaches ArgumentChecks.fail. The view keeps this list and both bounds.
     */
    @Override
    public final List subList(int i, int i2) {
        if (!(i >= 0 && i <= i2 && i2 <= size())) {
            ArgumentChecks.fail("fromIndex or toIndex are out of bounds");
        }
        return new SnapshotStateSubList(this, i, i2);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return DpConverter.toTypedArray(this, array);
    }

    @Override
    public final ListIterator listIterator() {
        return new SnapshotStateListIterator(this, 0);
    }

    /**
     * Starts from SmallVector.EMPTY, the same empty value that clear installs.
     */
    public SnapshotStateList() {
        this(SmallVector.EMPTY);
    }
}
