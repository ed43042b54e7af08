/*
 * Bundles many unrelated behaviours into one class, picked by the type byte and by the object held
 * in target. accept and onApplyWindowInsets branch on type. Most other methods cast target to the
 * one kind they expect, so they only work on an instance built with the matching target.
 * getInstance builds a shared type-1 instance whose target is a SessionHelper, which createSpec
 * and isTrustedController then read. The drawing methods expect a SessionHub target, sendResult
 * expects a browser service result, and removeEntry expects a list of paired strings.
 */
package unnamed;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.service.media.MediaBrowserService;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.UpdateManualProgressOperationResult;
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource;
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.favorites.FavoritesFragment;
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment;
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;
import com.dalnolix.geonosis.features.settings.downloads.DownloadsFragment;
import com.dalnolix.geonosis.networking.updaters.IDefinitionsUpdater$DefinitionsRequestException;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.NoSuchPaddingException;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public class MultiTypeHandler3 implements Function, InsetsListener, Consumer, ValueSupplier, SpecFactory, Capability, DecayRunner, ValueTransformer {

    public static volatile MultiTypeHandler3 sSecondaryInstance;

    /**
     * Lazily created shared instance. It is volatile and written only under sLock in getInstance.
     */
    public static volatile MultiTypeHandler3 sInstance;

    /**
     * Guards the creation of sInstance so that concurrent getInstance callers receive the same
     * object.
     */
    public static final Object sLock = new Object();

    /**
     * Selects the branch in accept and onApplyWindowInsets, and is fixed at construction.
     */
    public final byte type;

    /**
     * Role-specific object. Its runtime class must match whatever the called method casts it to,
     * or a ClassCastException follows.
     */
    public Object target;

    /**
     * Handles an emitted value according to type. Most branches receive a UnitMarker and call
     * getClass on it only to fail fast on null, since the value carries no data. The target is
     * cast to the screen or holder that owns the action.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 18:
                ((UnitMarker) obj).getClass();
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
                KProperty[] forgotPasswordProperties = ForgotPasswordFragment.bindingProperties;
                ConstraintLayout root = forgotPasswordFragment.getBinding4().root;
                androidx.navigation.c.a(root).a(R.id.action_forgotPasswordFragment_to_loadingDialogFragment,
                        ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0)), null);
                return;
            case 7:
                CoachId id = (CoachId) obj;
                id.getClass();
                DaldaZoFragment daldaZoFragment = (DaldaZoFragment) this.target;
                // Hands the chosen coach back under the result key, then dismisses the Dialog read
                // from the fragment, skipping that step when it is null.
                ApiClient.setResult(daldaZoFragment, "COACH_PICKER_RESULT_KEY", ManifestFlowBuilder.bundleOf(new Pair("COACH_PICKER_RESULT_KEY", new CoachSelection(id))));
                Dialog dialog = daldaZoFragment.l;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 10:
                ((UnitMarker) obj).getClass();
                BelvoRioFragment belvoRioFragment = (BelvoRioFragment) this.target;
                KProperty[] belvoRioProperties = BelvoRioFragment.bindingProperties;
                ClickHandler programNav = FragmentNav.navController(belvoRioFragment);
                // Passes the onboarding data from the shared view model to the login options
                // screen, marked as coming from the create-account screen.
                OnboardingData onboardingData = ((BelvoRioArgs) belvoRioFragment.sharedViewModel.getValue()).onboardingData;
                LoginOptionsSource loginOptionsSource = LoginOptionsSource.CREATE_ACCOUNT_SCREEN;
                loginOptionsSource.getClass();
                programNav.navigateTo(new LoginOptionsDirection(onboardingData, loginOptionsSource));
                return;
            case 14:
                ((UnitMarker) obj).getClass();
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target;
                KProperty[] downloadsProperties = DownloadsFragment.bindingProperties;
                // Shows an informational dialog whose single OK button has no listener attached.
                AlertDialogBuilder builder = new AlertDialogBuilder(downloadsFragment.requireContext(), R.style.SemiBoldTitleAlertDialogTheme);
                builder.setTitleRes(R.string.clear_downloads_empty_title);
                builder.setMessageRes(R.string.clear_downloads_empty_message);
                builder.setPositiveButton(R.string.ok, null).showDialog();
                return;
            case 16:
                ((UnitMarker) obj).getClass();
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                KProperty[] favoritesProperties = FavoritesFragment.bindingProperties;
                // Logs first, then opens the paywall with the favorites upgrade button recorded as
                // the trigger.
                Logger2.INSTANCE.log("Navigating to carousel purchase from favorites");
                ClickHandler favoritesNav = FragmentNav.navController(favoritesFragment);
                PurchaseTrigger.FavoritesUpgradeButton favoritesUpgradeButton = PurchaseTrigger.FavoritesUpgradeButton.INSTANCE;
                favoritesUpgradeButton.getClass();
                favoritesNav.navigateTo(new FavoritesToPaywallArgs(favoritesUpgradeButton));
                return;
            case 17:
                ((UnitMarker) obj).getClass();
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                KProperty[] feedbackProperties = FeedbackFragment.bindingProperties;
                ClickHandler feedbackNav = FragmentNav.navController(feedbackFragment);
                // Both the start model and the exercise result come from the same exercise view
                // model.
                ExerciseStartModel exerciseStartModel = feedbackFragment.getExerciseViewModel().exerciseStartModel;
                ExerciseResult exerciseResult = feedbackFragment.getExerciseViewModel().exerciseResult;
                feedbackNav.navigateTo(new FeedbackDirection(exerciseStartModel, exerciseResult));
                return;
            case 22:
                ((UnitMarker) obj).getClass();
                InviteFriendsFragment inviteFriendsFragment = (InviteFriendsFragment) this.target;
                KProperty[] inviteFriendsProperties = InviteFriendsFragment.propertyDelegates;
                FragmentNav.navController(inviteFriendsFragment).navigateUp();
                return;
            case 24:
                ((UnitMarker) obj).getClass();
                LoginOptionsFragment loginOptionsFragment = (LoginOptionsFragment) this.target;
                KProperty[] loginOptionsProperties = LoginOptionsFragment.bindingProperties;
                ClickHandler loginOptionsNav = FragmentNav.navController(loginOptionsFragment);
                // Only existingUser varies on this path, and the two onboarding flags are always
                // false.
                boolean existingUser = ((LoginOptionsState) loginOptionsFragment.isUserSignedIn.getValue()).existingUser;
                loginOptionsNav.getClass();
                Bundle bundle = new Bundle();
                bundle.putBoolean("useMinimalOnboarding", false);
                bundle.putBoolean("useOneTapLoginFlow", false);
                bundle.putBoolean("existingUser", existingUser);
                loginOptionsNav.navigate(R.id.action_loginOptionsFragment_to_onboardingFragment_slideExit, bundle, null);
                return;
            // Forwards the click to the holder's clickEvents stream as a UnitMarker.
            case 25:
                ((UnitMarker) obj).getClass();
                ((ServiceHolder) this.target).clickEvents.onNext(UnitMarker.INSTANCE);
                return;
            case 26:
                ((UnitMarker) obj).getClass();
                LoginWithEmailFragment loginWithEmailFragment = (LoginWithEmailFragment) this.target;
                KProperty[] loginWithEmailProperties = LoginWithEmailFragment.delegatedProperties;
                ClickHandler navController = loginWithEmailFragment.getNavController();
                // Navigates up only when the current back-stack entry is the loading dialog. With
                // no entry, or with any other destination, nothing happens.
                Node entry = navController.backStack.currentEntry();
                if (entry == null || entry.destination.id != R.id.loadingDialogFragment) {
                    return;
                }
                navController.navigateUp();
                return;
            case 8:
                DailySessionDestination destination = (DailySessionDestination) obj;
                DailySessionViewModel dailySessionViewModel = (DailySessionViewModel) this.target;
                destination.getClass();
                // The three known destination kinds map to dismissal, navigation or an error
                // report. Any other subtype reaches unexpectedBranch.
                if (destination instanceof DismissDestination) {
                    dailySessionViewModel.dismissal.onNext(UnitMarker.INSTANCE);
                    return;
                } else if (destination instanceof NextDestination) {
                    dailySessionViewModel.navigation.onNext(UnitMarker.INSTANCE);
                    return;
                } else if (destination instanceof InvalidDestination) {
                    Errors.reportError("Invalid destination from completed daily session screen");
                    return;
                } else {
                    Errors.unexpectedBranch();
                    return;
                }
            // Any type not listed above is treated as a manual-progress update, and its result is
            // pushed onto the holder's tertiary stream.
            default:
                UpdateManualProgressOperationResult result = (UpdateManualProgressOperationResult) obj;
                result.getClass();
                ((DisposableSet) ((MultiTypeHolder) this.target).tertiary).onNext(result);
                return;
        }
    }

    /**
     * Never returns normally. It emits on the target's failureSignal first, so listeners see the
     * failure, and then throws a checked DefinitionsRequestException carrying the string. rethrow$
     * lets that exception leave a method that declares no checked exceptions.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            String str = (String) obj;
            str.getClass();
            ((DefinitionsRequestHandler) this.target).failureSignal.onNext(UnitMarker.INSTANCE);
            throw new IDefinitionsUpdater$DefinitionsRequestException(str);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Throws any Throwable unchanged while the compiler treats it as unchecked. The cast to T is
     * erased at runtime, so no ClassCastException occurs. The RuntimeException return type lets
     * callers write throw rethrow$(th).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Gives each type its default target. Types 1 and 19 leave it null, and getInstance fills in
     * type 1 later. Type 2 gets a NodeProviderBridge pointing back at this instance. Type 4 gets a
     * counter at 0, type 20 an ArrayList with room for 20 items, type 23 an EntryVector of 16
     * slots, and every other value a new HashSet.
     */
    public MultiTypeHandler3(byte b) {
        this.type = b;
        switch (b) {
            case 1:
                return;
            case 2:
                this.target = new NodeProviderBridge(this);
                return;
            case 3:
            // These listed types fall through to default and get the same HashSet as any unlisted
            // type.
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 22:
            case 24:
            case 25:
            case 26:
            default:
                this.target = new HashSet();
                return;
            case 4:
                this.target = new AtomicInteger(0);
                return;
            case 19:
                this.target = null;
                return;
            case 20:
                this.target = new ArrayList(20);
                return;
            case 23:
                this.target = new EntryVector(0, new QueueEntry[16]);
                return;
        }
    }

    /**
     * For roles whose target already exists, such as the screens and holders that accept acts on.
     * No default object is created.
     */
    public MultiTypeHandler3(byte b, Object obj) {
        this.type = b;
        this.target = obj;
    }

    /**
     * Returns the shared instance, creating it on the first call. The check and the creation both
     * run under sLock. The helper keeps the application context and its ContentResolver rather
     * than the caller's context, and later calls ignore their context argument.
     */
    public static MultiTypeHandler3 getInstance(Context context) {
        MultiTypeHandler3 mediaSessionManagerImplBase;
        synchronized (sLock) {
            if (sInstance == null) {
                Context applicationContext = context.getApplicationContext();
                MultiTypeHandler3 mediaSessionManagerImplBase2 = new MultiTypeHandler3((byte) 1);
                SessionHelper sessionHelper = new SessionHelper();
                sessionHelper.primary = applicationContext;
                sessionHelper.secondary = applicationContext.getContentResolver();
                mediaSessionManagerImplBase2.target = sessionHelper;
                sInstance = mediaSessionManagerImplBase2;
            }
            mediaSessionManagerImplBase = sInstance;
        }
        return mediaSessionManagerImplBase;
    }

    /**
     * Runs a decay animation with target as the DecaySpec, starting from a state built from 0 and
     * the given velocity. A COROUTINE_SUSPENDED marker is returned unchanged so the coroutine can
     * resume later; any other result is a DecayOutcome.
     */
    @Override
    public final Object runAnimation(FloatTransform transform, Float targetValue, Float velocity, DecayConfig onFrame, ResumeContinuation resumeContinuation) {
        Object result = Defaults.animateDecay(transform, targetValue.floatValue(), AnimationMath.createState(0.0f, velocity.floatValue(), 28), (DecaySpec) this.target, onFrame, resumeContinuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return (DecayOutcome) result;
    }

    /**
     * Delegates to the CryptoProvider in target with a null argument, and its checked crypto
     * exceptions reach the caller.
     */
    @Override
    public final Object generateKey() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((CryptoProvider) this.target).newInstance(null);
    }

    /**
     * Treats the list as flat key/value pairs with keys at even indexes, and drops every pair
     * whose key equals entry ignoring case. Two removes at the same index drop the key and then
     * its value. i -= 2 cancels the following i += 2, so the item that slid into place is checked
     * next. Example: [Accept, a, x, b, ACCEPT, c] with entry "accept" becomes [x, b].
     */
    public final void removeEntry(String entry) {
        ArrayList arrayList = (ArrayList)this.target;
        int i = 0;
        while (i < arrayList.size()) {
            if (entry.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * Each call wraps the shared SessionHelper in a new SessionSpec.
     */
    @Override
    public final Spec createSpec() {
        return new SessionSpec((SessionHelper) this.target);
    }

    /**
     * The controller's package must be installed. Beyond that, it passes if its uid is the
     * system's or this process's, if it holds STATUS_BAR_SERVICE or MEDIA_CONTENT_CONTROL, or if
     * its package has an enabled notification listener. An unknown package logs a warning and
     * returns false.
     */
    public final boolean isTrustedController(ControllerInfo controller) {
        SessionHelper sessionHelper = (SessionHelper) this.target;
        RemoteUser user = controller.userInfo;
        int uid = user.uid;
        String packageName = user.packageName;
        try {
            ApplicationInfo applicationInfo = ((Context) sessionHelper.primary).getPackageManager().getApplicationInfo(packageName, 0);
            if (applicationInfo == null) {
                return false;
            }
            // Below API 28, the uid reported by the package manager replaces the controller's own
            // uid.
            if (Build.VERSION.SDK_INT < 28) {
                uid = applicationInfo.uid;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logs.warn("MediaSessionManager", "Package " + packageName + " doesn't exist");
            return false;
        }
        // 1000 is the system UID
        if (uid != 1000 && uid != android.os.Process.myUid() && !sessionHelper.hasPermission(user, "android.permission.STATUS_BAR_SERVICE")
                && !sessionHelper.hasPermission(user, "android.permission.MEDIA_CONTENT_CONTROL")) {
            // The setting is a colon-separated list of flattened component names. A null setting
            // means untrusted, and entries that fail to parse are skipped.
            String enabledListeners = Settings.Secure.getString((ContentResolver) sessionHelper.secondary, "enabled_notification_listeners");
            if (enabledListeners != null) {
                String[] components = enabledListeners.split(":");
                for (int i = 0; i < components.length; i++) {
                    ComponentName name = ComponentName.unflattenFromString(components[i]);
                    if (name != null && name.getPackageName().equals(packageName)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Converts parcelled media items for the browser service result. A List of Parcels becomes a
     * list of items, a single Parcel becomes one item, and anything else, including null, sends
     * null. Each Parcel is rewound to position 0 before it is read and is recycled afterwards, so
     * callers must not reuse it.
     */
    public final void sendResult(Object obj) {
        MediaBrowserService.Result result = (MediaBrowserService.Result)this.target;
        if (obj instanceof List) {
            List<Parcel> list = (List) obj;
            ArrayList arrayList = new ArrayList(list.size());
            for (Parcel parcel : list) {
                parcel.setDataPosition(0);
                arrayList.add((MediaBrowser.MediaItem) MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }
            result.sendResult(arrayList);
        } else if (obj instanceof Parcel) {
            Parcel parcel2 = (Parcel) obj;
            parcel2.setDataPosition(0);
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel2));
            parcel2.recycle();
        } else {
            result.sendResult(null);
        }
    }

    public final void translate(float x, float y) {
        SessionHub hub = (SessionHub)this.target;
        hub.transform().translate(x, y);
    }

    /**
     * Forwards all five arguments unchanged to clipRect on the hub's transform.
     */
    public final void applyTransform(float x, float y, float pivotX, float pivotY, int rotation) {
        SessionHub hub = (SessionHub)this.target;
        hub.transform().clipRect(x, y, pivotX, pivotY, rotation);
    }

    /**
     * pivot packs two floats as raw bits, x in the high 32 bits and y in the low 32. The order
     * translate to the pivot, rotate, translate back makes the turn happen about the pivot rather
     * than the origin. For a pivot of (10, 20), that is translate(10, 20), rotate(f),
     * translate(-10, -20).
     */
    public final void rotateAround(long pivot, float f) {
        SessionHub hub = (SessionHub)this.target;
        TransformScope transform = hub.transform();
        int intBitsToFloat = (int) (pivot >> 32);
        transform.translate(Float.intBitsToFloat(intBitsToFloat), Float.intBitsToFloat((int) (pivot & 0xffffffff)));
        transform.rotate(f);
        transform.translate(-Float.intBitsToFloat(intBitsToFloat), -Float.intBitsToFloat((int) (0xffffffff & pivot)));
    }

    /**
     * Uses the same order of steps as rotateAround, but scales by f and f2 about the packed pivot.
     */
    public final void translateAround(float f, float f2, long pivot) {
        SessionHub hub = (SessionHub)this.target;
        TransformScope transform = hub.transform();
        int intBitsToFloat = (int) (pivot >> 32);
        transform.translate(Float.intBitsToFloat(intBitsToFloat), Float.intBitsToFloat((int) (pivot & 0xffffffff)));
        transform.scale(f, f2);
        transform.translate(-Float.intBitsToFloat(intBitsToFloat), -Float.intBitsToFloat((int) (0xffffffff & pivot)));
    }

    /**
     * Shrinks the hub's size by the four edge amounts, then shifts drawing to the new top-left.
     * Width becomes the old width minus (left + right), and height the old height minus (top +
     * bottom). Example: 100 x 50 with edges 10, 5, 20, 5 gives 70 x 40 and translate(10, 5). A
     * negative or NaN result fails the >= 0 check.
     */
    public final void translateBounds(float newLeft, float newTop, float newRight, float newBottom) {
        SessionHub hub = (SessionHub)this.target;
        TransformScope transform = hub.transform();
        float intBitsToFloat = Float.intBitsToFloat((int) (hub.getSize() >> 32)) - (newRight + newLeft);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (hub.getSize() & 0xffffffff)) - (newBottom + newTop);
        // Width goes in the high 32 bits and height in the low 32. The 0xffffffffL mask stops the
        // sign bits of height from overwriting width.
        long size = (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat2)) & 0xffffffffL);
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (0xffffffff & size)) >= 0.0f)) {
            Requirements.throwIllegalArgument("Width and height must be greater than or equal to zero");
        }
        hub.setSize(size);
        transform.translate(newLeft, newTop);
    }

    /**
     * Type 5 rebuilds the sheet dialog's edge-to-edge callback for the new insets, removing the
     * old one first so only one stays registered. Any other type treats target as a
     * CoordinatorLayout and acts only when the insets changed. Both paths return the insets
     * unchanged.
     */
    @Override
    public final ViewContext onApplyWindowInsets(View view, ViewContext windowInsetsCompat) {
        switch (this.type) {
            case 5:
                EdgeToEdgeDialog sheetDialog = (EdgeToEdgeDialog) this.target;
                EdgeToEdgeCallback previousCallback = sheetDialog.edgeToEdgeCallback;
                if (previousCallback != null) {
                    sheetDialog.behavior.callbacks.remove(previousCallback);
                }
                EdgeToEdgeCallback callback = new EdgeToEdgeCallback(sheetDialog.container, windowInsetsCompat);
                sheetDialog.edgeToEdgeCallback = callback;
                callback.setWindow(sheetDialog.getWindow());
                sheetDialog.behavior.addCallback(sheetDialog.edgeToEdgeCallback);
                return windowInsetsCompat;
            default:
                InsetsImpl insetsImpl = windowInsetsCompat.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                if (!Objects.equals(coordinatorLayout.n, windowInsetsCompat)) {
                    coordinatorLayout.n = windowInsetsCompat;
                    boolean z2 = windowInsetsCompat.systemWindowInsetTop() > 0;
                    coordinatorLayout.o = z2;
                    // With no top system inset and no background, the layout is marked as not
                    // drawing.
                    coordinatorLayout.setWillNotDraw(!z2 && coordinatorLayout.getBackground() == null);
                    if (!insetsImpl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        int i2 = 0;
                        while (true) {
                            if (i2 >= childCount) {
                                break;
                            }
                            View childAt = coordinatorLayout.getChildAt(i2);
                            WeakHashMap weakHashMap = ViewTags.registry;
                            if (childAt.getFitsSystemWindows() && ((CoordinatorLayoutParams) childAt.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                                break;
                            }
                            i2++;
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return windowInsetsCompat;
        }
    }

    /**
     * value is ignored, and the result is the target function applied to stateValue.
     */
    @Override
    public final Object combine(Object value, Object stateValue) {
        return ((SingleArgFunction) this.target).apply(stateValue);
    }

    /**
     * No-op defaults: callbacks are ignored, no actions are offered, and custom commands report
     * false.
     */
    public void onCallbackEvent(int i, NodeInfo info, String str, Bundle bundle) {
    }

    public NodeInfo getActionAt(int i) {
        return null;
    }

    public NodeInfo getAlternateAction(int i) {
        return null;
    }

    public boolean onCustomCommand(int i, int i2, Bundle bundle) {
        return false;
    }
}
