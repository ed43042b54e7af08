/*
 * Runs one round of manual-progress syncing. It reads the stored last-updated value and merges the
 * gateway's result stream with two error streams. A TaggedHolder posts the request when the chain
 * is subscribed. The first item from any stream ends the round, and an error is logged and clears
 * isSyncing.
 */
package app.sync

import app.util.ActionDispatcher
import android.content.SharedPreferences
import app.network4.ServiceGatewayF
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import app.analytics4.BrazeUserManager
import app.wrapper.KindedWrapper
import javax.inject.Provider
import io.reactivex.rxjava3.disposables.Disposable

class ManualProgressSync(
	operationProvider: Provider<*>,
	val brazeIntegration: BrazeUserManager,
	val preferences: SharedPreferences,
) {

	var isSyncing: Boolean = false
	var subscription: Disposable? = null
	val operationProvider: Provider<*> = operationProvider

	fun syncNextPage() {
		val preferences = this.preferences
		// Defaults to 0 when nothing has been stored yet, and the Long is narrowed to Int for the
		// holder's position.
		val lastUpdatedAt = preferences.getLong("manual_progresses_last_updated_at", 0L).toInt()
		val operation = this.operationProvider.get() as ServiceGatewayF
		val results = operation.lazyThree.value
		val onSubscribe = ActionDispatcher(6, this)
		val merged = Observable.merge(
			results.doOnNext(onSubscribe),
			operation.lazyOne.value.map(NetworkErrorMapper.progressConnection),
			operation.lazyTwo.value.map(NetworkErrorMapper.progressRequest)
		)
		// Only the first emission is taken, so a result and a later failure can't both reach the
		// subscriber.
		val source = merged.take(1)
		val holder = TaggedHolder(lastUpdatedAt, 0, operation)
		// A failure is logged and ends this round of syncing, as for the other progresses.
		this.subscription = source.doOnSubscribe(holder).subscribe(KindedWrapper(4, this)) { error ->
			Timber.e(error)
			isSyncing = false
		}
	}

	/** The connection failed: the reply never came. */
	class ProgressConnectionException : Exception()

	/** The backend refused the request, with its message. */
	class ProgressRequestException(message: String) : Exception(message)
}
