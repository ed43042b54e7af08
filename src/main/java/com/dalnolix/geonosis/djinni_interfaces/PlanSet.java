/*
 * Groups a list of plans under an id and a display name, and provides value equality, hashing and
 * a readable string. It is not Parcelable. It stores the constructor arguments as given, and
 * getPlans hands out the same list it holds.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;

@SuppressWarnings("unused")
public final class PlanSet {
    public String getId() {
        return id;
    }

    final String id;
    public String getDisplayName() {
        return displayName;
    }

    final String displayName;
    public ArrayList<Plan> getPlans() {
        return plans;
    }

    final ArrayList<Plan> plans;

    public PlanSet(String id, String displayName, ArrayList<Plan> plans) {
        this.id = id;
        this.displayName = displayName;
        this.plans = plans;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlanSet)) {
            return false;
        }
        PlanSet other = (PlanSet) o;
        // Plans are compared element by element with Plan.equals, in list order. A null field
        // throws NullPointerException.
        return
            this.id.equals(other.id) &&
            this.displayName.equals(other.displayName) &&
            this.plans.equals(other.plans);
    }

    @Override
    public int hashCode() {
        // Expands to 17·31³ + 961·h(id) + 31·h(displayName) + h(plans), where 17·31³ = 506447,
        // with every step wrapping in int.
        int tempResult = 17;
        tempResult = 31 * tempResult + this.id.hashCode();
        tempResult = 31 * tempResult + this.displayName.hashCode();
        tempResult = 31 * tempResult + this.plans.hashCode();
        return tempResult;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PlanSet");
        sb.append("{");
        sb.append("id=").append(id);
        sb.append(",");
        sb.append("displayName=").append(displayName);
        sb.append(",");
        sb.append("plans=").append(plans);
        sb.append("}");
        return sb.toString();
    }

}
