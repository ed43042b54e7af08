/*
 * Only holds the personalizations operation provider and the Braze integration, and adds no
 * behaviour.
 */
package app.sync

import app.analytics4.BrazeUserManager
import javax.inject.Provider

class PersonalizationsOperations(
	personalizationsOperationProvider: Provider<*>,
	val brazeIntegration: BrazeUserManager,
) {

	val operationProvider: Provider<*> = personalizationsOperationProvider
}
