/*
 * Returns the shared ZeroSerializer singleton on every call.
 */
package app.exercise.setup;

import kotlinx.serialization.KSerializer;

public final class ZeroSerializerHolder {
  public final KSerializer serializer() {
    return ZeroSerializer.INSTANCE;
  }
}
