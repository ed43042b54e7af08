/*
 * Returns the shared LoggedInUserSerializer instance, used to read and write LoggedInUser values.
 */
package com.dalnolix.geonosis.features.widget.dailyMeditation;

import unnamed.TypeAdapter;

public final class LoggedInUserCompanion {
    public final TypeAdapter serializer() {
        return LoggedInUserSerializer.INSTANCE;
    }
}
