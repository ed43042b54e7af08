/*
 * Routes calls from many single-method callback interfaces to one of many behaviours through a
 * shared pair of fields: `kind`, a tag fixed at construction, and `target`, the object each method
 * casts and acts on. The constructors pair a tag with a target. The `accept(Object)` method
 * switches on `kind` to pick a branch, while most other interface methods cast `target` to the one
 * type they expect. A dispatcher therefore works only when the method called matches the target it
 * was built with. A mismatch surfaces as a ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.SessionProgressesOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.SingleProgressesOperationResult;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment;
import com.dalnolix.geonosis.features.subscription.SubscriptionFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LiveData;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import logging.Logger;

public final class ActionDispatcher4
implements Consumer2, BiMapper, ParamLogger, ChildBoundsSource, ViewCommand, SplitStrategy,
CallbackRegistrar, TaskContinuation, Listener,
IndexedSource, RemoteCallHandler, ResultHandler, Observer,
Provider2, PurchasesListener {
    /**
     * Picks the branch of `accept(Object)`; the constructors set 1, 27, 14, 21 or 19 themselves,
     * or take the caller's byte.
     */
    public final byte kind;
    /**
     * Public and non-final, so it can be assigned after construction; its required runtime type
     * depends on which interface method is invoked.
     */
    public Object target;

    /**
     * Chooses the target implementation by platform level: BadgeRenderer from API 28 upward,
     * otherwise a BodyUtils built with tag 25.
     */
    public ActionDispatcher4() {
        kind = 1;
        target = Build.VERSION.SDK_INT >= 28 ? new BadgeRenderer() : new BodyUtils((byte) 25);
    }

    /**
     * Leaves `target` null, so any method that dereferences it throws unless `target` is assigned
     * first.
     */
    public ActionDispatcher4(byte b) {
        this.kind = b;
    }

    /**
     * Keeps the request so `accept(Object, Object)` can later write it into the outgoing parcel.
     */
    public ActionDispatcher4(ConsentApi consentApi, ConsentRequest consentRequest) {
        this.kind = (byte) 27;
        this.target = consentRequest;
    }

    /**
     * The target is a fresh StateHolder6 built with tag 24 rather than any of the arguments.
     */
    public ActionDispatcher4(AssetSource assetSource, FeatureConfig featureConfig, DragSource dragSource, LayoutDirection layoutDirection) {
        this.kind = (byte) 14;
        this.target = new StateHolder6((byte) 24);
    }

    /**
     * Links both ways: the animation target gets this dispatcher as its adapter, and
     * `writeMessage` writes its tag and length through that target.
     */
    public ActionDispatcher4(AnimationTarget animationTarget) {
        this.kind = (byte) 21;
        this.target = animationTarget;
        animationTarget.adapter = this;
    }

    /**
     * A weak reference lets the mapper be collected while this dispatcher is still reachable.
     */
    public ActionDispatcher4(Mapper2 mapper) {
        this.kind = (byte) 19;
        this.target = new WeakReference(mapper);
    }

    public ActionDispatcher4(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object createHelper() {
        // Unwraps the target in three steps, module to holder to context, and builds the service
        // from that context.
        Context context = ((ContextHolder) ((ContextModule) this.target).holder).context;
        return new ContextService(context);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 0: `obj` is a session index into the current plan; it turns that session's
            // durations into localized labels and shows a single-choice dialog with the saved
            // selection preselected.
            case (byte) 0:
                Integer num = (Integer) obj;
                num.getClass();
                PlanSelectSessionFragment planSelectSessionFragment = (PlanSelectSessionFragment) this.target;
                int intValue = num;
                KProperty[] composeArrayArr = PlanSelectSessionFragment.delegatedProperties;
                obj = ((LiveData) planSelectSessionFragment.getViewModel().planState.getValue()).getValue();
                obj.getClass();
                // The index must be valid both here and in the session setups list read below, or
                // `get` throws.
                Iterable supportedDurationsInMinutes = ((Session) ((Plan) obj).getSessions().get(intValue)).getSupportedDurationsInMinutes();
                supportedDurationsInMinutes.getClass();
                // Sizes the list from the iterable's size when known, falling back to 10.
                Collection arrayList = new ArrayList(Collections2.sizeOrDefault(supportedDurationsInMinutes, 10));
                for (Integer num2 : (Iterable<Integer>) supportedDurationsInMinutes) {
                    // The helper check sits inside the loop, so a session with no durations skips
                    // it and never throws here.
                    if (planSelectSessionFragment.timeDisplayHelper == null) {
                        Intrinsics.throwUninitialized("timeDisplayHelper");
                        throw null;
                    }
                    Resources resources = planSelectSessionFragment.getResources();
                    resources.getClass();
                    num2.getClass();
                    arrayList.add(DurationFormatter.format(resources, num2.intValue()));
                }
                String[] durations = (String[]) arrayList.toArray(new String[0]);
                if (planSelectSessionFragment.alertHelper == null) {
                    Intrinsics.throwUninitialized("alertHelper");
                    throw null;
                }
                Context requireContext = planSelectSessionFragment.requireContext();
                requireContext.getClass();
                String string = planSelectSessionFragment.getString(R.string.choose_duration);
                string.getClass();
                obj = planSelectSessionFragment.getViewModel().getSessionSetups().getValue();
                obj.getClass();
                // The returned dialog handle is kept on the fragment, and the callback carries the
                // fragment and the index so the choice can be applied to the same session.
                planSelectSessionFragment.listener = AlertDialogs.showChoiceDialog(requireContext, string, durations, ((SessionSetupModel) ((List) obj).get(intValue)).selectedIndex, false, new DispatchingLambda2(planSelectSessionFragment, intValue, (byte) 5));
                return;
            // Kind 2: converts the list of days to an array and navigates to the report
            // destination together with the exercise's start model and result.
            case (byte) 2:
                Collection collection = (List) obj;
                collection.getClass();
                ZenreMexReportFragment zenreMexReportFragment = (ZenreMexReportFragment) this.target;
                KProperty[] composeArrayArr2 = ZenreMexReportFragment.delegatedProperties;
                ClickHandler reportNavController = ContextCompat.findNavController(zenreMexReportFragment);
                ExerciseStartModel exerciseStartModel = zenreMexReportFragment.getExerciseViewModel().exerciseStartModel;
                ExerciseResult exerciseResult = zenreMexReportFragment.getExerciseViewModel().exerciseResult;
                Object toArray = collection.toArray(new DailySessionDay[0]);
                toArray.getClass();
                reportNavController.navigate(new ZenreMexDirections(exerciseStartModel, exerciseResult, (DailySessionDay[]) toArray));
                return;
            // Kind 3: the payload is only null-checked; the work is posted to the holder's handler
            // so it runs on that handler's thread instead of the caller's.
            case (byte) 3:
                ((Subscription2) obj).getClass();
                HandlerHost handlerHost = (HandlerHost) this.target;
                handlerHost.handler.post(new DispatchRunnable((byte) 2, handlerHost));
                return;
            // Kind 5: forwards each session progress result unchanged into the subject.
            case (byte) 5:
                obj = (SessionProgressesOperationResult) obj;
                obj.getClass();
                RecommendationSync recommendationSync = (RecommendationSync) this.target;
                recommendationSync.progressesSubject.onNext((SessionProgressesOperationResult) obj);
                return;
            // Kind 7: emits a signup event, reads the text source (null becomes an empty string),
            // then posts a task with the received string and that text to the controller's
            // handler.
            case ((byte) 7):
                String str = (String) obj;
                str.getClass();
                EmailSignupHandler signupHandler = (EmailSignupHandler) this.target;
                signupHandler.signupEvents.onNext(Unit.INSTANCE);
                ApplicationController applicationController = signupHandler.controller;
                String text = AppUtils.readText(signupHandler.source);
                obj = (text == null ? "" : text);
                applicationController.handler.post(new TaskRunnable2(applicationController, str, (String) obj, (byte) 21));
                return;
            // Kind 8: pops the back stack only when its top entry is the loading dialog; otherwise
            // it does nothing.
            case ((byte) 8):
                ((Unit) obj).getClass();
                SignupWithEmailFragment signupWithEmailFragment = (SignupWithEmailFragment) this.target;
                KProperty[] composeArrayArr3 = SignupWithEmailFragment.delegatedProperties;
                ClickHandler navController = signupWithEmailFragment.getNavController();
                Node lastEntry = navController.backStack.peekLast();
                if (lastEntry != null && lastEntry.destination.id == R.id.loadingDialogFragment) {
                    navController.popBackStack();
                    return;
                }
                return;
            // Kind 9: pages through single progresses, storing the server timestamp unless it is
            // the -1 sentinel.
            case (byte) 9:
                SingleProgressesOperationResult singleProgressesOperationResult = (SingleProgressesOperationResult) obj;
                ProgressSyncer progressSyncer = (ProgressSyncer) this.target;
                singleProgressesOperationResult.getClass();
                if (singleProgressesOperationResult.getLastUpdatedAt() != -1) {
                    SharedPreferences sharedPreferences = progressSyncer.preferences;
                    long lastUpdatedAt = singleProgressesOperationResult.getLastUpdatedAt();
                    sharedPreferences.getClass();
                    sharedPreferences.edit().putLong("single_progresses_last_updated_at", lastUpdatedAt).apply();
                }
                // A full page means more may follow: with 50 records per page, 50 records trigger
                // another sync, while 12 end paging and clear `loaded`.
                if (singleProgressesOperationResult.getTotalRecords() >= singleProgressesOperationResult.getRecordsPerPage()) {
                    progressSyncer.syncProgresses();
                    return;
                }
                progressSyncer.loaded = false;
                return;
            // Kind 12: navigates to the cancellation reason screen with an empty argument bundle.
            case ((byte) 12):
                ((Unit) obj).getClass();
                ClickHandler subscriptionNavController = ContextCompat.findNavController((SubscriptionFragment) this.target);
                subscriptionNavController.navigate(R.id.action_subscriptionFragment_to_cancellationReasonFragment, ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0)), null);
                return;
            // Every kind not matched above lands here and expects a FlowCombiner target; it posts
            // a log dispatch task to that logger's handler.
            default:
                ((Unit) obj).getClass();
                LogDispatcher logDispatcher = ((FlowCombiner) this.target).logger;
                logDispatcher.handler.post(new LogDispatchTask(logDispatcher, (byte) 1));
                return;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        String str = (String) obj;
        SessionState3 sessionState3 = (SessionState3) obj2;
        str.getClass();
        sessionState3.getClass();
        SettingsItemFactory settingsItemFactory = (SettingsItemFactory) this.target;
        boolean isNotFree = AccountStatusUtils.isNotFree(sessionState3);
        List arrayList = new ArrayList();
        arrayList.add(SettingsItemFactory.createSettingWithValue("first_name_setting", str));
        // A paid account shows its own status string resource, and a free one shows the fixed
        // free-status string.
        String string = settingsItemFactory.resources.getString(isNotFree ? AccountStatusUtils.getAccountStatusResId(sessionState3) : R.string.account_status_free);
        string.getClass();
        arrayList.add(SettingsItemFactory.createSettingWithValue("subscription_setting", string));
        arrayList.add(SettingsItemFactory.createSetting("restore_purchases_setting"));
        arrayList.add(SettingsItemFactory.createSetting("your_goals_setting"));
        arrayList.add(SettingsItemFactory.createSetting("invite_friends_setting"));
        arrayList.add(SettingsDivider.INSTANCE);
        arrayList.add(SettingsItemFactory.createSetting("widget_setting"));
        arrayList.add(SettingsItemFactory.createSetting("downloads_setting"));
        arrayList.add(SettingsItemFactory.createSetting("push_notifications_setting"));
        arrayList.add(SettingsItemFactory.createSetting("dark_mode_setting"));
        arrayList.add(SettingsDivider.INSTANCE);
        arrayList.add(SettingsItemFactory.createSetting("help_setting"));
        arrayList.add(SettingsItemFactory.createSetting("feedback_setting"));
        arrayList.add(SettingsItemFactory.createSetting("terms_setting"));
        arrayList.add(SettingsItemFactory.createSetting("privacy_policy_setting"));
        arrayList.add(SettingsItemFactory.createSetting("delete_account"));
        arrayList.add(SettingsDivider.INSTANCE);
        arrayList.add(new SettingsAction("logout_setting", R.string.logout));
        // The footer label depends on the factory's `isEnabled` flag.
        arrayList.add(new SettingsFooter((settingsItemFactory.isEnabled ? "Balance Debug" : "Balance").concat("")));
        return arrayList;
    }

    @Override
    public final void reportDroppedCount(String str, String str2) {
        logEvent(1, str, "param_dropped_count", str2);
    }

    @Override
    public final boolean dismissViewOffscreen(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (swipeDismissBehavior.v(view)) {
            int i2 = view.getLayoutDirection() == 1 ? 1 : 0;
            byte b = swipeDismissBehavior.d;
            // Layout direction 1 means right-to-left. With d 0 in RTL, or d 1 in LTR, the view
            // shifts left; otherwise it shifts right. For example, a 300 px view with d 0 in LTR
            // moves by +300.
            int offset = (b == (byte) 0 && i2 != 0) || (b == (byte) 1 && i2 == 0) ? -view.getWidth() : view.getWidth();
            WeakHashMap viewMap = ViewTags.viewMap;
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public final int getStartOffset(View view) {
        return androidx.recyclerview.widget.e.A(view) - ((ViewGroup.MarginLayoutParams) ((ItemLayoutParams) view.getLayoutParams())).leftMargin;
    }

    @Override
    public final Iterator iterateMatches(Splitter splitter, CharSequence charSequence) {
        return new SplitIterator(this, splitter, charSequence, (byte) 0);
    }

    @Override
    public final void registerCallback(RegistryCallback callback) {
        ((CallbackRegistry) this.target).register(callback);
    }

    @Override
    public final int getItemCount() {
        return ((androidx.recyclerview.widget.e) this.target).H();
    }

    @Override
    public final TimedFloatSampler get(int i) {
        return (TimedFloatSampler) this.target;
    }

    @Override
    public final int getSpaceRemaining() {
        androidx.recyclerview.widget.e layoutManager = (androidx.recyclerview.widget.e) this.target;
        return layoutManager.n - layoutManager.I();
    }

    @Override
    public final View getChildAt(int i) {
        return ((androidx.recyclerview.widget.e) this.target).u(i);
    }

    @Override
    public final Object whenAllTasks(Task task) {
        Collection arrayList = new ArrayList();
        arrayList.addAll((List) this.target);
        return Tasks.d(arrayList);
    }

    @Override
    public final int getEndOffset(View view) {
        return androidx.recyclerview.widget.e.D(view) + ((ViewGroup.MarginLayoutParams) ((ItemLayoutParams) view.getLayoutParams())).rightMargin;
    }

    /**
     * Replaces a null name or value with an empty string and checks that the event log is
     * initialized before logging; the last argument passed is always 0.
     */
    public final void logEvent(int i, String str, String str2, String str3) {
        if (str == null) {
            str = "";
        }
        MeasurementHost measurementHost = (MeasurementHost) this.target;
        String str4 = str2;
        EventLog eventLog = measurementHost.eventLog;
        MeasurementHost.checkInitialized(eventLog);
        if (str3 == null) {
            str3 = "";
        }
        eventLog.logParam(str, str4, str3, i, 0);
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the message size, then the
     * body through this dispatcher. The size must be computed first because it precedes the bytes.
     */
    public final void writeMessage(int i, Object obj, ProtoSchema schema) throws IOException {
        AnimationTarget animationTarget = (AnimationTarget) this.target;
        ProtoMessage message = (ProtoMessage) obj;
        animationTarget.writeTag(i, 2);
        animationTarget.writeLength(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intent intent = result.data;
        int i = BillingLog.resultFromIntent("ProxyBillingActivityV2", intent).responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.m;
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        int i2 = result.resultCode;
        if (!(i2 == -1 && i == 0)) {
            BillingLog.warn("ProxyBillingActivityV2", "Subscription management action finished with resultCode: " + i2 + " and billing's responseCode: " + i);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final void onComplete(Task task) {
        TaskFuture future = (TaskFuture) this.target;
        if (task.m()) {
            future.cancel(false);
        } else if (task.o()) {
            future.set(task.k());
        } else {
            Exception exception = task.j();
            if (exception != null) {
                future.setException(exception);
            } else {
                Ops.unreachable();
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        Completer completer = (Completer) this.target;
        Logger.shared.error(exception, "get checkbox consent failed");
        completer.setResult(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object obj) {
        Bundle bundle = (Bundle) obj;
        new AppUtilities(bundle);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ConsentClient client = (ConsentClient) obj;
        ConsentCallback callback = new ConsentCallback((Completer) obj2, (byte) 2);
        ConsentService service = (ConsentService) client.getService();
        ConsentRequest request = (ConsentRequest) this.target;
        Parcel parcel = service.obtainParcel();
        int i = ParcelCodec.initMarker;
        parcel.writeStrongBinder(callback);
        ParcelCodec.writeParcelable(parcel, request);
        service.transact(parcel, 10);
    }
}
