package app.sync

import app.analytics4.BrazeUserManager
import operations.OperationProvider

class PersonalizationsOperations(
	personalizationsOperationProvider: OperationProvider,
	val brazeIntegration: BrazeUserManager,
) {

	/**
	 * Kept as wc.a_2 so callers can get() the operation from it.
	 */
	val operationProvider: wc.a_2<*> = personalizationsOperationProvider
}
