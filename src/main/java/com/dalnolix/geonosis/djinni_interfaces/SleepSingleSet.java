/*
 * Stores an id, a display name and a list of Single entries as a value object whose equality and
 * hash cover all three fields. It has the same shape as SingleSet but is a separate type, so a
 * SleepSingleSet never equals a SingleSet with the same contents.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;

public final class SleepSingleSet {
    
    /*package*/ final String id;
    
    /*package*/ final String displayName;
    
    /*package*/ final ArrayList<Single> singles;
    
    public SleepSingleSet(
            String id,
            String displayName,
            ArrayList<Single> singles) {
        this.id = id;
        this.displayName = displayName;
        this.singles = singles;
    }


    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SleepSingleSet))
            return false;
        SleepSingleSet other = (SleepSingleSet) obj;
        // ArrayList equality goes element by element in order, so the same Singles in a different
        // order make two sets unequal.
        return this.id.equals(other.id) && this.displayName.equals(other.displayName) && this.singles.equals(other.singles);
    }

    public String getDisplayName() {
        return displayName;
    }
    
    public String getId() {
        return id;
    }
    
    public ArrayList<Single> getSingles() {
        return singles;
    }

    @Override
    public int hashCode() {
        int tmp = 17;
        tmp = 31 * tmp + this.id.hashCode();
        tmp = 31 * tmp + this.displayName.hashCode();
        tmp = 31 * tmp + this.singles.hashCode();
        return tmp;
    }

    @Override
    public String toString() {
        return "SleepSingleSet{" +
                "id=" + this.id + "," +
                "displayName=" + this.displayName + "," +
                "singles=" + this.singles +
        "}";
    }
}
