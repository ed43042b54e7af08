package app.sync

import operations.OperationProvider

class PreferredDurationsOperations(
	preferredDurationsOperationProvider: OperationProvider,
) {

	/**
	 * Kept as wc.a_2 so callers can get() the operation from it.
	 */
	val operationProvider: wc.a_2<*> = preferredDurationsOperationProvider
}
