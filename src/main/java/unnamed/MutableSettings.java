/*
 * Builds selection settings that build turns into an ImmutableSettings. A builder can start from
 * defaults, where all seven options are true and the containers are empty. It can also start as a
 * copy of an existing ImmutableSettings. The copy constructor duplicates the sparse containers, so
 * edits here do not reach the source. optionA is the only option that stays assignable after
 * construction.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MutableSettings extends SelectionSettingsBuilder {
    public final boolean optionW;
    public final boolean optionX;
    public final boolean optionY;
    public final boolean optionZ;
    public boolean optionA;
    public final boolean optionB;
    public final boolean optionC;
    public final SparseArray nestedMaps;
    public final SparseBooleanArray flags;

    public final void setIds(Set ids) {
        // The existing ids set is cleared and refilled rather than replaced, so any holder of a
        // reference to it sees the new contents.
        this.ids.clear();
        this.ids.addAll(ids);
    }
    public MutableSettings(ImmutableSettings builder) {
        // The superclass is set up with 0 before the source's shared state is copied in by
        // copyFrom.
        super(0);
        this.copyFrom(builder);
        this.optionW = builder.optionW;
        this.optionX = builder.optionX;
        this.optionY = builder.optionY;
        this.optionZ = builder.optionZ;
        this.optionA = builder.optionA;
        this.optionB = builder.optionB;
        this.optionC = builder.optionC;
        SparseArray sparseArray = builder.nestedMaps;
        SparseArray copy = new SparseArray();
        for (int i = 0; i < sparseArray.size(); i++) {
            // Each inner map is copied into a new HashMap under the same key. The inner keys and
            // values themselves are still shared with the source.
            copy.put(sparseArray.keyAt(i), new HashMap((Map)sparseArray.valueAt(i)));
        }
        this.nestedMaps = copy;
        // The flags are cloned, so toggling a flag here leaves the source's flags unchanged.
        this.flags = builder.flags.clone();
    }

    @Override
    public final void addEntry(SettingsEntry entry) {
        // Entries are keyed by entry.key, so adding a second entry with the same key replaces the
        // first.
        this.entries.put(entry.key, entry);
    }

    public MutableSettings() {
        this.nestedMaps = new SparseArray();
        this.flags = new SparseBooleanArray();
        this.optionW = true;
        this.optionX = true;
        this.optionY = true;
        this.optionZ = true;
        this.optionA = true;
        this.optionB = true;
        this.optionC = true;
    }
    @Override
    public final SelectionSettings build() {
        return new ImmutableSettings(this);
    }
    @Override
    public final SelectionSettingsBuilder reset() {
        super.reset();
        return this;
    }
}
