/*
 * Returns the shared ProgressSerializer singleton on every call.
 */
package app.exercise.setup;

import kotlinx.serialization.KSerializer;

public final class ProgressSerializerHolder {
  public final KSerializer serializer() {
    return ProgressSerializer.INSTANCE;
  }
}
