/*
 * Holds the progress operation provider and two PublishSubjects that handlers push results and
 * failure signals into. The lazy properties expose them read-only through hide(). It also checks
 * for recent sleep plays through the core's single and progress managers.
 */
package app.sync

import app.analytics4.BrazeUserManager
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult
import com.dalnolix.geonosis.djinni_interfaces.SingleCategory
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class ProgressOperations(
	progressOperationProvider: Provider<*>,
	val brazeIntegration: BrazeUserManager,
	val tatooineApplication: IApplication,
) {

	val operationProvider: Provider<*> = progressOperationProvider
	/**
	 * Must stay lazy because the subjects are declared below, and an eager read here would run
	 * before they are set.
	 */
	val progressLazy: Lazy<*> = lazy { resultSubject.hide() }
	val sessionProgressLazy: Lazy<*> = lazy { failureSubject.hide() }
	val resultSubject = PublishSubject.create<ProgressOperationResult>()
	val failureSubject = PublishSubject.create<Unit>()

	/**
	 * True when a sleep single was played in the last 30 days (progress timestamps are in
	 * seconds). Call it on the core's thread.
	 */
	fun hasSleptInPastMonth(): Boolean {
		val application = tatooineApplication
		val sleepNames = application.singleManager.getSinglesByCategory(SingleCategory.SLEEP).map { it.name }.toSet()
		// The cutoff is in seconds: now minus 2,592,000 (30 × 86,400). An entry stamped exactly at
		// the cutoff still counts.
		val since = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.DAYS.toSeconds(30)
		return application.progressManager.getSingleProgressEntries(0, Int.MAX_VALUE)
			.any { it.timestamp >= since && it.title in sleepNames }
	}
}
