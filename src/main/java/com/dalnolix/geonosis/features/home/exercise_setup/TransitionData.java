package com.dalnolix.geonosis.features.home.exercise_setup;

import android.os.Parcelable;

import unnamed.Serializable3;
import unnamed.TransitionDataCompanion;

/**
 * Common parcelable and serializable type for exercise setup transitions. It is implemented by the
 * Hero, SmallCard, LegacySmallCard and Fallback variants.
 */
@Serializable3
public interface TransitionData extends Parcelable {
    TransitionDataCompanion Companion = TransitionDataCompanion.INSTANCE;
}
