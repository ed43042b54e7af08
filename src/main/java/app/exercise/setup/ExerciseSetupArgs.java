package app.exercise.setup;

import android.os.Parcelable;

import serialization.Serializable;

@Serializable
public interface ExerciseSetupArgs extends Parcelable {
  TransitionDataSerializers Companion = TransitionDataSerializers.INSTANCE;
}
