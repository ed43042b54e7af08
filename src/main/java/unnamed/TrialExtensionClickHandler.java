/*
 * Click handler for the trial extension screen that acts on the trial state it was created with;
 * caseId picks the action. Case 0 sends an expired signal to the presenter for an expired trial.
 * For an active trial it posts an analytics task and starts a repository request whose
 * subscription joins the presenter's disposables. Any other caseId posts a different analytics
 * task and emits a dismiss signal, but only for an active trial.
 */
package unnamed;

import android.view.View;

import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class TrialExtensionClickHandler implements Function1 {
    /**
     * 0 picks the state-dependent action; any other value picks the dismiss path.
     */
    public final byte caseId;
    public final TrialState event;
    public final TrialExtensionFragment fragment;

    public TrialExtensionClickHandler(TrialState trialState, TrialExtensionFragment trialExtensionFragment, byte caseId) {
        this.caseId = caseId;
        this.event = trialState;
        this.fragment = trialExtensionFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        TrialExtensionFragment trialExtensionFragment = this.fragment;
        TrialState trialState = this.event;
        View it = (View) p0;
        switch (caseId) {
            case 0:
                KProperty[] properties = TrialExtensionFragment.delegatedProperties;
                if (trialState instanceof TrialStateExpired) {
                    TrialExtensionPresenter bindPresenter = trialExtensionFragment.getBindPresenter();
                    bindPresenter.expiredEvents.onNext(Unit.INSTANCE);
                } else if (trialState instanceof TrialStateActive) {
                    TrialExtensionPresenter activePresenter = trialExtensionFragment.getBindPresenter();
                    AnalyticsCoordinator analyticsCoordinator = activePresenter.analytics;
                    // The analytics task is posted to the main handler, so it runs after this call
                    // rather than inside it.
                    analyticsCoordinator.mainHandler.post(new AnalyticsTask(analyticsCoordinator, (byte) 6));
                    TrialRepository repository = activePresenter.repository;
                    // The repository call is turned into a single-result source that is subscribed
                    // just below.
                    OnSubscribe onSubscribe = RxBridge.toSingle(new RepositoryCall(repository, null, (byte) 26));
                    TaggedTaskHolder taggedTaskHolder = new TaggedTaskHolder((byte) 22, activePresenter);
                    TaskDispatcher3 taskDispatcher3 = new TaskDispatcher3((byte) 23, activePresenter);
                    // The subscription pairs a presenter-bound handler with the default error
                    // handler, and the observer wraps it together with another presenter-bound
                    // holder.
                    Subscription capture = new Subscription(taskDispatcher3, Dispatchers2.defaultErrorHandler);
                    try {
                        onSubscribe.subscribeObserver(new CallbackObserver(capture, taggedTaskHolder, (byte) 0));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable error) {
                        // Any other failure goes to throwIfFatal, is reported, and is then
                        // rethrown wrapped in a NullPointerException with the original as cause,
                        // so callers see only that exception type.
                        CoroutineLauncher.throwIfFatal(error);
                        ReminderRepository.reportError(error);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        nullPointerException.initCause(error);
                        throw nullPointerException;
                    }
                    DisposableBag disposables = activePresenter.disposables;
                    // getClass() throws NullPointerException if disposables is null, before the
                    // add.
                    disposables.getClass();
                    // Reached only when subscribing did not throw, so the bag never holds a
                    // subscription whose subscribe call failed.
                    disposables.add(capture);
                } else if (!trialState.equals(TrialStateNone.INSTANCE)) {
                    Preconditions.noBranchMatched();
                    // If noBranchMatched returns normally, invoke returns null instead of Unit.
                    unit = null;
                }
                return unit;
            default:
                KProperty[] fragmentProperties = TrialExtensionFragment.delegatedProperties;
                // The dismiss path acts only for an active trial; expired and none states return
                // Unit without doing anything.
                if (trialState instanceof TrialStateActive) {
                    TrialExtensionPresenter dismissPresenter = trialExtensionFragment.getBindPresenter();
                    AnalyticsCoordinator dismissAnalytics = dismissPresenter.analytics;
                    dismissAnalytics.mainHandler.post(new AnalyticsTask(dismissAnalytics, (byte) 1));
                    dismissPresenter.dismissEvents.onNext(Unit.INSTANCE);
                }
                return unit;
        }
    }
}
