/*
 * Builds four hn9 states from SkillDetailSupplier kinds 0 to 3 and subscribes to a combination of
 * four ms6 feeds in its constructor. subscribeSkillDetail posts a DeferredTask for the current
 * skill and source to the dispatcher's Handler. Every subscription that either path creates is
 * added to disposables, and onCleared calls e() on it. skill and skillDetailSource must be
 * assigned before subscribeSkillDetail is called.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource;

public final class SkillDetailViewModel extends uoa {
    /**
     * The constructor leaves this null, and subscribeSkillDetail stops at its precondition while
     * this or skillDetailSource is unset.
     */
    public Skill skill;
    public SkillDetailSource skillDetailSource;
    public final HttpRequest dispatcher;
    public final hn9 titleState;
    public final hn9 subtitleState;
    public final hn9 imageState;
    public final hn9 ctaState;
    public final MainThreadValue stateSubject;
    public final DisposableSet skillSubject;
    public final DisposableSet sourceSubject;
    public final DisposableSet errorSubject;
    public final zj1 disposables;
    public final SingleWrapperProvider sessionRepository;
    public final AnalyticsTracker scheduler;

    public SkillDetailViewModel(AppDependencies appDependencies, PurchaseResubscriber planRepository,
                                SessionStateHolder actionQueue, HttpRequest dispatcher, SingleWrapperProvider sessionRepository,
                                AnalyticsTracker scheduler) {
        this.dispatcher = dispatcher;
        this.sessionRepository = sessionRepository;
        this.scheduler = scheduler;

        // Each state gets a SkillDetailSupplier bound to this view model, and the suppliers differ
        // only in their kind byte: 0, 1, 2 or 3.
        this.titleState = new hn9(new SkillDetailSupplier(this, (byte) 0));
        this.subtitleState = new hn9(new SkillDetailSupplier(this, (byte) 1));
        this.imageState = new hn9(new SkillDetailSupplier(this, (byte) 2));
        this.ctaState = new hn9(new SkillDetailSupplier(this, (byte) 3));

        this.stateSubject = new MainThreadValue();
        this.skillSubject = new DisposableSet();
        this.sourceSubject = new DisposableSet();
        this.errorSubject = new DisposableSet();
        this.disposables = new zj1((byte) 0);

        // Get result feeds
        ms6 actuallyPremiumResult = (ms6) appDependencies.b.getValue();
        ms6 preReset = DpConverter.o(planRepository.e());
        ms6 currentMembershipResult = (ms6) actionQueue.f.getValue();
        ms6 pendingResubscribeResult = (ms6) actionQueue.e.getValue();

        ms6[] feeds = new ms6[]{
                actuallyPremiumResult,
                preReset,
                currentMembershipResult,
                pendingResubscribeResult
        };

        ms6 combined = ms6.f(feeds);
        ms6 retried = combined.e(p24.a, 4, jt3.a);

        ActionDispatcher2 dispatcherFn = new ActionDispatcher2((byte) 17, this);

        // The subscription is registered in disposables right after it is attached, so onCleared
        // reaches it along with any later requests.
        s25 subscription = new s25(dispatcherFn, p24.e);
        retried.m(subscription);
        this.disposables.b(subscription);
    }

    public final void subscribeSkillDetail() {
        Skill mSkill = this.skill;
        // A missing skill is reported through Preconditions.p, and the method returns without
        // posting or registering anything.
        boolean isUninitSkill = (mSkill == null);
        if (isUninitSkill) {
            Preconditions.p("Required value was null.");
            return;
        }

        SkillDetailSource mSource = this.skillDetailSource;
        boolean isUninitSource = (mSource == null);
        if (isUninitSource) {
            Preconditions.p("Required value was null.");
            return;
        }

        HttpRequest reqDispatcher = this.dispatcher;

        TaggedTaskHolder taskHolder = new TaggedTaskHolder((byte) 17, this);
        a11 collector = new a11(taskHolder, p24.e, (byte) 1);

        try {
            a29 observerImpl = new a29(collector);
            collector.b(observerImpl);

            // The request is posted to the dispatcher's handler; failures go to the observer
            try {
                // If e is not a Handler, the cast throws inside this try, so the failure reaches
                // the observer rather than the caller.
                Handler handler = (Handler) reqDispatcher.e;
                DeferredTask task = new DeferredTask(reqDispatcher, mSource, mSkill, observerImpl, (byte) 19);
                handler.post(task);
            } catch (Throwable throwable) {
                u22.K(throwable);
                observerImpl.b(throwable);
            }
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable throwable) {
            u22.K(throwable);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(throwable);
            throw failure;
        }

        // Reached only when setup did not throw, so a failed setup leaves nothing new in
        // disposables.
        zj1 compositeDisposable = this.disposables;
        compositeDisposable.b(collector);
    }

    @Override
    public final void onCleared() {
        this.disposables.e();
    }
}
