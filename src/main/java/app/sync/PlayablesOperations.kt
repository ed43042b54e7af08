/*
 * Only holds the playables operation provider and adds no behaviour.
 */
package app.sync

import javax.inject.Provider

class PlayablesOperations(
	playablesOperationProvider: Provider<*>,
) {

	val operationProvider: Provider<*> = playablesOperationProvider
}
