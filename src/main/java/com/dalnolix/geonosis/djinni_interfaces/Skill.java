/*
 * Carries one skill's text, its benefit list and its progress counters (order, level, count,
 * nextCount) as a value object that Android can pass around as a Parcel. writeToParcel and the
 * Parcel constructor work as a pair: fields are written and read back in one fixed sequence, and
 * Android calls CREATOR to rebuild instances. equals and hashCode cover all nine fields.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Skill implements Parcelable {
    
    /*package*/ final String skillId;
    
    /*package*/ final String name;
    
    /*package*/ final String imageName;
    
    /*package*/ final String summary;
    
    /*package*/ final ArrayList<String> benefits;
    
    /*package*/ final int order;
    
    /*package*/ final int level;
    
    /*package*/ final int count;
    
    /*package*/ final int nextCount;
    
    public Skill(
            String skillId,
            String name,
            String imageName,
            String summary,
            ArrayList<String> benefits,
            int order,
            int level,
            int count,
            int nextCount) {
        this.skillId = skillId;
        this.name = name;
        this.imageName = imageName;
        this.summary = summary;
        this.benefits = benefits;
        this.order = order;
        this.level = level;
        this.count = count;
        this.nextCount = nextCount;
    }

    /**
     * Returns the live list, not a copy, so changing it alters equality and what gets written to a
     * Parcel.
     */
    public ArrayList<String> getBenefits() {
        return benefits;
    }

    public int getCount() {
        return count;
    }
    
    public String getImageName() {
        return imageName;
    }
    
    public int getLevel() {
        return level;
    }
    
    public String getName() {
        return name;
    }
    
    public int getNextCount() {
        return nextCount;
    }
    
    public int getOrder() {
        return order;
    }
    
    public String getSkillId() {
        return skillId;
    }
    
    public String getSummary() {
        return summary;
    }



    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Skill))
            return false;
        Skill other = (Skill) obj;
        // Strings and the benefits list are compared by content and the ints by value, so every
        // reference field must be non-null here.
        return this.skillId.equals(other.skillId) && this.name.equals(other.name) && this.imageName.equals(other.imageName) && this.summary.equals(other.summary) && this.benefits.equals(other.benefits) && this.order == other.order && this.level == other.level && this.count == other.count && this.nextCount == other.nextCount;
    }

    @Override
    public int hashCode() {
        int tmp = 17;
        tmp = 31 * tmp + this.skillId.hashCode();
        tmp = 31 * tmp + this.name.hashCode();
        tmp = 31 * tmp + this.imageName.hashCode();
        tmp = 31 * tmp + this.summary.hashCode();
        tmp = 31 * tmp + this.benefits.hashCode();
        // Each int field is added directly as its own hash, and overflow wraps silently; for
        // example, a running value of 1000 before this line with order 3 gives 31003.
        tmp = 31 * tmp + this.order;
        tmp = 31 * tmp + this.level;
        tmp = 31 * tmp + this.count;
        tmp = 31 * tmp + this.nextCount;
        return tmp;
    }

    @Override
    public String toString() {
        return "Skill{" +
                "skillId=" + this.skillId + "," +
                "name=" + this.name + "," +
                "imageName=" + this.imageName + "," +
                "summary=" + this.summary + "," +
                "benefits=" + this.benefits + "," +
                "order=" + this.order + "," +
                "level=" + this.level + "," +
                "count=" + this.count + "," +
                "nextCount=" + this.nextCount +
        "}";
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write fields; must be kept in the same order as fields declared.
        dest.writeString(this.skillId);
        dest.writeString(this.name);
        dest.writeString(this.imageName);
        dest.writeString(this.summary);
        // Written as a generic list, with each element tagged by type so that readList can restore
        // the Strings.
        dest.writeList(this.benefits);
        dest.writeInt(this.order);
        dest.writeInt(this.level);
        dest.writeInt(this.count);
        dest.writeInt(this.nextCount);
    }

    /** Static creator used during Parcel deserialization. */
    public static final Creator<Skill> CREATOR = new Creator<Skill>() {
        // Android calls this when unparcelling, and it hands off to the Parcel constructor.
        public Skill createFromParcel(Parcel in) {
            return new Skill(in);
        }
        // Used to allocate typed arrays when Skill arrays are unparcelled; their entries start as
        // null.
        public Skill[] newArray(int size) {
            return new Skill[size];
        }
    };

    /** Constructor used during Parcel deserialization. */
    public Skill(Parcel in) {
        // Allocate lists that need to be initialized.
        //noinspection ConstantConditions
        this.benefits = new ArrayList<>();

        // Read field values (must match order in method `writeToParcel`).
        this.skillId = in.readString();
        this.name = in.readString();
        this.imageName = in.readString();
        this.summary = in.readString();
        // readList appends into an existing list, which is why benefits is allocated first; the
        // class loader matters only for non-platform types, and plain Strings are not.
        in.readList(this.benefits, Skill.class.getClassLoader());
        // The four ints come after the list, matching the write order; reading them earlier would
        // shift every value.
        this.order = in.readInt();
        this.level = in.readInt();
        this.count = in.readInt();
        this.nextCount = in.readInt();
    }

}
