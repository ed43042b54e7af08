/*
 * Holds the favorites screen's lists and click streams: a click either asks for the paywall or
 * passes on a plan or single to open, and the repository's added and removed events go to one
 * handler. Subscriptions go into one CompositeDisposable that is cleared when the view model is
 * cleared.
 */
package favorites.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.os.Handler
import androidx.lifecycle.ViewModel
import app.network3.ResultDispatchRunnable
import app.holder.EventResultHolder
import app.holder2.DelegatingHandler
import app.holder2.TaggedHolder
import app.session2.FavoritesRepository
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable as RxSingle

class FavoritesViewModel(favoritesHelper: FavoritesRepository, val scheduler: EventResultHolder)
    : ViewModel() {
    /**
     * Lazy, so the backing fields declared below are read only on first access, after construction
     * has set them; an eager initializer here would read them before they are assigned.
     */
    val favoriteSingles: LiveData<List<FavoritesItem>> by lazy { singlesLiveData }
    val favoritePlans: LiveData<List<FavoritesItem>> by lazy { plansLiveData }
    val singlesState: Observable<Single> by lazy { singleSubject }
    val plansState: Observable<Plan> by lazy { planSubject }
    val actions: Observable<Unit> by lazy { actionsSubject }
    val singlesLiveData = MutableLiveData<List<FavoritesItem>>()
    val plansLiveData = MutableLiveData<List<FavoritesItem>>()
    /**
     * PublishSubjects send only items emitted after a subscriber attaches; clicks made before that
     * are not replayed.
     */
    val singleSubject = PublishSubject.create<Single>()
    val planSubject = PublishSubject.create<Plan>()
    val actionsSubject = PublishSubject.create<Unit>()
    val compositeDisposable = CompositeDisposable()

    init {
        val mergedSource = Observable.merge(favoritesHelper.favoriteRemovedObservable, favoritesHelper.favoriteAddedObservable)
        val observer = mergedSource.subscribe(DelegatingHandler(11, this))
        compositeDisposable.add(observer)
    }

    /**
     * Every call adds another subscription to the disposable set.
     */
    fun subscribeToSource() : Unit {
        // the holder emits its result from its handler
        RxSingle.create<Any> { emitter -> (scheduler.handler as Handler).post(ResultDispatchRunnable(scheduler, 2, emitter)) }
            .subscribe(TaggedHolder(14, this))
            .addTo(compositeDisposable)
    }

    /**
     * A locked plan or single asks for the paywall (actions); an open one is passed on to be set up.
     */
    fun onPlanClicked(plan: Plan) {
        if (plan.isLocked) actionsSubject.onNext(Unit) else planSubject.onNext(plan)
    }

    fun onSingleClicked(single: Single) {
        if (single.isLocked) actionsSubject.onNext(Unit) else singleSubject.onNext(single)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every subscription and leaves the set usable.
        compositeDisposable.clear()
    }
}
