/*
 * Groups an id, a display name and a list of string ids into a value object with field-wise
 * equality, hashing and a printable form. The list is stored and returned by reference, so
 * changing it after construction changes equals and hashCode. An instance used as a map key or set
 * member must keep its list unchanged.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;

public final class HardcodedSleepSingleSet
{

    final String id;

    final String displayName;

    final ArrayList<String> singles;

    public HardcodedSleepSingleSet(
            String id,
            String displayName,
            ArrayList<String> singles)
    {
        this.id = id;
        this.displayName = displayName;
        this.singles = singles;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object.
     */
    public ArrayList<String> getSingles() {
        return singles;
    }

    /**
     * The list comparison is order-sensitive: ["a","b"] and ["b","a"] make two sets unequal even
     * with the same id and name.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HardcodedSleepSingleSet))
            return false;
        HardcodedSleepSingleSet other = (HardcodedSleepSingleSet) obj;
        return this.id.equals(other.id)
            && this.displayName.equals(other.displayName)
            && this.singles.equals(other.singles);
    }

    @Override
    public int hashCode() {
        int tmp_hashCode = 17;
        tmp_hashCode = 31 * tmp_hashCode + this.id.hashCode();
        tmp_hashCode = 31 * tmp_hashCode + this.displayName.hashCode();
        tmp_hashCode = 31 * tmp_hashCode + this.singles.hashCode();
        return tmp_hashCode;
    }

    @Override
    public String toString() {
        String tmp = "HardcodedSleepSingleSet{";
        tmp += "id=" + id + ",";
        tmp += "displayName=" + displayName + ",";
        tmp += "singles=" + singles;
        tmp += "}";
        return tmp;
    }
}
