/*
 * Keeps one item in a state list in step with a lifecycle: added on ON_START, removed on ON_STOP,
 * with contains checks preventing duplicates.
 */
package unnamed;

public final class LifecycleSetObserver implements EventObserver {
    public final boolean addImmediately;
    public final StateItemList items;
    public final ItemRef item;

    public LifecycleSetObserver(ItemRef item, StateItemList items, boolean addImmediately) {
        this.addImmediately = addImmediately;
        this.items = items;
        this.item = item;
    }

    @Override // unnamed.EventObserver
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        StateItemList stateList = this.items;
        ItemRef itemRef = this.item;
        // With addImmediately set, any event adds the item if absent, so on ON_STOP it is added
        // and then removed within the same call.
        if (this.addImmediately && !stateList.contains(itemRef)) {
            stateList.add(itemRef);
        }
        if (event == LifecycleEvent.ON_START && !stateList.contains(itemRef)) {
            stateList.add(itemRef);
        }
        if (event == LifecycleEvent.ON_STOP) {
            stateList.remove(itemRef);
        }
    }
}
