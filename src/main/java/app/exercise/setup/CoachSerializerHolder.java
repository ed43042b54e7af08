/*
 * Hands out the shared CoachSerializer singleton; every call returns that same instance.
 */
package app.exercise.setup;

import kotlinx.serialization.KSerializer;

public final class CoachSerializerHolder {
  public final KSerializer serializer() {
    return CoachSerializer.INSTANCE;
  }
}
