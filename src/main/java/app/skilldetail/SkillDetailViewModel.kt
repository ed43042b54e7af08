package app.skilldetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.purchases.PurchaseManager
import app.screens.wrapFlow
import app.session2.FavoritesRepository
import app.session2.SingleRepository
import app.shared.SharedState
import app.sync.DefinitionsOperations
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SkillDetailViewModel(
    definitionsUpdater: DefinitionsOperations,
    purchaseManager: PurchaseManager,
    favoritesHelper: FavoritesRepository,
    val sharedState: SharedState,
    val singlesManagerWrapper: SingleRepository,
    val eventTracker: AnalyticsEventLogger,
) : ViewModel() {

    /**
     * These are lazy because the backing fields are declared further down. An eager initializer
     * would read them before they are assigned.
     */
    val skillDetailItems: LiveData<List<SkillDetailItem>> by lazy { skillLiveData }
    val skillObservable: vc.f_2<Any> by lazy { skillSubject }
    val singleObservable: vc.f_2<Any> by lazy { singleSubject }
    val dismissObservable: vc.f_2<Any> by lazy { dismissSubject }

    /**
     * Both must be set before the first submitSelection call, including any call made by the init
     * subscription.
     */
    var selectedSkill: Skill? = null
    var selectedSource: SkillDetailSource? = null

    val skillLiveData = MutableLiveData<List<SkillDetailItem>>()
    val skillSubject = vc.f_2<Any>()
    val singleSubject = vc.f_2<Any>()
    val dismissSubject = vc.f_2<Any>()

    val compositeDisposable = CompositeDisposable()

    /**
     * If any merged stream emits during subscribe, submitSelection runs before the selections can
     * be assigned and then throws.
     */
    init {
        // Reload whenever definitions, purchases or favorites change
        val disposable = Observable.mergeArray(
            definitionsUpdater.definitionsFlow,
            wrapFlow(purchaseManager.proStatusFlow),
            favoritesHelper.favoritesFlow,
            favoritesHelper.favoritesChangedFlow,
        )
            .subscribe { submitSelection() }
        compositeDisposable.add(disposable)
    }

    fun submitSelection() {
        // Throws IllegalArgumentException until both selectedSkill and selectedSource are set.
        val prevSkill = requireNotNull(selectedSkill)
        val nextSource = requireNotNull(selectedSource)

        // Each call adds a new subscription and leaves earlier loads running. The last postValue
        // to land wins.
        val disposable = sharedState.loadSkillDetailItems(nextSource, prevSkill)
            .subscribe { items -> skillLiveData.postValue(items) }
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the reload subscription and every load started by submitSelection.
        compositeDisposable.dispose()
    }
}
