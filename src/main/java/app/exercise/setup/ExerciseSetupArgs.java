/*
 * Parcelable, serializable argument type whose Companion is TransitionDataSerializers.
 */
package app.exercise.setup;

import android.os.Parcelable;

import kotlinx.serialization.Serializable;

@Serializable
public interface ExerciseSetupArgs extends Parcelable {
  TransitionDataSerializers Companion = TransitionDataSerializers.INSTANCE;
}
