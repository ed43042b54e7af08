package app.sync

import operations.OperationProvider

class PlayablesOperations(
	playablesOperationProvider: OperationProvider,
) {

	/**
	 * Kept as wc.a_2 so callers can get() the operation from it.
	 */
	val operationProvider: wc.a_2<*> = playablesOperationProvider
}
