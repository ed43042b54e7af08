/*
 * Returns the shared SessionSerializer singleton on every call.
 */
package app.exercise.setup;

import kotlinx.serialization.KSerializer;

public final class SessionSerializerHolder {
  public final KSerializer serializer() {
    return SessionSerializer.INSTANCE;
  }
}
