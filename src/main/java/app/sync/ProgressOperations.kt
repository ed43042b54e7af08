package app.sync

import app.analytics4.BrazeUserManager
import javax.inject.Provider

class ProgressOperations(
	progressOperationProvider: Provider<*>,
	val brazeIntegration: BrazeUserManager,
) {

	val operationProvider: Provider<*> = progressOperationProvider
	/**
	 * Both lazies differ only in the index 0 or 1 passed to the initializer.
	 */
	val progressLazy: Lazy<*> = lazy(ProgressLazyInitializer(this, 0))
	val sessionProgressLazy: Lazy<*> = lazy(ProgressLazyInitializer(this, 1))
	val resultSubject = vc.f_2()
	val failureSubject = vc.f_2()
}
