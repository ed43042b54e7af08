/*
 * Loads the map of wrapped singles, exposes it as observable state, and builds the display wrapper
 * for each single. loadSingleMap runs SinglesMapLoader on the injected dispatcher and passes it
 * this repository and the includeLocked flag. It then publishes the result into singleMapState,
 * which readers observe through singleMapFlow. createSingleWrapper merges a single with its
 * descriptions, tags, lock state, icons and duration. buildSingleWrapper supplies the availability
 * flag from the pro-user check.
 */
package app.session2

import app.exercise.setup.ExerciseDescriptionLoader
import app.exercise.setup.ExerciseTagsLoader
import app.mivovia.subtitle.AssetIcons
import app.purchases.PurchaseManager
import app.sync.DefinitionsOperations
import app.ui3.ExerciseLockPolicy
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.djinni_interfaces.SingleCategory
import com.dalnolix.geonosis.utils.toUIText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class SingleRepository(
    val scope: CoroutineScope,
    val app: IApplication,
    val purchaseManager: PurchaseManager,
    val definitionsHelper: DefinitionsOperations,
    val favoritesHelper: FavoritesRepository,
    val descriptionProvider: ExerciseDescriptionLoader,
    val listsBySingleId: ExerciseTagsLoader,
    val exerciseTypeFactory: ExerciseLockPolicy,
    covers: AssetIcons,
    val dispatcher: CoroutineDispatcher
) {

    // ── Observable state ───────────────────────────────────────────────────

    val singleMapState = MutableStateFlow<Map<String, SingleWrapper>?>(null)
    /**
     * Read-only view of the map; it holds null until a load publishes a map, unless something
     * writes null to singleMapState.
     */
    val singleMapFlow = singleMapState.asStateFlow()


    val lastUpdated: MutableStateFlow<Long> = MutableStateFlow(0L)

    var loadJob: Job? = null

    // ── Loading ────────────────────────────────────────────────────────────

    suspend fun loadSingleMap(includeLocked: Boolean) {
        try {
            // Heavy work runs on the injected dispatcher.
            val singlesMap = withContext(dispatcher) {
                // Any non-cancellation exception thrown here is caught below, so singleMapState
                // keeps its previous map.
                SinglesMapLoader(this@SingleRepository, includeLocked).loadSingleMap()
            }

            // Atomically replace the current map.
            while (true) {
                val currentMap = singleMapState.value
                // The new map does not depend on currentMap, so a retry only repeats the swap; the
                // loop ends on the first attempt that no other writer interrupts.
                if (singleMapState.compareAndSet(currentMap, singlesMap)) break
            }

        } catch (ex: CancellationException) {
            throw ex // re-throw so structured concurrency is honored
        } catch (e: Exception) {
            // Other failures are only logged, so callers get no signal that the load failed.
            Timber.e(e)
        }
    }

    // ── Single wrapping ────────────────────────────────────────────────────

    fun createSingleWrapper(
        single: Single,
        available: Boolean
    ): SingleWrapper {
        val desc = descriptionProvider.getDescriptionsFor(single)
        val id = single.singleId
        val label = single.name
        // The flag picks the icon variant: false gives the regular icon, and true below gives the
        // background icon.
        val iconRes = AssetIcons.singleIconResId(single, false)
        val isFavorite = single.isFavorited
        val isNewText = single.isNew
        val longDescUIText = desc.longDescription.toUIText()
        // The lock state depends on both the single and whether the user has access.
        val availability = exerciseTypeFactory.lockStateFor(single, available)
        val minutes = app.exerciseDurationManager.durationMinutes(single)
        val subCategory = desc.subCategory
        // The featured description takes priority, and the subtitle is used only when
        // featuredDescription is null.
        val description = desc.featuredDescription?.toUIText() ?: single.subtitle.toUIText()

        val iconResIdBackground = AssetIcons.singleIconResId(single, true)

        // Look up the tags for this single
        val tags = listsBySingleId.tagsByExercise[single.singleId] ?: emptyList()

        // Arguments are positional, so their order must match the SingleWrapper constructor
        // exactly.
        return SingleWrapper(single, id, label,
            description, longDescUIText, subCategory, iconRes, iconResIdBackground, availability, isFavorite, isNewText,
            minutes, tags)
    }

    suspend fun buildSingleWrapper(single: Single): SingleWrapper {
        // Availability is just the pro-user status, so each call gives the same flag to every
        // single.
        val available = purchaseManager.isProUser()
        return createSingleWrapper(single, available)
    }

    /** The daily meditation among the daily singles, or null when the core has none. */
    fun findDailyMeditation(): Single? =
        app.singleManager.getSinglesByCategory(SingleCategory.DAILY).find { it.singleId == "daily-meditation" }
}
