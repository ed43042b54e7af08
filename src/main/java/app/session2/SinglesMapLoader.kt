package app.session2

import com.dalnolix.geonosis.djinni_interfaces.SingleCategory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx3.asFlow

internal class SinglesMapLoader(private val source: SingleRepository, private val includeLocked: Boolean) {

    /**
     * includeLocked defaults to false.
     */
    constructor(source: SingleRepository) : this(source, false)

    /**
     * Reloads the singles map whenever the definitions, the favourites or the nudge counter change,
     * and whenever the pro status changes; the loaded wrappers are unlocked for a pro user.
     */
    suspend fun observeState() {
        val definitions = source.definitionsHelper
        val favorites = source.favoritesHelper
        val updates = merge(
            // Definition updates reach the loop on the computation scheduler.
            definitions.definitionsLazy.value.delay(0, TimeUnit.SECONDS, Schedulers.computation()).asFlow(),
            definitions.definitionsLazySecond.value.asFlow(),
            Observable.merge(favorites.favoriteAddedObservable, favorites.favoriteRemovedObservable).asFlow(),
            source.lastUpdated,
        )
        // Emits once both have emitted, then the latest pro status on every update or change.
        combine(updates, source.purchaseManager.getProStatusFlow()) { _, isPro -> isPro }
            .collect { isPro -> source.loadSingleMap(isPro) }
    }

    suspend fun loadSingleMap(): Map<String, SingleWrapper> {
        val app = source.app

        val dailySingles = app.singleManager.getSinglesByCategory(SingleCategory.DAILY)
        // The daily single is looked up by a fixed id. If it is absent, it contributes an empty
        // map.
        val oldProviderSingle = dailySingles.find { it.singleId == "daily-meditation" }
        val dailySingleWrapperMap = oldProviderSingle?.let {
            Collections.singletonMap(oldProviderSingle.singleId, source.createSingleWrapper(it, includeLocked))
        } ?: emptyMap()

        val singles = app.singleManager.singles
        // With duplicate ids, associate keeps the last single's wrapper.
        val singlesWrapperMap = singles.associate {
            it.singleId to source.createSingleWrapper(it, includeLocked)
        }

        // Singles are flattened across all sleep sets. A repeated id keeps the wrapper from the
        // last set.
        val sleepSingles = app.sleepSingleManager.sleepSingleSets
            .flatMap { set -> set.singles.toList().map { it.singleId to source.createSingleWrapper(it, includeLocked) } }
            .toMap()

        // Later maps win: sleep singles override plain singles, the daily single overrides both
        return singlesWrapperMap.plus(sleepSingles).plus(dailySingleWrapperMap)
    }
}
