/*
 * Holds an id, a display name and a list of Single items as a value object whose equality covers
 * all three fields. equals and hashCode both combine every field, so two sets with the same id but
 * different lists are different.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;

public final class SingleSet {
    
    /*package*/ final String id;
    
    /*package*/ final String displayName;
    
    /*package*/ final ArrayList<Single> singles;
    
    public SingleSet(
            String id,
            String displayName,
            ArrayList<Single> singles) {
        this.id = id;
        this.displayName = displayName;
        this.singles = singles;
    }

    public String getDisplayName() {
        return displayName;
    }
    
    public String getId() {
        return id;
    }
    
    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes this
     * object's equals and hashCode results.
     */
    public ArrayList<Single> getSingles() {
        return singles;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SingleSet))
            return false;
        SingleSet other = (SingleSet) obj;
        return this.id.equals(other.id) && this.displayName.equals(other.displayName) && this.singles.equals(other.singles);
    }

    @Override
    public int hashCode() {
        // Folds each field in as tmp = 31 * tmp + hash, starting from 17, and int overflow simply
        // wraps around.
        int tmp = 17;
        tmp = 31 * tmp + this.id.hashCode();
        tmp = 31 * tmp + this.displayName.hashCode();
        tmp = 31 * tmp + this.singles.hashCode();
        return tmp;
    }

    @Override
    public String toString() {
        return "SingleSet{" +
                "id=" + this.id + "," +
                "displayName=" + this.displayName + "," +
                "singles=" + this.singles +
        "}";
    }
}
