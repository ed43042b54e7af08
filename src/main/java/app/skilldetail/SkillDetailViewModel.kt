/*
 * Holds the skill-detail screen state. It loads the list items for the chosen skill and source and
 * posts them to LiveData. It sends a tapped single either to the paywall or to the single loader.
 * submitSelection needs selectedSkill and selectedSource to be set. After that, changes in
 * definitions, pro status or favorites trigger a reload. Loads run through a SerialDisposable, so
 * a newer load disposes the older one, and onCleared releases every subscription.
 */
package app.skilldetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.purchases.PurchaseManager
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import app.session2.FavoritesRepository
import app.session2.SingleRepository
import skills.SkillExercisesLoader as SharedState
import app.sync.DefinitionsOperations
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable

class SkillDetailViewModel(
    definitionsUpdater: DefinitionsOperations,
    purchaseManager: PurchaseManager,
    favoritesHelper: FavoritesRepository,
    val sharedState: SharedState,
    val singlesManagerWrapper: SingleRepository,
    val eventTracker: AnalyticsEventLogger,
) : ViewModel() {

    /**
     * lazy is required because these properties are declared above the fields they return. A plain
     * initializer would run first and capture null.
     */
    val skillDetailItems: LiveData<List<SkillDetailItem>> by lazy { skillLiveData }
    /**
     * These are typed as PublishSubject, so callers can also emit on them, not only observe.
     */
    val skillObservable: PublishSubject<Any> by lazy { skillSubject }
    val singleObservable: PublishSubject<Any> by lazy { singleSubject }
    val dismissObservable: PublishSubject<Any> by lazy { dismissSubject }

    /**
     * Both must be set before the first submitSelection call.
     */
    var selectedSkill: Skill? = null
    var selectedSource: SkillDetailSource? = null

    val skillLiveData = MutableLiveData<List<SkillDetailItem>>()
    val skillSubject = PublishSubject.create<Any>()
    val singleSubject = PublishSubject.create<Any>()
    val dismissSubject = PublishSubject.create<Any>()

    val compositeDisposable = CompositeDisposable()
    /**
     * The SerialDisposable is added to compositeDisposable so that onCleared also disposes
     * whichever load is current.
     */
    private val loadDisposable = SerialDisposable().also { compositeDisposable.add(it) }

    /**
     * Emissions that arrive before both selections are assigned do not trigger a reload.
     */
    init {
        // Reload whenever definitions, purchases or favorites change
        val disposable = Observable.mergeArray(
            definitionsUpdater.definitionsLazy.value,
            purchaseManager.getProStatusFlow().asObservable(),
            favoritesHelper.favoriteAddedObservable,
            favoritesHelper.favoriteRemovedObservable,
        )
            .subscribe { if (selectedSkill != null && selectedSource != null) submitSelection() }
        compositeDisposable.add(disposable)
    }

    fun submitSelection() {
        // requireNotNull throws IllegalArgumentException if either selection is still null.
        val prevSkill = requireNotNull(selectedSkill)
        val nextSource = requireNotNull(selectedSource)

        // Each call replaces the previous load, disposing it so only the latest result is posted.
        val disposable = sharedState.loadSkillDetailItems(nextSource, prevSkill)
            .subscribe { items -> skillLiveData.postValue(items) }
        loadDisposable.set(disposable)
    }

    /**
     * A locked single asks for the paywall (skillSubject), an open one loads its state and passes
     * it on to singleSubject.
     */
    fun onClickedSingle(item: SingleItem) {
        if (item.isLocked) {
            // The paywall request carries SKILL_DETAIL_SCREEN as its payload.
            skillSubject.onNext(PaywallSources.SKILL_DETAIL_SCREEN)
        } else {
            // The coroutine runs in viewModelScope, so clearing the view model cancels it.
            viewModelScope.launch { SkillDetailSubscriber(this@SkillDetailViewModel, item.single).subscribe() }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This ends the merged reload subscription and the current load together. Anything added
        // to the composite later is disposed at once.
        compositeDisposable.dispose()
    }
}
