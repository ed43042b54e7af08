/*
 * Holds three strings describing an offering, set once in the constructor and read back through
 * getters. The fields are final and package-visible, and no argument is checked, so any of them
 * may be null.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public final class OfferingInfo {

    final String offerDescription;

    final String offeringKey;

    final String baseOfferingKey;

    public OfferingInfo(String offerDescription, String offeringKey, String baseOfferingKey) {
        this.offerDescription = offerDescription;
        this.offeringKey = offeringKey;
        this.baseOfferingKey = baseOfferingKey;
    }

    public String getBaseOfferingKey() {
        return baseOfferingKey;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public String getOfferingKey() {
        return offeringKey;
    }

    @Override
    public String toString() {
        // Concatenation prints a null field as null and adds no quoting. A value that itself
        // contains a comma therefore makes the output ambiguous.
        return "OfferingInfo" + "{"
                + "offerDescription=" + offerDescription + ","
                + "offeringKey=" + offeringKey + ","
                + "baseOfferingKey=" + baseOfferingKey
        + "}";
    }

}
