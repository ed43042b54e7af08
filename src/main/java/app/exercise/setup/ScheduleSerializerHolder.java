/*
 * Returns the shared ScheduleSerializer singleton on every call.
 */
package app.exercise.setup;

import kotlinx.serialization.KSerializer;

public final class ScheduleSerializerHolder {
  public final KSerializer serializer() {
    return ScheduleSerializer.INSTANCE;
  }
}
