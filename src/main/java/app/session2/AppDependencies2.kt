/*
 * Bundles the core application, sync, analytics, storage and handler services into one holder that
 * is passed around whole. It owns one piece of mutable state: the progress results that
 * ExerciseEndSubmitter records for each exercise.
 */
package app.session2

import app.analytics4.AnalyticsEventLogger
import app.analytics4.BrazeUserManager
import android.content.SharedPreferences
import android.os.Handler
import app.ui3.ExerciseLockPolicy
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult
import app.home2.RecentlyPlayedRepository
import app.sync.DefinitionsOperations
import app.sync.ProgressOperations
import app.session2.FavoritesRepository as FavoritesHelper
import app.session2.SessionUpdaters as BackendSynchronizer

/**
 * handler may be null, but tatooineHandler is required because ExerciseEndSubmitter posts the
 * progress request to it.
 */
public class AppDependencies(
    public val application: IApplication,
    public val favoritesHelper: FavoritesHelper,
    public val backendSynchronizer: BackendSynchronizer,
    public val progressUpdater: ProgressOperations,
    public val definitionsUpdater: DefinitionsOperations,
    public val eventTracker: AnalyticsEventLogger,
    public val brazeIntegration: BrazeUserManager,
    public val sharedPreferences: SharedPreferences,
    public val recentlyPlayedHelper: RecentlyPlayedRepository,
    public val contentAvailabilityHelper: ExerciseLockPolicy,
    public val handler: Handler?,
    public val tatooineHandler: Handler
)
{

    /**
     * Keyed by ExerciseResult.uuid. A stored null means that result's progress update failed,
     * which is different from an absent key.
     */
    public val progressResults: MutableMap<String, ProgressOperationResult?> =
        mutableMapOf<String, com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult?>()


}
