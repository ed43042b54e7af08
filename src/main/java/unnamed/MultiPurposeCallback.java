/*
 * Bundles many unrelated callbacks and helpers into one final class whose classId, fixed by the
 * constructor, decides what payload holds and which methods apply. accept dispatches stream events
 * to fragments and view models, fling and getVerticalScrollFactor drive a NestedScrollView, and
 * onApplyWindowInsets adjusts an action mode bar. readFromMemoryCache and computeMemoryCacheKey
 * work over an image loader's memory cache, and intern deduplicates strings through a concurrent
 * map. Instance methods cast payload unconditionally (toString only when classId is 0), so calling
 * one on an instance built for another role fails at that cast. parsePathData is static and only
 * borrows a parser instance whose payload is a growable float buffer.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment;
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.favorites.FavoritesFragment;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedDailySessionFragment;
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.NoSuchPaddingException;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The interfaces are implemented side by side; each method is meaningful only for the classId
 * values whose constructors place the matching object in payload.
 */
public final class MultiPurposeCallback implements ScrollFlinger, Consumer, InsetsListener, PositionProvider, ProviderFactory {
    /**
     * Fallback info factory used by the byte constructor when the reflective descriptor factory
     * lookup fails.
     */
    public static final GeneratedInfoFactory DEFAULT_TYPE = new GeneratedInfoFactory((byte) 1);
    /**
     * Role tag fixed at construction; accept and toString switch on it, and the byte constructor
     * uses it to choose the initial payload.
     */
    public final byte classId;
    /**
     * Role-specific object, such as a float buffer, a fragment, a cache owner or a map. It is not
     * final because parsePathData swaps in a larger array when the buffer fills.
     */
    public Object payload;

    /**
     * Types 7, 19 and 21 create their own payload and 28 leaves it null; every other value gets a
     * composite info factory.
     */
    public MultiPurposeCallback(byte type) {
        this.classId = type;
        switch (type) {
            case 7:
                payload = new TaggedDispatcher4((byte) 26);
                return;
            case 19:
                payload = new Composition((byte) 3);
                return;
            case 21:
                payload = ListenerSet.create();
                return;
            case 28:
                return;
            default:
                {
                    ProtoRuntime runtime = ProtoRuntime.instance;
                    InfoFactory descriptorFactory;
                    try {
                        // The descriptor factory is looked up by reflection, so its absence from
                        // the classpath, or any failure invoking getInstance, falls back to
                        // DEFAULT_TYPE instead of failing construction.
                        descriptorFactory = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception e) {
                        descriptorFactory = DEFAULT_TYPE;
                    }
                    // The generated factory is placed first and the descriptor factory, or its
                    // fallback, second.
                    InfoFactory[] factories = {GeneratedInfoFactory.instance, descriptorFactory};
                    CompositeInfoFactory composite = new CompositeInfoFactory();
                    composite.factories = factories;
                    Charset charset = ProtoBytes.utf8Charset;
                    payload = composite;
                    return;
                }
        }
    }

    /**
     * Wraps a platform collection-item description under classId 2; the heading flag is always
     * false and only selection is caller-controlled. Note that selected comes first here but is
     * passed last to obtain.
     */
    public static MultiPurposeCallback obtainCollectionItem(boolean selected, int row, int rowSpan, int column, int columnSpan) {
        return new MultiPurposeCallback((byte) 2, AccessibilityNodeInfo.CollectionItemInfo.obtain(row, rowSpan, column, columnSpan, false, selected));
    }

    /**
     * Parses SVG-style path data into a list of node objects. parser.payload must already hold a
     * float[] of length at least 1; it is a reusable argument buffer, replaced by a doubled copy
     * when full, and the grown buffer stays with the parser for later calls. Each command letter
     * collects numbers until the input ends or a number fails to parse, then its arguments are
     * split into fixed-size groups. Example: "M10 20 30 40z" yields MoveTo(10,20), LineTo(30,40)
     * and the close node.
     */
    public static ArrayList parsePathData(MultiPurposeCallback parser, String pathData) {
        ArrayList pathNodes = new ArrayList<>();
        int end = pathData.length();
        int start;
        // Leading and trailing characters at or below the space character are trimmed; an
        // all-blank string leaves start equal to end and returns an empty list.
        for (start = 0; start < end && pathData.charAt(start) <= ' '; start++) {}
        for (; end > start && pathData.charAt(end - 1) <= ' '; end--) {}
        // Number of arguments read for the current command; reset for each command that takes
        // arguments.
        int count = 0;
        while (start < end) {
            int next;
            char command;
            // Advance to the next command letter; 'e' belongs to a number's exponent
            while (true) {
                next = start + 1;
                command = pathData.charAt(start);
                // OR-ing 0x20 lowercases ASCII letters, so one range test covers both cases;
                // anything that is not a command letter, such as stray digits before the first
                // command, is skipped.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // Reaching the end without a letter sets command to the null character, which ends
                // the outer loop without producing a node.
                if (next >= end) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                // A close command takes no arguments, so the number scan is skipped and count
                // keeps its old value, which the close case ignores.
                if (lower != 122) {
                    for (; next < end && pathData.charAt(next) <= ' '; next++) {}
                    // isArc selects the narrow one-character scan for argument indexes 3 and 4
                    // below.
                    int isArc = lower == 97 ? 1 : 0;
                    count = 0;
                    parseArguments: while (true) {
                        long result;
                        if (isArc != 0 && 3 <= count && count < 5) {
                            // Arc flags are single characters that may be written without separators
                            result = FloatParser.nextFloat(next, Math.min(next + 1, end), pathData);
                        } else {
                            result = FloatParser.nextFloat(next, end, pathData);
                        }
                        // nextFloat packs its result: the index after the number in the high 32
                        // bits and the float's raw bits in the low 32 bits; NaN means no number
                        // was found.
                        next = (int) (result >>> 32);
                        float value = Float.intBitsToFloat((int) (result & 0xffffffffL));
                        // A NaN result is not stored, so count only counts real numbers.
                        if (!Float.isNaN(value)) {
                            float[] args = (float[]) parser.payload;
                            int newCount = count + 1;
                            args[count] = value;
                            // Growing whenever a write fills the last slot keeps one free slot for
                            // the next write; a buffer of length 4 receiving its fourth value is
                            // copied into one of length 8.
                            if (newCount >= args.length) {
                                System.arraycopy(args, 0, parser.payload = new float[newCount << 1], 0, args.length);
                            }
                            count = newCount;
                        }
                        // Separators are skipped; parsing continues only while input remains and
                        // the last value was a number, so the end of input, or a non-number such
                        // as the next command letter, stops the argument loop.
                        while (true) {
                            if (next < end) {
                                if (pathData.charAt(next) <= ' ' || pathData.charAt(next) == ',') {
                                    next++;
                                    continue;
                                }
                                if (!Float.isNaN(value)) {
                                    break;
                                }
                            }
                            break parseArguments;
                        }
                    }
                }
                // The buffer is read again here because the scan may have replaced it with a
                // larger array.
                float[] args = (float[]) parser.payload;
                // index starts at 2 so that move commands treat the first pair as the move and
                // later pairs as line segments.
                int index = 2;
                switch (command) {
                    case 'A':
                        {
                            // Each node consumes a fixed group of values and a trailing partial
                            // group is dropped: with 9 arc values, last is 2, so only j = 0
                            // produces a node. The two flags are true for any nonzero value.
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                pathNodes.add(new ArcToNode(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
                                        Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                pathNodes.add(new CurveToNode(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                pathNodes.add(new HorizontalToNode(args[j]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                pathNodes.add(new LineToNode(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'M':
                        {
                            // Only the first coordinate pair is a move; each further pair becomes
                            // an absolute line. With count 5, last is 3: MoveTo(args[0], args[1]),
                            // then LineTo(args[2], args[3]), and args[4] is ignored.
                            int last = count - 2;
                            if (last >= 0) {
                                pathNodes.add(new MoveToNode(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    pathNodes.add(new LineToNode(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                pathNodes.add(new QuadToNode(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                pathNodes.add(new ReflectiveCurveToNode(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                pathNodes.add(new ReflectiveQuadToNode(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                pathNodes.add(new VerticalToNode(args[j]));
                            }
                            break;
                        }
                    // Both cases of the close command map to the same shared node instance.
                    case 'Z':
                    case 'z':
                        {
                            pathNodes.add(CloseNode.INSTANCE);
                            break;
                        }
                    case 'a':
                        {
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                pathNodes.add(new RelativeArcToNode(args[j], args[j + 1], args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
                                        Float.compare(args[j + 4], 0.0F) != 0, args[j + 5], args[j + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                pathNodes.add(new RelativeCurveToNode(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                pathNodes.add(new RelativeHorizontalToNode(args[j]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                pathNodes.add(new RelativeLineToNode(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'm':
                        {
                            // Relative move pairs its arguments the same way as M, with further
                            // pairs becoming relative lines.
                            int last = count - 2;
                            if (last >= 0) {
                                pathNodes.add(new RelativeMoveToNode(args[0], args[1]));
                                for (; index <= last; index += 2) {
                                    pathNodes.add(new RelativeLineToNode(args[index], args[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                pathNodes.add(new RelativeQuadToNode(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                pathNodes.add(new RelativeReflectiveCurveToNode(args[j], args[j + 1], args[j + 2], args[j + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                pathNodes.add(new RelativeReflectiveQuadToNode(args[j], args[j + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                pathNodes.add(new RelativeVerticalToNode(args[j]));
                            }
                            break;
                        }
                    // Any other letter that passed the range test, such as B, ends parsing with an
                    // exception instead of being skipped.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // The next command search resumes where argument parsing stopped.
                start = next;
            } else {
                // Only reached when the scan hit the end with no command letter; next is then at
                // or past end, so the outer loop finishes.
                start = next;
            }
        }
        return pathNodes;
    }

    /**
     * Returns a position packed as x in the high 32 bits and y in the low 32 bits. payload
     * supplies an offset packed the same way, which is added to density3's x and y before
     * SharedUtils.alignPosition fits each axis against the window and content extents unpacked
     * from the same layout. Only the horizontal axis depends on layout direction; the vertical
     * call always passes true. The y result is masked to 32 bits so a negative value cannot
     * overwrite x.
     */
    @Override
    public final long resolveOffset(long contentSize, long windowSize, Density3 density3, LayoutDirection layoutDirection) {
        long offset = ((PackedIntOffset) ((Function0) payload).invoke()).packed;
        return (long) SharedUtils.alignPosition(density3.x + (int) (offset >> 32), (int) (windowSize >> 32), (int) (contentSize >> 32), layoutDirection == LayoutDirection.Ltr) << 32 | SharedUtils.alignPosition(density3.y
                + (int) (offset & 0xffffffffL), (int) (windowSize & 0xffffffffL), (int) (contentSize & 0xffffffffL), true) & 0xffffffffL;
    }

    /**
     * Handles a value emitted by a reactive stream, dispatching on classId to the fragment or
     * object in payload; each case first casts p1 to the type its stream emits. The getClass()
     * calls throw NullPointerException on a null reference, acting as null checks.
     */
    @Override
    public final void accept(Object p1) {
        byte type = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 8:
                {
                    // Shows a dialog offering retry or cancel; both buttons get the same fragment
                    // and coach id and are told apart by their last byte.
                    CoachId coachId = (CoachId) p1;
                    coachId.getClass();
                    Fragment daldaZoFragment = (DaldaZoFragment) this.payload;
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(daldaZoFragment.requireContext(), R.style.SemiBoldTitleAlertDialogTheme);
                    alertDialogBuilder.withTitle(R.string.something_went_wrong);
                    alertDialogBuilder.withMessage(R.string.check_connection_and_try_again);
                    alertDialogBuilder.withDefaults();
                    alertDialogBuilder.setPositiveButton(R.string.try_again, new CoachDialogClickListener(daldaZoFragment, coachId, (byte) 0))
                            .setNegativeButton(R.string.feedback_cancel, new CoachDialogClickListener(daldaZoFragment, coachId, (byte) 1)).showDialog();
                    return;
                }
            case 9:
                {
                    ((Unit) p1).getClass();
                    // Both navigation values come from the fragment's lazily resolved arguments,
                    // read through the same lazy value.
                    CompletedDailySessionFragment completedDailySessionFragment = (CompletedDailySessionFragment) this.payload;
                    KProperty[] mutablePropertyReferences3 = CompletedDailySessionFragment.delegatedProperties;
                    NavController navController = NavigationUtils.findNavController(completedDailySessionFragment);
                    LazyValue argsViewModel = completedDailySessionFragment.argsViewModel;
                    ExerciseStartModel exerciseStartModel = ((CompletedDailySessionArgs) argsViewModel.getValue()).exerciseStartModel;
                    ExerciseResult exerciseResult = ((CompletedDailySessionArgs) argsViewModel.getValue()).exerciseResult;
                    navController.navigate(new CompletedDailySessionDirections(exerciseStartModel, exerciseResult));
                    return;
                }
            case 11:
                {
                    ((Unit) p1).getClass();
                    BelvoRioFragment belvoRioFragment = (BelvoRioFragment) this.payload;
                    KProperty[] mutablePropertyReferences32 = BelvoRioFragment.delegatedProperties;
                    NavController navController = NavigationUtils.findNavController(belvoRioFragment);
                    OnboardingData onboardingData = ((BelvoRioArgs) belvoRioFragment.sharedViewModel.getValue()).onboardingData;
                    int actionId = R.id.action_belvoRioFragment_to_signupOptionsFragment;
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    // The bundle entry type is chosen from the class of OnboardingData: Parcelable
                    // is preferred, Serializable is the fallback, and anything else goes to
                    // Errors.fail and returns before navigating.
                    if (Parcelable.class.isAssignableFrom(OnboardingData.class)) {
                        bundle.putParcelable("onboardingData", onboardingData);
                    } else {
                        if (!Serializable.class.isAssignableFrom(OnboardingData.class)) {
                            Errors.fail(OnboardingData.class.getName()
                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                            return;
                        }
                        bundle.putSerializable("onboardingData", (Serializable) (Object) onboardingData);
                    }
                    navController.navigate(actionId, bundle, null);
                    return;
                }
            // Forwards the signal as a Unit event on the emitter's subject.
            case 14:
                {
                    ((Unit) p1).getClass();
                    ((EventEmitter) this.payload).events.onNext(unit);
                    return;
                }
            case 16:
                {
                    Single single = (Single) p1;
                    single.getClass();
                    FavoritesFragment favoritesFragment = (FavoritesFragment) this.payload;
                    // Work for the emitted item starts in the fragment's lifecycle scope as a
                    // FavoriteSingleJob carrying the fragment and the item.
                    CoroutineLauncher.launch(LifecycleUtils.lifecycleScope(favoritesFragment), null, null, new FavoriteSingleJob(favoritesFragment, single, null), 3);
                    return;
                }
            case 17:
                {
                    ((Unit) p1).getClass();
                    FeedbackFragment feedbackFragment = (FeedbackFragment) this.payload;
                    KProperty[] mutablePropertyReferences4 = FeedbackFragment.delegatedProperties;
                    NavController navController = NavigationUtils.findNavController(feedbackFragment);
                    ExerciseStartModel exerciseStartModel = feedbackFragment.getExerciseViewModel().exerciseStartModel;
                    ExerciseResult exerciseResult = feedbackFragment.getExerciseViewModel().exerciseResult;
                    navController.navigate(new FeedbackDirections(exerciseStartModel, exerciseResult));
                    return;
                }
            case 18:
                {
                    String email = (String) p1;
                    email.getClass();
                    ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.payload;
                    KProperty[] mutablePropertyReferences5 = ForgotPasswordFragment.delegatedProperties;
                    ConstraintLayout constraintLayout = forgotPasswordFragment.getBinding4().root;
                    constraintLayout.getClass();
                    // The controller is located from the binding's root view, and the entered
                    // email reaches the confirmation screen under the key email.
                    NavController navController = androidx.navigation.c.a(constraintLayout);
                    int actionId = R.id.action_forgotPasswordFragment_to_forgotPasswordConfirmationFragment;
                    Bundle bundle = new Bundle();
                    bundle.putString("email", email);
                    navController.navigate(actionId, bundle, null);
                    return;
                }
            case 23:
                {
                    String value = (String) p1;
                    value.getClass();
                    Session2 session2 = (Session2) this.payload;
                    // The reset signal is emitted before the task is queued; a missing experiments
                    // UUID is sent as an empty string, and the task is posted to the main handler
                    // instead of running here.
                    session2.resetSubject.onNext(unit);
                    ApplicationController applicationController = session2.applicationController;
                    String uuid = AppUtils.getExperimentsUuid(session2.store);
                    String experimentsUuid = uuid == null ? "" : uuid;
                    applicationController.mainHandler.post(new TaskRunnable2(applicationController, value, experimentsUuid, (byte) 21));
                    return;
                }
            case 24:
                {
                    ((Unit) p1).getClass();
                    LoginWithEmailFragment loginWithEmailFragment = (LoginWithEmailFragment) this.payload;
                    KProperty[] mutablePropertyReferences6 = LoginWithEmailFragment.delegatedProperties;
                    Logger2.INSTANCE.info("Navigating to loading dialog from login with email");
                    // The argument bundle is built from zero pairs, so it is empty.
                    loginWithEmailFragment.getNavController().navigate(R.id.action_loginWithEmailFragment_to_loadingDialogFragment,
                            BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0)), null);
                    return;
                }
            case 25:
                {
                    // A failure is logged and the download manager's loading flag is cleared.
                    Throwable th = (Throwable) p1;
                    th.getClass();
                    Logger2.INSTANCE.error(th);
                    ((DownloadManager) this.payload).loading = false;
                    return;
                }
            default:
                {
                    // Any other classId treats p1 as a position and selects it in the fragment's
                    // binding, passing false as the second argument.
                    Integer position = (Integer) p1;
                    position.getClass();
                    PlanSelectSessionFragment planSelectSessionFragment = (PlanSelectSessionFragment) this.payload;
                    KProperty[] mutablePropertyReferences7 = PlanSelectSessionFragment.delegatedProperties;
                    planSelectSessionFragment.getBinding12().alvoLor.select(position, false);
                    return;
                }
        }
    }

    /**
     * Zero velocity returns false and leaves any running fling alone; otherwise stopFling runs
     * first, then the velocity, truncated to int, goes to the scroll view and true is returned.
     */
    @Override
    public final boolean fling(float f) {
        if (f == 0.0F) {
            return false;
        }
        stopFling();
        ((NestedScrollView) payload).j((int) f);
        return true;
    }

    /**
     * Returns a cached entry only when the memory cache policy allows reads and the entry fits the
     * request; otherwise null. Lookup and any eviction happen under the cache lock, while the fit
     * checks below run after it is released.
     */
    public final MemoryCacheValue readFromMemoryCache(ImageRequest request, MemoryCacheKey cacheKey, Size size, Scale scale) {
        CachePolicy cachePolicy = request.memoryCachePolicy;
        Precision precision = request.precision;
        if (cachePolicy.readEnabled) {
            MemoryCacheImpl memoryCache = ((ImageLoaderImpl) this.payload).memoryCache();
            boolean sampledByDefault = false;
            MemoryCacheValue value;
            if (memoryCache != null) {
                synchronized (memoryCache.lock) {
                    // The strong LRU map is checked first; the weak map is consulted only on a
                    // miss.
                    StrongEntry strongEntry = (StrongEntry) ((LinkedHashMap) ((SizedLruCache) memoryCache.strongCache.cache).map).get(cacheKey);
                    if (strongEntry != null) {
                        value = new MemoryCacheValue(strongEntry.image, strongEntry.extras);
                    } else {
                        value = null;
                    }
                    if (value == null) {
                        WeakMemoryCache weakCache = memoryCache.weakCache;
                        ArrayList entries = (ArrayList) ((LinkedHashMap) weakCache.map).get(cacheKey);
                        if (entries != null) {
                            int entryCount = entries.size();
                            int index = 0;
                            // Picks the first weak entry whose image is still reachable; cleared
                            // references are skipped.
                            while (true) {
                                if (index >= entryCount) {
                                    value = null;
                                    break;
                                }
                                WeakEntry weakEntry = (WeakEntry) entries.get(index);
                                Image image = (Image) weakEntry.image.get();
                                if (image != null) {
                                    value = new MemoryCacheValue(image, weakEntry.extras);
                                } else {
                                    value = null;
                                }
                                if (value != null) {
                                    break;
                                }
                                index++;
                            }
                            // Pruning runs after every weak lookup that found a list for the key,
                            // hit or miss.
                            weakCache.prune();
                        } else {
                            value = null;
                        }
                    }
                    // Images that cannot be shared are taken out of the cache when read
                    if (value != null && !value.image.isShareable()) {
                        // Re-entering the same lock works because Java monitors are reentrant. The
                        // strong cache's tracked size is reduced by the removed entry's size so it
                        // stays consistent with the map.
                        synchronized (memoryCache.lock) {
                            SizedLruCache lruCache = (SizedLruCache) memoryCache.strongCache.cache;
                            Object removed = ((LinkedHashMap) lruCache.map).remove(cacheKey);
                            if (removed != null) {
                                lruCache.currentSize = lruCache.size() - lruCache.sizeOf(cacheKey, removed);
                                lruCache.entryRemoved(cacheKey, removed, null);
                            }
                            ((LinkedHashMap) memoryCache.weakCache.map).remove(cacheKey);
                        }
                    }
                }
            } else {
                value = null;
            }
            if (value != null) {
                Image image = value.image;
                boolean isBitmap = image instanceof BitmapImage;
                BitmapImage bitmapImage;
                if (isBitmap) {
                    bitmapImage = (BitmapImage) image;
                } else {
                    bitmapImage = null;
                }
                boolean configAllowed;
                if (bitmapImage == null) {
                    configAllowed = true;
                } else {
                    Bitmap.Config config = bitmapImage.bitmap.getConfig();
                    // A bitmap with no reported config is checked as ARGB_8888; non-bitmap images
                    // skip this check.
                    configAllowed = EligibilityChecker.isConfigAllowed(request, config == null ? Bitmap.Config.ARGB_8888 : config);
                }
                if (configAllowed) {
                    // Keys built with transformations carry the exact requested size string, so
                    // such entries match only an identical size.
                    String cachedSize = (String) cacheKey.extras.get("coil#size");
                    if (cachedSize != null) {
                        if (!cachedSize.equals(size.toString())) {
                            return null;
                        }
                    } else {
                        Object sampled = value.extras.get("coil#is_sampled");
                        Boolean isSampled;
                        if (sampled instanceof Boolean) {
                            isSampled = (Boolean) sampled;
                        } else {
                            isSampled = null;
                        }
                        // Size checks apply when the cached image was sampled, or when a concrete
                        // size was requested and precision is not INEXACT. The sampled flag
                        // defaults to false when absent or not a Boolean.
                        if ((isSampled != null ? isSampled.booleanValue() : sampledByDefault) || !SharedUtils.areEqual(size, Size.ORIGINAL) && precision != Precision.INEXACT) {
                            int width = image.getWidth();
                            int height = image.getHeight();
                            Size maxSize;
                            if (isBitmap) {
                                maxSize = (Size) RippleColorHelper.getExtra(request, Extras.maxSize);
                            } else {
                                maxSize = Size.ORIGINAL;
                            }
                            Dimension requestedWidth = size.width;
                            // A dimension that is not a pixel value counts as unbounded
                            // (Integer.MAX_VALUE), and for bitmaps the request's max size further
                            // caps the target.
                            int widthLimit = requestedWidth instanceof PixelDimension ? ((PixelDimension) requestedWidth).px : Integer.MAX_VALUE;
                            Dimension maxWidth = maxSize.width;
                            int dstWidth = Math.min(widthLimit, maxWidth instanceof PixelDimension ? ((PixelDimension) maxWidth).px : Integer.MAX_VALUE);
                            Dimension requestedHeight = size.height;
                            int heightLimit = requestedHeight instanceof PixelDimension ? ((PixelDimension) requestedHeight).px : Integer.MAX_VALUE;
                            Dimension maxHeight = maxSize.height;
                            int dstHeight = Math.min(heightLimit, maxHeight instanceof PixelDimension ? ((PixelDimension) maxHeight).px : Integer.MAX_VALUE);
                            double widthRatio = (double) dstWidth / width;
                            double ratio = (double) dstHeight / height;
                            // If either target side is unbounded the comparison uses Scale.FIT.
                            // Scale ordinal 0 keeps the axis with the larger ratio and ordinal 1
                            // the smaller, and difference is that axis's pixel gap. Example: a
                            // 200x100 image for a 100x100 target gives ratios 0.5 and 1.0; ordinal
                            // 0 keeps height with difference 0, ordinal 1 keeps width with
                            // difference 100 and ratio 0.5.
                            int scaleOrdinal = (dstWidth != Integer.MAX_VALUE && dstHeight != Integer.MAX_VALUE ? scale : Scale.FIT)
                                    .ordinal();
                            int difference;
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal != 1) {
                                    unnamed.Preconditions.unexpectedCase();
                                    return null;
                                }
                                if (!(widthRatio < ratio)) {
                                    difference = Math.abs(dstHeight - height);
                                } else {
                                    difference = Math.abs(dstWidth - width);
                                    ratio = widthRatio;
                                }
                            } else if (!(widthRatio > ratio)) {
                                difference = Math.abs(dstHeight - height);
                            } else {
                                difference = Math.abs(dstWidth - width);
                                ratio = widthRatio;
                            }
                            // Gaps of one pixel or less always pass. Otherwise precision ordinal 0
                            // needs a ratio of exactly 1.0, while ordinal 1 accepts up to 1.0,
                            // meaning the cached image is at least as large as the target on that
                            // axis. In the 0.5 example, ordinal 1 returns the value and ordinal 0
                            // returns null.
                            if (difference > 1) {
                                int precisionOrdinal = precision.ordinal();
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        unnamed.Preconditions.unexpectedCase();
                                        return null;
                                    }
                                    if (!(ratio <= 1.0)) {
                                        return null;
                                    }
                                } else if (ratio != 1.0) {
                                    return null;
                                }
                            }
                        }
                    }
                    return value;
                }
            }
        }
        return null;
    }

    @Override
    public final float getVerticalScrollFactor() {
        return -((NestedScrollView) payload).getVerticalScrollFactorCompat();
    }

    /**
     * Tries the two named security providers in order, skipping any not installed, and returns the
     * first instance the factory creates. Failures from individual providers are swallowed; if
     * none succeeds, the factory is called with a null provider and any exception from that last
     * call reaches the caller.
     */
    @Override
    public final Object createWithProvider() throws NoSuchAlgorithmException, NoSuchPaddingException {
        CipherFactory cipherFactory = (CipherFactory) this.payload;
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Exception e = null;
        for (Provider provider : (ArrayList<Provider>) arrayList) {
            try {
                return cipherFactory.getInstance(provider);
            } catch (Exception e2) {
                if (e == null) {
                    e = e2;
                }
            }
        }
        return cipherFactory.getInstance(null);
    }

    /**
     * Returns the canonical instance equal to str. A found entry with a non-null key wins;
     * otherwise str is offered with a dummy value. If another thread inserted first, putIfAbsent
     * returns non-null and the lookup repeats, so the loop ends once an existing key is found or
     * str itself has been stored.
     */
    public final Object intern(String str) {
        SegmentedConcurrentMap segmentedConcurrentMap = (SegmentedConcurrentMap) this.payload;
        do {
            InternalEntry entry;
            if (str == null) {
                entry = null;
            } else {
                int hash = segmentedConcurrentMap.hash(str);
                entry = segmentedConcurrentMap.segmentFor(hash).getEntry(hash, str);
            }
            if (entry != null) {
                Object key = entry.getKey();
                // An entry with a null key is treated as absent and leads to an insert attempt.
                if (key != null) {
                    return key;
                }
            }
        } while ((DummyValue) segmentedConcurrentMap.putIfAbsent(str, DummyValue.VALUE) != null);
        return str;
    }

    /**
     * fling calls this before handing over a new velocity.
     */
    @Override
    public final void stopFling() {
        ((NestedScrollView) payload).d.abortAnimation();
    }

    /**
     * Builds the memory cache key for data, or null when caching is disabled or no keyer produces
     * a key. Keyers are tried in registration order, each used only when its paired class accepts
     * data, and the first non-null key wins.
     */
    public final MemoryCacheKey computeMemoryCacheKey(ImageRequest request, Object data, LoadOptions options, EventListener listener) {
        CachePolicy cachePolicy = request.memoryCachePolicy;
        Map extras = request.memoryCacheKeyExtras;
        if (cachePolicy != CachePolicy.DISABLED) {
            List keyers = ((ImageLoaderImpl) this.payload).components.keyers;
            int keyerCount = keyers.size();
            int index = 0;
            String key;
            while (true) {
                if (index >= keyerCount) {
                    key = null;
                    break;
                }
                Pair pair = (Pair) keyers.get(index);
                UriKeyer keyer = (UriKeyer) pair.first;
                if (((ClassReference) (ClassRef) pair.second).isInstance(data)) {
                    keyer.getClass();
                    switch (keyer.type) {
                        case 0:
                            {
                                ParsedUri uri = (ParsedUri) data;
                                // Resource URIs include the night-mode bits of the current
                                // configuration, so light and dark variants get separate keys.
                                if (SharedUtils.areEqual(uri.scheme, "android.resource")) {
                                    Configuration configuration = options.context.getResources().getConfiguration();
                                    Bitmap.Config[] configs = BitmapConfigs.configs;
                                    int nightMode = configuration.uiMode & 0x30;
                                    key = uri + ":" + nightMode;
                                    break;
                                }
                                key = null;
                                break;
                            }
                        case 1:
                            {
                                ParsedUri uri = (ParsedUri) data;
                                String scheme = uri.scheme;
                                // This rule only keys URIs with no scheme or a file scheme and a
                                // non-null path.
                                if (scheme != null && !scheme.equals("file") || uri.path == null) {
                                    key = null;
                                    break;
                                }
                                Bitmap.Config[] configs = BitmapConfigs.configs;
                                // Paths under android_asset, and requests whose
                                // includeLastModified option is false, get no key from this rule.
                                if (SharedUtils.areEqual(uri.scheme, "file") && SharedUtils.areEqual(ListUtils.firstOrNull(UriUtils.pathSegments(uri)), "android_asset")
                                        || !(Boolean) RippleColorHelper.getOptionExtra(options, Extras.includeLastModified)) {
                                    key = null;
                                    break;
                                }
                                String filePath = UriUtils.filePath(uri);
                                if (filePath != null) {
                                    FileSystem fileSystem = options.fileSystem;
                                    String separator = FilePath.SEPARATOR;
                                    FilePath path = PathUtils.toPath(filePath);
                                    fileSystem.getClass();
                                    FileMetadata metadata = fileSystem.metadataOrNull(path);
                                    // The last-modified time is appended so an edited file gets a
                                    // new key; a missing file is reported and yields no key.
                                    if (metadata != null) {
                                        Long lastModified = (Long) metadata.lastModifiedMillis;
                                        key = uri + "-" + lastModified;
                                        break;
                                    }
                                    unnamed.Preconditions.reportMissing("no such file: ", path);
                                }
                                key = null;
                                break;
                            }
                        default:
                            // Other keyer types use the URI's data string directly.
                            key = ((ParsedUri) data).data;
                            break;
                    }
                    if (key != null) {
                        break;
                    }
                }
                index++;
            }
            if (key == null) {
                return null;
            }
            // With transformations, a copy of the extras gains the target size under coil#size,
            // which readFromMemoryCache then matches exactly; copying leaves the request's own map
            // unchanged.
            if (!((List) RippleColorHelper.getExtra(request, Extras.transformations)).isEmpty()) {
                Map map = new LinkedHashMap<>(extras);
                map.put("coil#size", options.size.toString());
                return new MemoryCacheKey(key, map);
            }
            return new MemoryCacheKey(key, extras);
        }
        return null;
    }

    /**
     * Accepts a non-negative frame time or the single sentinel Long.MIN_VALUE + 1; any other
     * negative value fails checkArgument. The value is stored in the shared settings, the wrapper
     * checks the calling thread, and message 4 is sent to the playback handler.
     */
    public final void setFrameTime(long j) {
        PlaybackEngine engine = (PlaybackEngine) this.payload;
        PlaybackSettings settings = engine.settings;
        Preconditions.checkArgument(j >= 0L || j == -9223372036854775807L);
        settings.frameTime = j;
        HandlerThreadWrapper playbackThread = engine.playbackThread;
        playbackThread.getClass();
        playbackThread.checkThread();
        playbackThread.handler.obtain(null, 4, 0, 0).send();
    }

    /**
     * Removes the first tracked weak reference pointing to this exact activity (identity, not
     * equals) and stops listening to its frame metrics. Breaking right after remove is required:
     * the list is modified directly, so advancing the same iterator would throw
     * ConcurrentModificationException. The listener is removed even when no reference matched.
     */
    public final void untrackActivity(Activity activity) {
        Composition tracker = (Composition) this.payload;
        ArrayList activities = (ArrayList) tracker.activities;
        Iterator iterator = activities.iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            if (reference.get() == activity) {
                activities.remove(reference);
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) tracker.frameMetricsListener);
    }

    /**
     * Adjusts an action mode bar for system window insets, then dispatches the possibly changed
     * insets to view. Only when the bar exists, has margin layout params and is shown are its side
     * margins set to the system bar insets not already fitted by the content root. The top inset
     * becomes 0 when the bar is not in overlay mode and the top inset is positive, and a rebuilt
     * inset set is then used.
     */
    @Override
    public final ViewContext onApplyWindowInsets(View view, ViewContext viewContext) {
        ViewContext viewContext2 = viewContext;
        int originalTop = viewContext.getSystemWindowInsetTop();
        DelegateImpl delegate = (DelegateImpl) this.payload;
        int top = viewContext.getSystemWindowInsetTop();
        View actionModeView = delegate.actionModeView;
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean shown = delegate.actionModeView.isShown();
            int changed = 0;
            if (shown) {
                // The two rects are allocated once and reused on later calls.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = new Rect();
                    delegate.localInsetsRect = new Rect();
                }
                Rect rect = delegate.insetsRect;
                Rect rect2 = delegate.localInsetsRect;
                rect.set(viewContext.getSystemWindowInsetLeft(), viewContext.getSystemWindowInsetTop(), viewContext.getSystemWindowInsetRight(), viewContext.getSystemWindowInsetBottom());
                // Insets of type 2 are read here and reduced below by what the content root would
                // fit.
                EdgeInsets systemBars = viewContext.impl.getInsets(2);
                ViewGroup viewGroup = delegate.contentRoot;
                int sdkInt = Build.VERSION.SDK_INT;
                changed = 1;
                // API 29 and newer call the platform helper directly; older versions look the
                // method up reflectively once, cache it in a static field, and log instead of
                // failing when it is missing or its call throws.
                if (sdkInt >= 29) {
                    boolean lookedUp = ViewUtils.methodLookedUp;
                    ViewApi29.computeFitSystemWindows(viewGroup, rect, rect2);
                } else {
                    if (!ViewUtils.methodLookedUp) {
                        ViewUtils.methodLookedUp = true;
                        try {
                            Class[] parameterTypes = {Rect.class, Rect.class};
                            if (!(ViewUtils.computeFitSystemWindows = View.class.getDeclaredMethod("computeFitSystemWindows", parameterTypes)).isAccessible()) {
                                ViewUtils.computeFitSystemWindows.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = ViewUtils.computeFitSystemWindows;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int localLeft = rect2.left;
                int localTop = rect2.top;
                int localRight = rect2.right;
                int localBottom = rect2.bottom;
                // Each side is the system inset minus the part fitted by the content root, never
                // negative. Example: a left inset of 48 with 0 fitted gives a left margin of 48.
                EdgeInsets adjusted = EdgeInsets.of(Math.max(0, systemBars.left - localLeft), Math.max(0, systemBars.top - localTop), Math.max(0, systemBars.right - localRight),
                        Math.max(0, systemBars.bottom - localBottom));
                int rightInset = adjusted.right;
                int leftMargin = marginLayoutParams.leftMargin;
                int leftInset = adjusted.left;
                // Layout params are reapplied only when a margin changed, since setLayoutParams
                // requests a new layout.
                if (leftMargin == leftInset && marginLayoutParams.rightMargin == rightInset) {
                    changed = 0;
                } else {
                    marginLayoutParams.leftMargin = leftInset;
                    marginLayoutParams.rightMargin = rightInset;
                }
                ActionBarContextView actionBarContextView = delegate.actionModeView;
                // The bar receives the window insets minus the new side margins.
                int contentLeft = rect.left - leftInset;
                int contentTop = rect.top;
                int contentRight = rect.right - rightInset;
                actionBarContextView.u = contentLeft;
                actionBarContextView.v = contentTop;
                actionBarContextView.w = contentRight;
                actionBarContextView.i();
                if (!delegate.overlayActionMode && rect.top > 0) {
                    top = 0;
                }
            }
            if (changed != 0) {
                delegate.actionModeView.setLayoutParams(marginLayoutParams);
            }
        }
        // Insets are rebuilt only when the top changed, using the builder class matching the
        // running API level.
        if (originalTop != top) {
            int left = viewContext.getSystemWindowInsetLeft();
            int right = viewContext.getSystemWindowInsetRight();
            int bottom = viewContext.getSystemWindowInsetBottom();
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsBuilder insetsBuilder;
            if (sdkInt >= 36) {
                insetsBuilder = new InsetsBuilderApi36(viewContext);
            } else if (sdkInt >= 35) {
                insetsBuilder = new ScrollableRecyclerBase(viewContext);
            } else if (sdkInt >= 34) {
                insetsBuilder = new InsetsViewApplier(viewContext);
            } else if (sdkInt >= 31) {
                insetsBuilder = new InsetsViewBase(viewContext);
            } else if (sdkInt >= 30) {
                insetsBuilder = new PaddingInsetsHandler(viewContext);
            } else if (sdkInt >= 29) {
                insetsBuilder = new InsetsBuilderApi29(viewContext);
            } else {
                insetsBuilder = new InsetsBuilderApi20(viewContext);
            }
            insetsBuilder.setSystemWindowInsets(EdgeInsets.of(left, top, right, bottom));
            viewContext2 = insetsBuilder.build();
        }
        WeakHashMap viewMap = ViewTags.viewMap;
        WindowInsets windowInsets = viewContext2.toWindowInsets();
        // The view's own handling may change the insets; only a differing result is wrapped back
        // into a ViewContext, otherwise the earlier object is returned.
        if (windowInsets != null) {
            WindowInsets appliedInsets = view.onApplyWindowInsets(windowInsets);
            if (!appliedInsets.equals(windowInsets)) {
                viewContext2 = ViewContext.fromWindowInsets(view, appliedInsets);
            }
        }
        return viewContext2;
    }

    /**
     * Only banner-update instances (classId 0) have a custom description, which reports the list
     * size.
     */
    @Override
    public final String toString() {
        switch (this.classId) {
            case 0:
                return "BannersUpdatedEvent{banner count=" + ((List) this.payload).size() + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Banner update event under classId 0; a null list fails the null check.
     */
    public MultiPurposeCallback(List banners) {
        this.classId = 0;
        banners.getClass();
        this.payload = banners;
    }

    /**
     * Holds the factory under classId 12; a null factory fails the null check.
     */
    public MultiPurposeCallback(ServiceFactory factory) {
        this.classId = 12;
        factory.getClass();
        this.payload = factory;
    }

    /**
     * Image cache role under classId 26, whose payload readFromMemoryCache and
     * computeMemoryCacheKey cast to ImageLoaderImpl.
     */
    public MultiPurposeCallback(ImageLoaderImpl imageLoader, EligibilityChecker eligibilityChecker) {
        this.classId = 26;
        this.payload = imageLoader;
    }

    /**
     * Holds an AtomicBoolean initialised to active, under classId 5.
     */
    public MultiPurposeCallback(boolean active) {
        this.classId = 5;
        this.payload = new AtomicBoolean(active);
    }

    /**
     * General constructor: type must be paired with a payload of the class that the methods for
     * that role cast to.
     */
    public MultiPurposeCallback(byte type, Object payload) {
        this.classId = type;
        this.payload = payload;
    }

    /**
     * Builds the interning map used by intern under classId 20. After checkState on the builder's
     * key equivalence, it is fixed to plain equals and a custom map is requested.
     */
    public MultiPurposeCallback(MapBuilder mapBuilder) {
        this.classId = 20;
        Equivalence keyEquivalence = (Equivalence) mapBuilder.keyEquivalence;
        Preconditions.checkState(keyEquivalence, "key equivalence was already set to %s", keyEquivalence == null);
        mapBuilder.keyEquivalence = EqualsEquivalence.INSTANCE;
        mapBuilder.useCustomMap = true;
        ValueRefPlaceholder unsetValue = SegmentedConcurrentMap.unsetValue;
        Strength keyStrength = mapBuilder.keyStrength();
        StrongStrength strong = Strength.STRONG;
        SegmentedConcurrentMap map;
        // Strong keys with strong values and weak keys with strong values each get their own entry
        // helper; weak values are rejected because this map only stores dummy values, and any
        // other combination is treated as unreachable.
        if (keyStrength == strong && mapBuilder.valueStrength() == strong) {
            map = new SegmentedConcurrentMap(mapBuilder, EntryHelpers.strongKeyHelper);
        } else {
            Strength currentKeyStrength = mapBuilder.keyStrength();
            WeakStrength weak = Strength.WEAK;
            if (currentKeyStrength != weak || mapBuilder.valueStrength() != strong) {
                if (mapBuilder.valueStrength() == weak) {
                    unnamed.Preconditions.illegalArgument("Map cannot have both weak and dummy values");
                    throw null;
                }
                unnamed.Preconditions.unreachable();
                throw null;
            }
            map = new SegmentedConcurrentMap(mapBuilder, EventListener.weakKeyHelper);
        }
        this.payload = map;
    }
}
