/*
 * Starts downloads for every coach found in the two coach-id maps, using MainViewModel's
 * DownloadManager. It merges the maps, then launches a CoachDownloadCoroutine for each entry on
 * the manager's own scope and dispatcher. It returns at once without waiting, so the downloads run
 * apart from this body and are not its children.
 */
package app.core;

import app.bundle.CoachDownloadCoroutine;
import app.bundle.DownloadManager;
import app.collections.MapUtils;
import app.coroutines.CoroutineLauncher;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;

import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoachSyncCoroutine extends SuspendLambda implements Function2 {
    public final MainViewModel owner;

    public CoachSyncCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoachSyncCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoachSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown here, before any download is launched.
        ResultKt.throwOnFailure(obj);
        DownloadManager bundleManager = this.owner.bundleManager;
        // Launches one download coroutine per coach id.
        for (Map.Entry entry : (Set<Map.Entry>) MapUtils.plus((Map) DownloadManager.COACH_IDS, DownloadManager.EXTRA_COACH_IDS).entrySet()) {
            String key = (String) entry.getKey();
            CoachId value = (CoachId) entry.getValue();
            // Each launch gets its own CoachDownloadCoroutine holding the manager, the map key and
            // the CoachId. The null continuation means the download starts without a parent frame.
            CoroutineLauncher.launch(bundleManager.scope, bundleManager.dispatcher, new CoachDownloadCoroutine(bundleManager, key, value, null), 2);
        }
        // Returning right after the loop means the caller resumes before any download has
        // finished.
        return Unit.INSTANCE;
    }
}
