/*
 * Returns the shared HistorySerializer singleton on every call.
 */
package app.exercise.setup;

import kotlinx.serialization.KSerializer;

public final class HistorySerializerHolder {
  public final KSerializer serializer() {
    return HistorySerializer.INSTANCE;
  }
}
