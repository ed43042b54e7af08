/*
 * Packs many small zero-argument callbacks into one Function0 class, with caseId choosing which
 * body invoke runs on the two stored objects. Most cases resolve a ViewModel factory. They force a
 * Lazy owner and return that owner's default factory when it supplies one, otherwise the
 * fragment's own default factory. Cases 10 and 11 forward an event or a string to a one-argument
 * callback and return Unit. Case 23 reads frames on a connection until input ends, then closes the
 * connection and the reader. All fields are final, so an instance runs the same case on every
 * call.
 */
package unnamed;

import com.dalnolix.geonosis.features.achievementDetail.AchievementDetailDialogFragment;
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordConfirmationFragment;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment;
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;
import com.dalnolix.geonosis.features.cancelSubscription.CancelSubscriptionFragment;
import com.dalnolix.geonosis.features.cancelSubscription.areYouSure.AreYouSureFragment;
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment;
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseFragment;
import com.dalnolix.geonosis.features.exercise.dailyMeditationDownload.DailyMeditationDownloadFragment;
import com.dalnolix.geonosis.features.exploreApp.ExploreAppFragment;
import com.dalnolix.geonosis.features.favorites.FavoritesFragment;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment;
import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment;
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment;
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedDailySessionFragment;
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment;
import com.dalnolix.geonosis.features.post_exercise.feedbackEnabled.FeedbackEnabledFragment;
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment;
import com.dalnolix.geonosis.features.post_exercise.levelUp.LevelUpFragment;
import com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationFragment;
import com.dalnolix.geonosis.features.settings.delete_account.DeleteAccountFragment;
import com.dalnolix.geonosis.features.settings.downloads.DownloadsFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment;

import java.io.IOException;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance fixes one behaviour at construction. Because invoke takes no arguments, everything
 * a case needs must already be held in source and target.
 */
public final class DefaultViewModelFactorySupplier implements Function0 {
    /**
     * Chooses the branch in invoke. Ids 0 to 9, 12 to 22 and 24 to 28 are factory lookups, 10 and
     * 11 forward to a callback, and 23 is the frame loop. Any other value, including negative
     * bytes, falls through to the default factory branch.
     */
    public final byte caseId;
    /**
     * Their types depend on caseId. For factory cases source is a Lazy and target a fragment. For
     * case 10 source holds an event and target is a Function1, and case 11 uses a String as
     * source. For 23 source is the connection and target the reader.
     */
    public final Object source, target;

    /**
     * Used for the frame-reading case only: it sets caseId to 23 and stores the connection as
     * source and the reader as target.
     */
    public DefaultViewModelFactorySupplier(ProtocolConnection protocolConnection, FrameReader frameReader) {
        this.caseId = 23;
        this.source = protocolConnection;
        this.target = frameReader;
    }

    /**
     * The first argument goes to target and the second to source, the reverse of the parameter
     * names. So a factory case is built as (fragment, lazy owner, id) and case 10 as (callback,
     * event holder, 10). The byte is not range-checked, and an unlisted id runs the default
     * branch.
     */
    public DefaultViewModelFactorySupplier(Object src, Object tgt, byte b) {
        this.caseId = b;
        this.target = src;
        this.source = tgt;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable leaves unchanged
        // whether it is checked or not. The RuntimeException return type only lets callers write
        // throw rethrow(x), so the compiler sees that path end.
        throw (T) th;
    }

    /**
     * Returns a ViewModel factory for the lookup cases and Unit for the others. The return type is
     * Object because Function0 is used raw here.
     */
    @Override
    public final Object invoke() {
        // Function0.invoke declares no checked exceptions, so the whole switch sits in one try.
        // Anything thrown goes back out through rethrow without being wrapped.
        try {
            byte caseId = this.caseId;
            // Shared result for cases 10, 11 and 23, which run only for their effect.
            Unit unit = Unit.INSTANCE;
            // Only case 23 assigns this. It stays null unless reading fails with an IOException,
            // and it is then passed to close.
            IOException error = null;
            Object target = this.target;
            Object source = this.source;
            switch (caseId) {
                case 0: {
                    // getValue forces the Lazy, so the owner is obtained when invoke runs rather
                    // than when this supplier is built. A null owner fails the instanceof test and
                    // is handled like an owner without factories.
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    // Only owners implementing HasDefaultViewModelFactories can offer a factory;
                    // any other owner yields null and takes the fallback.
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    // Worked through: an owner that implements the interface and returns factory F
                    // gives F. An owner that returns null, or does not implement it, gives the
                    // fragment's own default factory instead.
                    return defaultViewModelProviderFactory == null ? ((AchievementDetailDialogFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                // Same owner-first lookup with an AddNewSessionFragment fallback. The cast of
                // target runs only when the fallback is taken, so a mismatched target throws
                // ClassCastException only on that path.
                case 1: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((AddNewSessionFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 2: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((AreYouSureFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 3: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((CancelSubscriptionFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 4: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((CancellationReasonFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                // A supplier built with id 5 must carry a ChangeReminderTimeFragment as target.
                // Each factory id is tied to one fragment type.
                case 5: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((ChangeReminderTimeFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 6: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((DaldaZoFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 7: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((CompletedDailySessionFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                // Forcing the owner Lazy happens on every path, even when the owner turns out to
                // offer no factory.
                case 8: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((BelvoRioFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 9: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((DailyMeditationDownloadFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                // Reads the holder's event field when invoke runs, so the value forwarded is
                // whatever the holder carries at that moment. The callback's own return value is
                // dropped and Unit returned.
                case 10:
                    ((Function1) target).invoke(((EventHolder2) source).event);
                    return unit;
                // Forwards the stored string unchanged. A null source reaches the callback as
                // null, since casting null always succeeds.
                case 11:
                    ((Function1) target).invoke((String) source);
                    return unit;
                // Factory lookups resume after the two callback cases.
                case 12: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((DeleteAccountFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 13: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((DownloadsFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                // Nothing is cached between calls: each invoke forces the Lazy and asks the owner
                // again.
                case 14: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((ExerciseFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 15: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((ExerciseSetupFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 16: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((ExploreAppFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 17: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((FavoritesFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 18: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((FeedbackEnabledFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                // Cases 18 and 19 differ only in the fallback fragment type. Swapping their ids
                // would throw ClassCastException once the fallback runs.
                case 19: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((FeedbackFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 20: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((FenviVoFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                // Because the owner is re-asked each time, an owner whose default factory changes
                // is seen fresh on the next invoke.
                case 21: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((ForgotPasswordConfirmationFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 22: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((ForgotPasswordFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                // When built through the three-argument constructor with id 23, the first argument
                // must be the reader and the second the connection, matching the swapped storage.
                case 23: {
                    ProtocolConnection protocolConnection = (ProtocolConnection) source;
                    FrameReader frameReader = (FrameReader) target;
                    // Both codes start as INTERNAL_ERROR. If something other than an IOException
                    // escapes the try, such as a RuntimeException, the finally block closes with
                    // INTERNAL_ERROR and a null error before the throwable propagates.
                    ProtocolErrorCode connectionErrorCode = ProtocolErrorCode.INTERNAL_ERROR;
                    ProtocolErrorCode streamErrorCode = ProtocolErrorCode.INTERNAL_ERROR;
                    // Reads frames until the stream ends, then closes with codes reflecting how reading ended.
                    try {
                        // The first read passes true and this supplier. A false result is turned
                        // into an IOException, so a missing preface ends the same way as any other
                        // read failure.
                        if (!frameReader.readFrame(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        // Later frames are read with false until readFrame returns false. The loop
                        // body is empty because each call does its work inside readFrame.
                        while (frameReader.readFrame(false, this)) {
                        }
                        // A clean end of input closes with NO_ERROR for the connection and CANCEL
                        // as the stream code.
                        connectionErrorCode = ProtocolErrorCode.NO_ERROR;
                        streamErrorCode = ProtocolErrorCode.CANCEL;
                    } catch (IOException e) {
                        error = e;
                        // Any IOException, including the missing preface, sets both codes to
                        // PROTOCOL_ERROR and keeps the exception for close.
                        connectionErrorCode = ProtocolErrorCode.PROTOCOL_ERROR;
                        streamErrorCode = ProtocolErrorCode.PROTOCOL_ERROR;
                    } finally {
                        // Runs on every exit path, closing the connection first and the reader
                        // second.
                        protocolConnection.close(connectionErrorCode, streamErrorCode, error);
                        ResourceCloser.closeQuietly(frameReader);
                    }
                    // Reached only after a normal or IOException end; any other throwable skips
                    // this return.
                    return unit;
                }
                // Factory cases resume after the frame loop; a supplier built with id 24 needs an
                // InviteFriendsFragment as target.
                case 24: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((InviteFriendsFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 25: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((LevelUpFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 26: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((LoginOptionsFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                case 27: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((LoginWithEmailFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                // Last numbered factory case; ids above 28 land in default.
                case 28: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((NextPlanRecommendationFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
                // Handles every id not listed above, including 29 and any negative byte, with an
                // OnboardingFragment fallback. A stray id therefore fails only when the owner
                // supplies no factory and target is not that fragment.
                default: {
                    ViewModelOwner owner = (ViewModelOwner) ((Lazy) source).getValue();
                    HasDefaultViewModelFactories hasDefaultViewModelFactories = owner instanceof HasDefaultViewModelFactories ? (HasDefaultViewModelFactories) owner : null;
                    ViewModelFactory defaultViewModelProviderFactory = hasDefaultViewModelFactories != null ? hasDefaultViewModelFactories.getDefaultViewModelProviderFactory() : null;
                    return defaultViewModelProviderFactory == null ? ((OnboardingFragment) target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
                }
            }
        } catch (Throwable thrown) {
            // Throwing the result of rethrow assures the compiler that invoke cannot fall through;
            // rethrow always throws before returning.
            throw rethrow(thrown);
        }
    }
}
