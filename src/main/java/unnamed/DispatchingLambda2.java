/*
 * One Function2 class serves several call sites: kind picks the body to run, and target and index
 * carry the captured values. Cases 1, 2 and 4 render one item of a lazy grid, list or pager by
 * mapping a global index to an interval and a local index. Cases 0 and 3 restart a composable with
 * captured flags, and case 5 applies a dialog choice to a plan's session. The remaining cases
 * forward to library helpers.
 */
package unnamed;

import android.content.DialogInterface;

import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfiguration;
import com.revenuecat.purchases.common.verification.SignatureVerificationResult;
import com.revenuecat.purchases.ui.debugview.models.SettingState;
import com.revenuecat.purchases.ui.debugview.settings.SettingTextKt;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda2 implements Function2 {
    public final Object target;
    /**
     * Serves as an item index in cases 1, 2, 4 and 5 and as changed flags in cases 0 and 3; other
     * cases pass it through unchanged.
     */
    public final int index;
    public final byte kind;

    public DispatchingLambda2(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unitResult = Unit.INSTANCE;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0: {
                TimerController controller = (TimerController) target;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // p2 is only null-checked; the flags come from the captured index, with bit 0
                // forced on by index | 1 before updateChangedFlags.
                ExerciseSetupComposables.drawGradientBar(controller, composer, RecomposeFlags.updateChangedFlags(index | 1));
                return unitResult;
            }
            case 1: {
                GridItemProvider scope = (GridItemProvider) target;
                Composer composer2 = (Composer) p1;
                int flags = (int) p2;
                // For flags 2 the low two bits equal 2, so changed is false and the low bit is 0;
                // shouldExecute decides from these whether the group may be skipped.
                boolean changed = (flags & 0x3) != 0b10;
                int maskedFlags = flags & 0x1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(maskedFlags, changed)) {
                    // intervals.get returns the interval containing the global index; e.g. an
                    // interval starting at 10 with index 13 gives local index 3.
                    ComposeEntryPoint activeEntry = scope.content.intervals.get(index);
                    int localIndex = index - activeEntry.startIndex;
                    GridItemLambda item = ((GridInterval) activeEntry.value).item;
                    item.invoke(GridItemScope.INSTANCE, localIndex, composerImpl, 6);
                } else {
                    // A skipped group still needs skipToGroupEnd so the composer's group structure
                    // stays consistent.
                    composerImpl.skipToGroupEnd();
                }

                return unitResult;
            }
            case 2: {
                ListItemProvider holder = (ListItemProvider) target;
                Composer composer3 = (Composer) p1;
                int argFlags = (int) p2;

                boolean needsOptimization = (argFlags & 0x3) != 0b10;
                int maskedFlags = argFlags & 0x1;

                ComposerImpl composerImpl = (ComposerImpl) composer3;

                if (composerImpl.shouldExecute(maskedFlags, needsOptimization)) {
                    final ComposeEntryPoint innerEntryPoint = holder.content.intervals.get(index);
                    final int localIndex = index - innerEntryPoint.startIndex;

                    final ListInterval activeScope = (ListInterval) innerEntryPoint.value;

                    final Object arg1 = holder.itemScope;
                    final Integer index2 = localIndex;
                    final Integer flags2 = 0;

                    // Unlike the grid and pager cases, list items receive the provider's own
                    // itemScope, with flags 0.
                    activeScope.item.invoke(arg1, index2, composerImpl, flags2);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unitResult;
            }
            case 3: {
                NavEntry entry = (NavEntry) target;
                Composer com = (Composer) p1;
                ((Integer) p2).getClass();
                entry.Content(com, RecomposeFlags.updateChangedFlags(index | 1));
                return unitResult;
            }
            case 4: {
                PagerItemProvider currentHost = (PagerItemProvider) target;
                Composer hostComposer = (Composer) p1;
                int mode = (int) p2;
                boolean changed = (mode & 3) != 2;
                int maskedMode = mode & 1;
                ComposerImpl hostImpl = (ComposerImpl) hostComposer;
                if (hostImpl.shouldExecute(maskedMode, changed)) {
                    ComposeEntryPoint activeHost = currentHost.content.intervals.get(index);
                    int hostIndex = index - activeHost.startIndex;
                    PagerItemLambda item = ((PagerInterval) activeHost.value).item;
                    item.invoke(PagerItemScope.INSTANCE, hostIndex, hostImpl, 0);
                } else {
                    hostImpl.skipToGroupEnd();
                }

                return unitResult;
            }
            case 5: {
                PlanSelectSessionFragment activity = (PlanSelectSessionFragment) target;
                DialogInterface dialog = (DialogInterface) p1;
                int which = (int) p2;
                PropertyRef[] properties = PlanSelectSessionFragment.delegatedProperties;
                dialog.getClass();
                PlanSessionsViewModel planViewModel = activity.getViewModel();
                LiveData liveData = (LiveData) planViewModel.planData.getValue();
                // If the plan or its session list is missing, no update is posted, but the dialog
                // is still dismissed below.
                Plan plan = (Plan) liveData.getValue();

                if (plan != null) {
                    ArrayList<Session> sessions = plan.getSessions();
                    if (sessions != null) {
                        // index must be a valid position in the session list. The chosen session
                        // and the clicked option are posted to the view model's handler rather
                        // than applied here.
                        var sessionSelected = sessions.get(index);
                        if (sessionSelected != null) {
                            TaggedRunnable runnable = new TaggedRunnable(
                                    planViewModel, sessionSelected, which, (byte) 18);

                            planViewModel.handler.post(runnable);
                        }
                    }
                }

                // Dismissal runs as a coroutine in the fragment's scope whether or not an update
                // was posted.
                CoroutineLauncher.launch(
                        SerializationUtils.getScope(activity), null, null, new DismissDialogCoroutine(dialog, null, (byte) 2), 3);

                return unitResult;
            }
            case 6: {
                RemoteConfigManager manager = (RemoteConfigManager) target;
                var config = (RemoteConfiguration) p1;
                var verification = (SignatureVerificationResult) p2;

                // Passes the configuration and its signature check result to RemoteConfigManager.b
                // and returns its result.
                return RemoteConfigManager.b(manager, index, config, verification);
            }
            default: {
                // Every kind other than 0 to 6 takes this path.
                SettingState.Text text = (SettingState.Text) target;
                Composer comp = (Composer) p1;
                Integer index3 = (Integer) p2;
                return SettingTextKt.b(text, index, comp, index3);
            }
        }
    }
}
