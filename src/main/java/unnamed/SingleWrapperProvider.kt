package unnamed

import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.Single
import app.session2.ExerciseWrapper
import com.dalnolix.geonosis.utils.toUIText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Builds SingleWrapper view models from Single objects and holds the most recently loaded map of
 * them.
 */
class SingleWrapperProvider(
    val scope: IoScope,
    val app: IApplication,
    val favoritesRepository: PurchaseResubscriber,
    val settings: Settings,
    val durationHelper: SessionStateHolder,
    val descriptionProvider: ExerciseDescriptionProvider,
    val listsBySingleId: ExerciseTagsLoader,
    val exerciseTypeFactory: ExerciseTypeFactory,
    covers: ExerciseCovers,
    val dispatcher: CoroutineScopeHolder
) {

    // ── Observable state ───────────────────────────────────────────────────

    val singleMapState = MutableStateFlow<Map<String, ExerciseWrapper.SingleWrapper>?>(null)
    /**
     * Read-only view of singleMapState; it stays null until the first load succeeds.
     */
    val singleMapFlow = AbortableFlow(singleMapState.asStateFlow(), 2.toByte())


    val lastUpdated: MutableStateFlow<Long> = MutableStateFlow(0L)

    var loadJob: AnimationJob? = null

    // ── Loading ────────────────────────────────────────────────────────────

    suspend fun loadSingleMap(includeLocked: Boolean) {
        // Any failure other than cancellation is logged and swallowed, so the previous map stays
        // in place.
        try {
            // Heavy work runs on the injected dispatcher.
            val singlesMap = withContext(dispatcher) {
                unnamed.SinglesMapLoader(
                    favoritesRepository,
                    includeLocked,
                    dispatcher
                )()
            }

            // Atomically replace the current map.
            while (true) {
                // Retry if another writer replaced the map between this read and the compare; the
                // freshly loaded map always ends up stored.
                val currentMap = singleMapState.value
                if (singleMapState.compareAndSet(currentMap, singlesMap)) break
            }

        } catch (ex: CancellationException) {
            throw ex // re-throw so structured concurrency is honored
        } catch (e: Exception) {
            Logger.logger.error(e)
        }
    }

    // ── Single wrapping ────────────────────────────────────────────────────

    fun createSingleWrapper(
        single: Single,
        available: Boolean
    ): ExerciseWrapper.SingleWrapper {
        val desc = descriptionProvider.descriptionsFor(single)
        val id = single.singleId
        val label = single.name
        // The second argument picks the variant: false here, true for the background icon below.
        val iconRes = ExerciseCovers.singleIconResId(single, false)
        val isFavorite = single.isFavorited
        val isNewText = single.isNew
        val longDescUIText = desc.longDescription.toUIText()
        val availability = exerciseTypeFactory.getAvailability(single, available)
        val minutes = app.exerciseDurationManager.durationMinutes(single)
        val subCategory = desc.subCategory
        // Prefer the featured description and fall back to the subtitle when it is null.
        val description = desc.featuredDescription?.toUIText() ?: single.subtitle.toUIText()

        val iconResIdBackground = ExerciseCovers.singleIconResId(single, true)

        // Look up the tags for this single
        val tags = listsBySingleId.exerciseTags[single.singleId] ?: emptyList()

        // Positional arguments, so their order must match the SingleWrapper constructor. A single
        // with no entry in exerciseTags gets an empty tag list.
        return ExerciseWrapper.SingleWrapper(single, id, label,
            description, longDescUIText, subCategory, iconRes, iconResIdBackground, availability, isFavorite, isNewText,
            minutes, tags)
    }

    /**
     * Purchase availability is queried on every call rather than cached.
     */
    suspend fun buildSingleWrapper(single: Single): ExerciseWrapper.SingleWrapper {
        val available = favoritesRepository.isPurchaseAvailable()
        return createSingleWrapper(single, available)
    }
}
