/*
 * Writes plan and single favourite flags to the core on the tatooine handler's thread and reports
 * each change on an added or a removed Rx stream. Both toggle methods return at once, so the write
 * and the emission happen later on that thread, with the flag already set.
 */
package app.session2

import android.os.Handler
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import app.experiments.ExperimentsStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineDispatcher

class FavoritesRepository(val application: IApplication, val tatooineHandler: Handler, val mainHandler: Handler, val tatooineDispatcher: CoroutineDispatcher,
  amplitudeExperimentsManager: ExperimentsStore) {
  /**
   * Lazy, so the subjects below exist on first access. It emits only Unit, not which item changed.
   */
  val favoriteAddedObservable: Observable<Unit> by lazy { favoriteAddedSubject.hide() }
  val favoriteRemovedObservable: Observable<Unit> by lazy { favoriteRemovedSubject.hide() }
  private val favoriteAddedSubject = PublishSubject.create<Unit>()
  private val favoriteRemovedSubject = PublishSubject.create<Unit>()

  /** Marks the plan as a favourite or not, on the tatooine handler, then tells the added/removed streams. */
  fun togglePlanFavorite(planId: String, favorited: Boolean) {
    tatooineHandler.post {
      application.favoritesManager.setPlanFavorited(planId, favorited)
      (if (favorited) favoriteAddedSubject else favoriteRemovedSubject).onNext(Unit)
    }
  }

  fun toggleSingleFavorite(singleId: String, favorited: Boolean) {
    tatooineHandler.post {
      application.favoritesManager.setSingleFavorited(singleId, favorited)
      (if (favorited) favoriteAddedSubject else favoriteRemovedSubject).onNext(Unit)
    }
  }
}
