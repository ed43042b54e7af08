/*
 * Abstract parcelable type of the view model's screenRecommendations; navigateToExploreApp
 * branches on its concrete kind.
 */
package com.dalnolix.geonosis.features.recommended_plan.redesign;

import android.os.Parcelable;

import unnamed.ConstructorMarker;

public abstract class PostOnboardingRecommendation implements Parcelable {
    public static final int $stable = 8;

    private PostOnboardingRecommendation() {}

    public PostOnboardingRecommendation(ConstructorMarker constructorMarker) {
        this();
    }
}
