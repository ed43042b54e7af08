package app.sync

import app.util.ActionDispatcher
import actions.ErrorDispatcher
import android.content.SharedPreferences
import api.ApiVariantG
import app.analytics4.BrazeUserManager
import app.wrapper.KindedWrapper
import javax.inject.Provider
import io.reactivex.rxjava3.disposables.Disposable

class ManualProgressSync(
	operationProvider: Provider<*>,
	val brazeIntegration: BrazeUserManager,
	val sharedPreferences: SharedPreferences,
) {

	var initialized: Boolean = false
	var subscription: Disposable? = null
	val operationProvider: Provider<*> = operationProvider

	fun syncProgresses() {
		val preferences = this.sharedPreferences
		val lastUpdatedAt = preferences.getLong("manual_progresses_last_updated_at", 0L).toInt()
		val operation = this.operationProvider.get() as ApiVariantG
		val results = operation.results.value as ec.e_2
		val onSubscribe = ActionDispatcher(6, this)
		// Results, mapped connection failures and mapped request failures are merged into one
		// stream.
		val merged = ec.e_2.l(
			nc.i_2(results, onSubscribe, jc.b.d),
			(operation.connectionFailures.value as ec.e_2).j(SyncMappers.connectionFailureMapper),
			(operation.requestFailures.value as ec.e_2).j(SyncMappers.requestFailureMapper)
		)
		val source = nc.l_2(merged, 1)
		// Kind 0 makes accept post IndexedTask(lastUpdatedAt, 7, operation) to the operation's
		// handler.
		val holder = TaggedHolder(lastUpdatedAt, 0, operation)
		this.subscription = nc.g_2(source, holder).o(KindedWrapper(4, this), ErrorDispatcher(6, this))
	}
}
