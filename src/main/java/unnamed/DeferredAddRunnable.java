/*
 * A runnable whose run builds an entry from the stored item through its owner and appends the
 * result to the owner's list.
 */
package unnamed;

public final class DeferredAddRunnable implements Runnable {
    public final byte variant;
    public final EntryOwner owner;
    public final LongPairHolder item;

    public DeferredAddRunnable(EntryOwner entry, LongPairHolder item, byte b) {
        this.variant = b;
        this.owner = entry;
        this.item = item;
    }

    @Override
    public final void run() {
        // Both variants do the same work. When createEntry returns null, nothing is added to
        // entries.
        switch (this.variant) {
            case 0:
                Entry createEntry = this.owner.createEntry(this.item);
                if (createEntry == null) {
                    return;
                }
                this.owner.entries.add(createEntry);
                return;
            default:
                Entry createEntry2 = this.owner.createEntry(this.item);
                if (createEntry2 == null) {
                    return;
                }
                this.owner.entries.add(createEntry2);
                return;
        }
    }
}
