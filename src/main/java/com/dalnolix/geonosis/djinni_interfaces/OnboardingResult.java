/*
 * Wraps a map of personalization string pairs. The constructor stores the caller's HashMap
 * reference and the getter returns that same reference, so later changes through either are
 * visible in this result.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public final class OnboardingResult {

    final java.util.HashMap<String,String> personalizationData;

    public OnboardingResult(java.util.HashMap<String,String> personalizationData) {
        this.personalizationData = personalizationData;
    }

    public java.util.HashMap<String,String> getPersonalizationData() {
        return personalizationData;
    }

    @Override
    public String toString() {
        return "OnboardingResult" + "{"
                + "personalizationData=" + personalizationData
        + "}";
    }

}
