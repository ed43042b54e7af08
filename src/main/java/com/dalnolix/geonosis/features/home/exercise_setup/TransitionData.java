/*
 * Marker type shared by the card transition payloads, making each one both Parcelable and
 * serializable.
 */
package com.dalnolix.geonosis.features.home.exercise_setup;

import android.os.Parcelable;

import kotlinx.serialization.Serializable;

@Serializable
public interface TransitionData extends Parcelable {
}
