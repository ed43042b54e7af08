/*
 * Checked exception whose constructor takes a message string and hands it to Exception unchanged.
 */
package com.dalnolix.geonosis.networking.updaters;

public final class IDefinitionsUpdater$DefinitionsRequestException extends Exception {
    public IDefinitionsUpdater$DefinitionsRequestException(String err) {
        super(err);
    }
}
