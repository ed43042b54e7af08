/*
 * One class whose behavior depends on the kind byte and the untyped target it holds. Constructors
 * set both, and each method casts target to the type it expects, so calling a method on an
 * instance with a different target type throws ClassCastException. The float helpers treat a long
 * as carrying a float's raw bits in its low 32 bits, decode them with bitsToFloat, and return
 * results the same way. Other methods forward purchase callbacks, send a binder request, queue
 * RecyclerView item animations, answer pager scroll requests, chain asynchronous steps, hide the
 * keyboard or move focus. accept(Object) switches on kind to navigate or publish results.
 */
package unnamed;

import android.app.Notification;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.SessionProgressesOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.SessionSources;
import com.dalnolix.geonosis.djinni_interfaces.SingleProgressesOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment;
import com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationFragment;
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment;
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment;
import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.functions.Consumer;

public class TaggedDispatcher6 implements Consumer, LongMath, StateLifecycle, ReceiveCustomerInfoCallback, MappingFunction, BiAction, ValueObserver {
    /**
     * Chooses the branch in accept(Object). The dedicated constructors fix it at 1, 2, 11, 20, 22
     * or 26, and the two-argument constructor accepts any value.
     */
    public final byte kind;
    /**
     * The object the active method works on; it stays null after the no-argument constructor.
     */
    public Object target;

    public TaggedDispatcher6(Notification notification) {
        this.kind = (byte) 1;
        this.target = notification;
    }

    public TaggedDispatcher6(ByteBuffer byteBuffer) {
        this.kind = (byte) 2;
        this.target = byteBuffer;
        // Sets big-endian order on the buffer object itself, so every later read through this
        // wrapper, or through any other holder of the same buffer, uses that order.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TaggedDispatcher6(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedDispatcher6(SwitchingProvider provider) {
        this.kind = (byte) 26;
        this.target = provider;
    }

    public TaggedDispatcher6(RejectedHandler rejectedHandler) {
        this.kind = (byte) 22;
        // A cached pool with no core threads and no upper thread limit. The SynchronousQueue hands
        // each task straight to a thread, creating a new one when none is idle, and idle threads
        // end after 60 seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), rejectedHandler);
    }

    public TaggedDispatcher6(Field field) {
        this.kind = (byte) 11;
        this.target = field;
        // Done once at construction, so later reads and writes through this field work even when
        // it is private.
        field.setAccessible(true);
    }

    public TaggedDispatcher6() {
        this.kind = (byte) 20;
    }

    /**
     * Returns the float decoded from the low 32 bits, boxed as a Float.
     */
    public final Object boxFloat(long bits) {
        return bitsToFloat(bits);
    }

    public final long toFloatBits(Object value) {
        // The int is sign-extended on widening, so a negative float such as -1.0F also fills the
        // high half with ones; bitsToFloat ignores that half.
        return Float.floatToRawIntBits(((Number) value).floatValue());
    }

    @Override
    public final boolean test(long bits) {
        // True only for magnitudes below one half: 0.4 and -0.49 pass, while 0.5 and NaN fail.
        return Math.abs(bitsToFloat(bits)) < 0.5F;
    }

    public final long scaleFloat(long bits, float factor) {
        // For example, 2.0 with factor 1.5 gives the bits of 3.0. The result is sign-extended like
        // toFloatBits.
        return Float.floatToRawIntBits(bitsToFloat(bits) * factor);
    }

    // Packs the float into the low half when the flag is set, otherwise into the high half.
    public final long selectByBoolean(long bits) {
        float value = bitsToFloat(bits);
        // The target must be a Thunk that returns a Boolean. The mask in the true branch keeps the
        // high half zero despite sign extension: -1.0F gives 0x00000000BF800000 rather than
        // 0xFFFFFFFFBF800000.
        if ((Boolean) ((Thunk) this.target).invoke()) {
            return Float.floatToRawIntBits(value) & 0xffffffffL;
        }
        return (long) Float.floatToRawIntBits(value) << 32;
    }

    @Override
    public final long combine(long first, long second) {
        // Returns first minus second: first 5.0 and second 2.0 give the bits of 3.0, and swapping
        // them gives -3.0.
        return Float.floatToRawIntBits(bitsToFloat(first) - bitsToFloat(second));
    }

    public final long addFloats(long first, long second) {
        float firstValue = bitsToFloat(first);
        return Float.floatToRawIntBits(bitsToFloat(second) + firstValue);
    }

    public final float absFloat(long bits) {
        return Math.abs(bitsToFloat(bits));
    }

    public final long signumBits(long bits) {
        // Math.signum yields -1.0 or 1.0 for nonzero input, and returns zero (keeping its sign)
        // and NaN unchanged.
        return Float.floatToRawIntBits(Math.signum(bitsToFloat(bits)));
    }

    public final void skipBytes(int i) {
        // Advances the position by i. A negative count goes to Checks.failArgument with the value
        // appended to the message, and moving past the limit makes Buffer.position throw.
        if (i >= 0) {
            ByteBuffer byteBuffer = (ByteBuffer) this.target;
            ((Buffer) byteBuffer).position(byteBuffer.position() + i);
            return;
        }
        Checks.failArgument(HashCodeUtils.formatWithValue(i, "Cannot skip negative amount: "));
    }

    /**
     * Wraps the purchases error in an exception before handing it on. onReceived below passes the
     * customer info through unchanged.
     */
    @Override
    public final void onError(PurchasesError purchasesError) {
        ((CustomerInfoReceiver) this.target).receiveError(new PurchasesErrorException(purchasesError));
    }

    @Override
    public final void onReceived(CustomerInfo customerInfo) {
        ((CustomerInfoReceiver) this.target).receiveInfo(customerInfo);
    }

    /**
     * The stub carries the request and the completer for the reply. The parcel holds, in this
     * order, the stub binder, the request key and the metadata, and it is sent through the
     * client's service proxy with transaction code 2. The write order must match what the
     * receiving side reads.
     */
    @Override
    public final void accept(Object clientObject, Object completerObject) {
        Completer completer = (Completer) completerObject;
        ServiceRequest serviceRequest = (ServiceRequest) this.target;
        BaseClient client = (ServiceClient) clientObject;
        ServiceStub serviceStub = new ServiceStub(serviceRequest, completer);
        RemoteProxy proxy = (ServiceProxy) client.getService();
        CallOptions callOptions = new CallOptions(-1, -1, 0, true);
        RequestMetadata metadata = new RequestMetadata(callOptions, false);
        metadata.extraFlag = false;
        String key = serviceRequest.key;
        Parcel parcel = proxy.obtainData();
        int marker = ParcelHelper.marker;
        parcel.writeStrongBinder(serviceStub);
        parcel.writeString(key);
        ParcelHelper.writeParcelable(parcel, metadata);
        proxy.transact(parcel, 2);
    }

    public final AnimatedValue createDefaultOffset() {
        return AnimationSpecs.createVector(0.0F, 0.0F, 30);
    }

    /**
     * Only the low 32 bits are used as the float's raw bits, so 0xFFFFFFFF3F800000 and
     * 0x000000003F800000 both decode to 1.0F.
     */
    public static float bitsToFloat(long bits) {
        return Float.intBitsToFloat((int) (bits & 0xffffffffL));
    }

    /**
     * Keeps the holder from being recycled during the animation. A known pre-position that differs
     * from the post-position queues a move. With no pre-info, or no change in position, the item
     * is reset, made fully transparent and queued as a pending add. The recycler's X() is called
     * only when something was scheduled.
     */
    public final void animateAppearance(androidx.recyclerview.widget.g holder, ItemPosition preInfo, ItemPosition postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        holder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.n0;
        boolean scheduled;
        decide: {
            if (preInfo != null) {
                int preLeft = preInfo.left;
                int postLeft = postInfo.left;
                // For example, pre (0,100) and post (0,200) differ in top, so a move from 100 to
                // 200 is queued, and queueMove's return value decides whether X() follows.
                if (preLeft != postLeft || preInfo.top != postInfo.top) {
                    scheduled = animator.queueMove(holder, preLeft, preInfo.top, postLeft, postInfo.top);
                    break decide;
                }
            }
            animator.reset(holder);
            holder.itemView.setAlpha(0.0F);
            animator.pendingAdds.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.X();
        }
    }

    /**
     * Without postInfo, the view's current left and top are used as the destination. A holder that
     * is not marked removed and has moved is laid out at the destination and queued as a move. A
     * removed holder, or one that stayed in place, is reset and queued as a pending removal, which
     * always counts as scheduled.
     */
    public final void animateDisappearance(androidx.recyclerview.widget.g holder, ItemPosition preInfo, ItemPosition postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.c.m(holder);
        recyclerView.h(holder);
        holder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) recyclerView.n0;
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View itemView = holder.itemView;
        int left;
        int top;
        if (postInfo == null) {
            left = itemView.getLeft();
            top = itemView.getTop();
        } else {
            left = postInfo.left;
            top = postInfo.top;
        }
        boolean scheduled;
        if (!holder.isRemoved() && (fromLeft != left || fromTop != top)) {
            // Places the view at the destination before queueing, keeping its size: a 100 by 50
            // view moved to (10,20) gets bounds (10,20,110,70).
            itemView.layout(left, top, itemView.getWidth() + left, itemView.getHeight() + top);
            scheduled = animator.queueMove(holder, fromLeft, fromTop, left, top);
        } else {
            animator.reset(holder);
            animator.pendingRemovals.add(holder);
            scheduled = true;
        }
        if (scheduled) {
            recyclerView.X();
        }
    }

    /**
     * Always returns true, so the request counts as handled even when the pager does not move.
     */
    @Override
    public final boolean onPageScrollRequested(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        TokenProvider tokenProvider = (TokenProvider) this.target;
        // The index is taken from the view passed in, but the call goes to the provider's pager,
        // and only when that pager's r field is true. On the first page the index passed is -1.
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pagerView = (ViewPager2) tokenProvider.viewPager;
        if (pagerView.r) {
            pagerView.c(currentItem, true);
        }
        return true;
    }

    /**
     * Chains three steps onto the holder's source and returns the resulting chain. The flag is
     * captured by the first and third steps, and the holder by all three.
     */
    @Override
    public final Object apply(Object obj) {
        Boolean flag = (Boolean) obj;
        SubscriptionHolder holder = (SubscriptionHolder) this.target;
        return holder.source.getSource().then(new ResultFunction(flag, holder, (byte) 8)).then(new TaggedFunction((byte) 12, holder)).then(new ResultMapper(holder, flag, (byte) 8));
    }

    /**
     * Casts obj separately in each branch. Any kind not listed, including the constructor-fixed
     * kinds, falls to default, which casts obj to a Throwable.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case (byte) 3: {
                // Navigates to plan session selection for the emitted plan with source DEEPLINK,
                // no session id and shouldAutoStart false, using a bundle filled key by key.
                Plan plan = (Plan) obj;
                NextPlanRecommendationFragment fragment = (NextPlanRecommendationFragment) this.target;
                KProperty[] delegatedProperties = NextPlanRecommendationFragment.composeArrays;
                ClickHandler navigation = NavigationKt.findNavController(fragment);
                int destinationId = R.id.planSelectSessionFragment;
                SessionSources source;
                new PlanSelectSessionArgs(plan, source = SessionSources.DEEPLINK, null, false);
                Bundle bundle = new Bundle();
                // The Parcelable and Serializable checks choose how each value is stored. If a
                // type is neither, the error is logged and navigation is skipped entirely, even
                // when the plan was already put into the bundle.
                if (Parcelable.class.isAssignableFrom(Plan.class)) {
                    bundle.putParcelable("plan", plan);
                } else {
                    if (!Serializable.class.isAssignableFrom(Plan.class)) {
                        ErrorLog2.log(Plan.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        return;
                    }
                    bundle.putSerializable("plan", (Serializable) (Object) plan);
                }
                if (Parcelable.class.isAssignableFrom(SessionSources.class)) {
                    bundle.putParcelable("source", (Parcelable) (Object) source);
                } else {
                    if (!Serializable.class.isAssignableFrom(SessionSources.class)) {
                        ErrorLog2.log(SessionSources.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        return;
                    }
                    bundle.putSerializable("source", source);
                }
                bundle.putString("sessionId", null);
                bundle.putBoolean("shouldAutoStart", false);
                navigation.navigate(destinationId, bundle, new NavTransitionOptions(false, false, R.id.mainScreenFragment, false, false, R.anim.exercise_detail_fade_in, R.anim.exercise_detail_empty, R.anim.empty_anim, R.anim.fragment_fade_exit));
                return;
            }
            case (byte) 5: {
                // Posts the PostRunnable to the view's message queue instead of running it now, so
                // it runs on the UI thread after the current work.
                ViewDispatcher viewDispatcher = ((ProductFlowHolder) this.target).scope;
                viewDispatcher.view.post(new PostRunnable(viewDispatcher, (byte) 0));
                return;
            }
            case (byte) 6: {
                PlanSelectSessionFragment fragment = (PlanSelectSessionFragment) this.target;
                KProperty[] delegatedProperties = PlanSelectSessionFragment.composeArrays;
                // Ignores obj and goes back one destination.
                NavigationKt.findNavController(fragment).popBackStack();
                return;
            }
            case (byte) 7: {
                ZenreMexReportFragment fragment = (ZenreMexReportFragment) this.target;
                KProperty[] delegatedProperties = ZenreMexReportFragment.composeArrays;
                ClickHandler navigation = NavigationKt.findNavController(fragment);
                // Forwards the report's own start model and exercise result from its navigation
                // args to the next action.
                ExerciseStartModel exerciseStartModel = fragment.getNavArgs().exerciseStartModel;
                ExerciseResult exerciseResult = fragment.getNavArgs().exerciseResult;
                navigation.navigateAction(new ZenreMexReportAction(exerciseStartModel, exerciseResult));
                return;
            }
            // Kinds 8 and 13 publish the emitted list as is, while kinds 9 and 16 push the
            // operation result into a subject.
            case (byte) 8:
                ((SkillsHolder) this.target).liveData.publish((List) obj);
                return;
            case (byte) 9:
                ProgressOperationResult progressOperationResult = (ProgressOperationResult) obj;
                ((ProgressHolder) this.target).subject.onNext(progressOperationResult);
                return;
            case (byte) 12:
                SessionProgressesOperationResult sessionProgressesOperationResult = (SessionProgressesOperationResult) obj;
                RecommendationSync recommendationSync = (RecommendationSync) this.target;
                // A last-updated value of -1 leaves the stored timestamp unchanged.
                if (sessionProgressesOperationResult.getLastUpdatedAt() != -1) {
                    SharedPreferences sharedPreferences = recommendationSync.preferences;
                    long lastUpdatedAt = sessionProgressesOperationResult.getLastUpdatedAt();
                    sharedPreferences.edit().putLong("session_progresses_last_updated_at", lastUpdatedAt).apply();
                }
                // A page at least as large as recordsPerPage, for example 50 of 50, triggers
                // another syncRecommendations call. A shorter page, for example 12 of 50, stops by
                // clearing syncPending.
                if (sessionProgressesOperationResult.getTotalRecords() >= sessionProgressesOperationResult.getRecordsPerPage()) {
                    recommendationSync.syncRecommendations();
                } else {
                    recommendationSync.syncPending = false;
                }
                return;
            case (byte) 13:
                ((SessionsHolder) this.target).liveData.publish((List) obj);
                return;
            case (byte) 14: {
                LoginOptionsResult loginOptionsResult = (LoginOptionsResult) obj;
                SignupOptionsFragment fragment = (SignupOptionsFragment) this.target;
                KProperty[] delegatedProperties = SignupOptionsFragment.composeArrays;
                ClickHandler navigation = NavigationKt.findNavController(fragment);
                Node currentEntry = navigation.navController.currentEntry();
                // Pops a loading dialog left on top before navigating, so it is not left under the
                // next screen.
                if (currentEntry != null && currentEntry.destination.id == R.id.loadingDialogFragment) {
                    navigation.popBackStack();
                }
                boolean purchaseRequired = loginOptionsResult.purchaseRequired;
                OnboardingDestination onboardingDestination = loginOptionsResult.destination;
                // A required purchase takes priority over the destination, which is then only
                // passed by name to the post-sign-up purchase navigation.
                if (purchaseRequired) {
                    ClickHandler signupNavigation = NavigationKt.findNavController(fragment);
                    String destinationName = onboardingDestination.name();
                    PurchaseTrigger.PostSignUp trigger = PurchaseTrigger.PostSignUp.INSTANCE;
                    signupNavigation.navigateAction(new PostSignUpNavigation(trigger, destinationName));
                } else {
                    // Branches on the enum ordinal, so reordering the enum changes which branch
                    // runs. Ordinals 3 and 4 fail through Checks.fail. Ordinal 0 fades in the
                    // login error text with a retry action. Ordinals 5 and 6 differ only in
                    // useMinimalOnboarding and existingUser.
                    switch (onboardingDestination.ordinal()) {
                        case 0:
                            AnimateValuesOptions.fadeIn$default(fragment.getBinding8().loginErrorTextView, 0L, new ShowRetryAction((byte) 12, fragment), 7);
                            break;
                        case 1: {
                            ClickHandler findNavController3 = NavigationKt.findNavController(fragment);
                            int i = R.id.action_signupOptionsFragment_to_mivoViaFragment;
                            // An empty key-value array gives an empty bundle.
                            Bundle bundle2 = BundleFactory.fromPairs(Arrays.copyOf(new KeyValuePair[0], 0));
                            findNavController3.navigate(i, bundle2, null);
                            break;
                        }
                        case 2:
                            NavigationKt.findNavController(fragment).navigateAction(new SignupCompleteNavigation());
                            break;
                        case 3:
                            Checks.fail("User should have gone through onboarding");
                            break;
                        case 4:
                            Checks.fail("User should have gone through onboarding");
                            break;
                        case 5: {
                            ClickHandler onboardingNavigation = NavigationKt.findNavController(fragment);
                            int actionId = R.id.action_signupOptionsFragment_to_onboardingFragment_fadeExit;
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("useMinimalOnboarding", true);
                            bundle.putBoolean("useOneTapLoginFlow", false);
                            bundle.putBoolean("existingUser", false);
                            onboardingNavigation.navigate(actionId, bundle, null);
                            break;
                        }
                        case 6: {
                            ClickHandler onboardingNavigation = NavigationKt.findNavController(fragment);
                            int actionId = R.id.action_signupOptionsFragment_to_onboardingFragment_fadeExit;
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("useMinimalOnboarding", false);
                            bundle.putBoolean("useOneTapLoginFlow", false);
                            bundle.putBoolean("existingUser", true);
                            onboardingNavigation.navigate(actionId, bundle, null);
                            break;
                        }
                        default:
                            Checks.unreachable();
                            break;
                    }
                }
                return;
            }
            case (byte) 16:
                SingleProgressesOperationResult singleProgressesOperationResult = (SingleProgressesOperationResult) obj;
                ((ProgressSyncer) this.target).progressSubject.onNext(singleProgressesOperationResult);
                return;
            case (byte) 17: {
                Skill skill = (Skill) obj;
                SingleSetupFragment fragment = (SingleSetupFragment) this.target;
                KProperty[] delegatedProperties = SingleSetupFragment.composeArrays;
                ClickHandler findNavController4 = NavigationKt.findNavController(fragment);
                boolean planSelected = fragment.getViewModel().planSelected;
                // requireNonNull throws NullPointerException when the shared args carry no single
                // id, before any navigation takes place.
                NamedPayload payload = new NamedPayload(Objects.requireNonNull(fragment.getSharedViewModel().args.getSingleId()));
                findNavController4.navigateAction(new SingleSetupNavigation(planSelected, skill, payload));
                return;
            }
            case (byte) 18: {
                SkillDetailFragment fragment = (SkillDetailFragment) this.target;
                KProperty[] delegatedProperties = SkillDetailFragment.composeArrays;
                ClickHandler navigation = NavigationKt.findNavController(fragment);
                // Opens the paywall with the skill detail trigger, using slide-up entry and
                // slide-down exit animations.
                Bundle bundle = new PaywallFragmentArgs(PurchaseTrigger.SkillDetailScreen.INSTANCE).toBundle();
                navigation.navigate(R.id.paywallFragment, bundle, new NavTransitionOptions(false, false, -1, false, false, R.anim.slide_up, R.anim.empty_slide_anim, R.anim.empty_slide_anim, R.anim.slide_down));
                return;
            }
            case (byte) 24: {
                TrialExtensionFragment trialExtensionFragment = (TrialExtensionFragment) this.target;
                ScopeHandle scope = SerializationUtils.getLifecycleScope(trialExtensionFragment);
                BackgroundDispatcher backgroundDispatcher = DispatcherProvider.background;
                // Launches ExtendTrialAction in the scope obtained for the fragment, on the main
                // dispatcher.
                CoroutineLauncher.launch$default(scope, MainDispatcherHolder.dispatcher, null, new ExtendTrialAction(trialExtensionFragment, null), 2);
                return;
            }
            default: {
                // Error path of the first-name save: it clears isSaving, logs the throwable, sets
                // the progress and overlay visibility to 8, and shows an alert that has only an OK
                // button with no click action.
                Throwable th = (Throwable) obj;
                UpdateFirstNameFragment updateFirstNameFragment = (UpdateFirstNameFragment) this.target;
                updateFirstNameFragment.isSaving = false;
                Logger2.logger.error(th);
                updateFirstNameFragment.getBinding32().progressView.setVisibility(8);
                updateFirstNameFragment.getBinding32().overlayView.setVisibility(8);
                AlertDialogBuilder builder = new AlertDialogBuilder(updateFirstNameFragment.requireContext(), R.style.SemiBoldTitleAlertDialogTheme);
                builder.setTitle(R.string.error_saving);
                builder.setMessage(R.string.check_connection_and_try_again);
                builder.setPositiveButton(R.string.ok, null).create().show();
                return;
            }
        }
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        // Does nothing for a null target. Otherwise it asks the input method service to hide the
        // soft keyboard for the view's window token.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void requestFocusOnView() {
        View view = (View) this.target;
        if (view != null) {
            View findFocus;
            // A text editor, or a view in edit mode, takes focus itself. Any other view defers to
            // whatever already holds focus in its hierarchy.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                findFocus = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                findFocus = view;
            }
            // Falls back to the content root when nothing in the window holds focus.
            if (findFocus == null) {
                findFocus = view.getRootView().findViewById(android.R.id.content);
            }
            // The ViewEndAction is posted only when the chosen view's window currently has focus.
            if (findFocus != null && findFocus.hasWindowFocus()) {
                findFocus.post(new ViewEndAction(findFocus, (byte) 1));
            }
        }
    }

    /**
     * Keeps the larger-magnitude half only if the flag selects it. With the flag true, the low
     * float survives when its magnitude is at least the high one's; with it false, the high float
     * survives only when strictly larger. Otherwise the result is 0. For example, low 3.0 and high
     * -1.0 give 3.0 for true and 0.0 for false, and ties go to the low half.
     */
    @Override
    public final long transform(long bits) {
        boolean booleanValue = (Boolean) ((Thunk) this.target).invoke();
        int lowBits = (int) (0xffffffffL & bits);
        float abs = Math.abs(Float.intBitsToFloat(lowBits));
        int highBits = (int) (bits >> 32);
        float abs2 = Math.abs(Float.intBitsToFloat(highBits));
        float result = 0.0F;
        if (abs >= abs2) {
            if (booleanValue) {
                result = Float.intBitsToFloat(lowBits);
            }
        } else if (!booleanValue) {
            result = Float.intBitsToFloat(highBits);
        }
        return Float.floatToRawIntBits(result);
    }
}
