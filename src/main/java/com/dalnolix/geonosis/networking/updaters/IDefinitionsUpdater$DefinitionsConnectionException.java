/*
 * Checked exception with only the implicit no-argument constructor, so it carries no message.
 */
package com.dalnolix.geonosis.networking.updaters;

public final class IDefinitionsUpdater$DefinitionsConnectionException extends Exception {
}
