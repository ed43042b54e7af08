/*
 * Bundles many small, unrelated behaviours behind one class. A byte kind, chosen at construction,
 * selects what apply and toString do, while the other methods ignore it. The static
 * sensitive-field check uses the instance Luhn check for card numbers. Each guarded step first
 * consults CrashReporter.reportedObjects, so once the class or the detector instance is recorded
 * there, its checks are skipped and answer false. Other methods compute a window rectangle widened
 * back over the navigation bar and display cutout, convert camel case to snake case, pick a
 * barcode encoder per format, collapse repeated stack frames and log RxJava errors.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.widget.TextView;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;
import com.dalnolix.geonosis.networking.updaters.PlayablesUpdater$PlayablesConnectionException;
import com.dalnolix.geonosis.networking.updaters.UserUpdater$UserRequestException;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Consumer;

public final class AppUtilities implements ValueTransform, WindowBoundsSource, Consumer, ScaleProvider, BoundaryFinder, TraceTrimmer, ActionRunner, FormatEncoder, ComponentProvider, ResolvableValue, KeyNamer {
    /**
     * Sixteen shared instances, kinds 0 to 15, built once in the static block; isSensitiveInput
     * uses VARIANT_0 as the object whose crash record switches its per-field checks off.
     */
    public static final AppUtilities VARIANT_0;
    public static final AppUtilities VARIANT_1;
    public static final AppUtilities VARIANT_10;
    public static final AppUtilities VARIANT_11;
    public static final AppUtilities VARIANT_12;
    public static final AppUtilities VARIANT_13;
    public static final AppUtilities VARIANT_14;
    public static final AppUtilities VARIANT_15;
    public static final AppUtilities VARIANT_2;
    public static final AppUtilities VARIANT_3;
    public static final AppUtilities VARIANT_4;
    public static final AppUtilities VARIANT_5;
    public static final AppUtilities VARIANT_6;
    public static final AppUtilities VARIANT_7;
    public static final AppUtilities VARIANT_8;
    public static final AppUtilities VARIANT_9;
    /**
     * Selects the branch in apply and toString; the Bundle and Context constructors set 18 and 19,
     * and any kind other than 1, 5 and 7 takes apply's default branch.
     */
    public final byte kind;

    static {
        AppUtilities instance = new AppUtilities((byte) 0);
        VARIANT_0 = instance;
        instance = new AppUtilities((byte) 1);
        VARIANT_1 = instance;
        instance = new AppUtilities((byte) 2);
        VARIANT_2 = instance;
        instance = new AppUtilities((byte) 3);
        VARIANT_3 = instance;
        instance = new AppUtilities((byte) 4);
        VARIANT_4 = instance;
        instance = new AppUtilities((byte) 5);
        VARIANT_5 = instance;
        instance = new AppUtilities((byte) 6);
        VARIANT_6 = instance;
        instance = new AppUtilities((byte) 7);
        VARIANT_7 = instance;
        instance = new AppUtilities((byte) 8);
        VARIANT_8 = instance;
        instance = new AppUtilities((byte) 9);
        VARIANT_9 = instance;
        instance = new AppUtilities((byte) 10);
        VARIANT_10 = instance;
        instance = new AppUtilities((byte) 11);
        VARIANT_11 = instance;
        instance = new AppUtilities((byte) 12);
        VARIANT_12 = instance;
        instance = new AppUtilities((byte) 13);
        VARIANT_13 = instance;
        instance = new AppUtilities((byte) 14);
        VARIANT_14 = instance;
        instance = new AppUtilities((byte) 15);
        VARIANT_15 = instance;
    }

    public AppUtilities(Bundle bundle) {
        this.kind = 18;
        // Kind 18 sends apply to its default branch; whatever BundleReader.read returns for this
        // key is not kept.
        BundleReader.read("com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES", bundle);
    }

    public AppUtilities(byte p) {
        this.kind = p;
    }

    public AppUtilities(Context context) {
        this.kind = 19;
        // Kind 19 likewise uses apply's default branch; the value returned by holdValue is not
        // kept.
        StateHolders.holdValue(Boolean.FALSE);
    }

    // Password, card number, person name, postal address, phone or e-mail fields count as sensitive
    public static final boolean isSensitiveInput(View view) {
        // All checks run on the one shared VARIANT_0, so their crash reports land on a single
        // object, and once it is recorded every field test below is skipped.
        AppUtilities detector = VARIANT_0;
        Set reported = CrashReporter.reportedObjects;
        boolean contains = reported.contains(AppUtilities.class);
        boolean sensitive = false;
        // Once the class itself is recorded, every call returns false without touching the view;
        // views that are not TextViews also yield false.
        if (!contains) {
            try {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    boolean isPassword;
                    if (!reported.contains(detector)) {
                        try {
                            // 128 is the password text variation and the whole input type is
                            // compared with it; failing that, a PasswordTransformationMethod still
                            // marks the field as a password.
                            isPassword = textView.getInputType() == 128 ? true
                                    : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                        } catch (Throwable e) {
                            CrashReporter.reportCrash(detector, e);
                            isPassword = false;
                        }
                    } else {
                        isPassword = false;
                    }
                    // Breaking out of this labelled block, or skipping its body because of a
                    // password or a valid card number, falls through to sensitive = true; the
                    // single return inside is the only way to answer false.
                    matched: {
                        // The Luhn check runs only when the password test failed, so password
                        // fields never have their text parsed as a card number.
                        if (!isPassword && !detector.isValidCardNumber((TextView) view)) {
                            TextView nameView = (TextView) view;
                            if (!CrashReporter.reportedObjects.contains(detector)) {
                                try {
                                    // 96, 112 and 3 are the person-name variation, the
                                    // postal-address variation and the phone class; each test is
                                    // separate, so a crash in one is reported and the next test
                                    // still runs.
                                    if (nameView.getInputType() == 96) {
                                        break matched;
                                    }
                                } catch (Throwable e) {
                                    CrashReporter.reportCrash(detector, e);
                                }
                            }
                            TextView addressView = (TextView) view;
                            if (!CrashReporter.reportedObjects.contains(detector)) {
                                try {
                                    if (addressView.getInputType() == 112) {
                                        break matched;
                                    }
                                } catch (Throwable e) {
                                    CrashReporter.reportCrash(detector, e);
                                }
                            }
                            TextView phoneView = (TextView) view;
                            if (!CrashReporter.reportedObjects.contains(detector)) {
                                try {
                                    if (phoneView.getInputType() == 3) {
                                        break matched;
                                    }
                                } catch (Throwable e) {
                                    CrashReporter.reportCrash(detector, e);
                                }
                            }
                            TextView emailView = (TextView) view;
                            boolean isEmail;
                            if (!CrashReporter.reportedObjects.contains(detector)) {
                                try {
                                    // Input type 32 is the e-mail variation; otherwise non-empty
                                    // text matching Patterns.EMAIL_ADDRESS also counts, so a plain
                                    // field holding an address is sensitive.
                                    if (emailView.getInputType() == 32) {
                                        isEmail = true;
                                    } else {
                                        String text = TextViews.textOf(emailView);
                                        if (text.length() != 0) {
                                            isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                        } else {
                                            isEmail = false;
                                        }
                                    }
                                } catch (Throwable e) {
                                    CrashReporter.reportCrash(detector, e);
                                    isEmail = false;
                                }
                            } else {
                                isEmail = false;
                            }
                            // No test matched, so sensitive is still false here.
                            if (!isEmail) {
                                return sensitive;
                            }
                        }
                    }
                    sensitive = true;
                }
            } catch (Throwable e) {
                // Any other failure is reported against the class and the view is treated as not
                // sensitive.
                CrashReporter.reportCrash(AppUtilities.class, e);
                return false;
            }
        }
        return sensitive;
    }

    // Luhn checksum over 12 to 19 digits, ignoring whitespace
    public final boolean isValidCardNumber(TextView view) {
        // Returns false without reading the view once this instance has a recorded crash.
        if (!CrashReporter.reportedObjects.contains(this)) {
            try {
                String text = TextViews.textOf(view);
                // Strips every whitespace character before the length test, so "4111 1111 1111
                // 1111" counts as sixteen digits.
                Pattern pattern = Pattern.compile("\\s");
                // The getClass calls only force a NullPointerException on null values; such a
                // throw is caught below, reported and turned into false.
                pattern.getClass();
                text.getClass();
                String digits = pattern.matcher(text).replaceAll("");
                digits.getClass();
                int length = digits.length();
                // Text outside 12 to 19 characters after stripping, including empty text, falls
                // through to false.
                if (length >= 12 && length <= 19) {
                    int sum = 0;
                    int doubleNext = 0;
                    // Walks from the rightmost digit, doubling every second one; 7 doubled is 14,
                    // which becomes 14 % 10 + 1 = 5, the sum of its digits.
                    for (int index = length - 1; -1 < index; index--) {
                        char charAt = digits.charAt(index);
                        // Any non-digit left after stripping, such as a dash, rejects the number
                        // at once.
                        if (!Character.isDigit(charAt)) {
                            return false;
                        }
                        int digit = Character.digit((int) charAt, 10);
                        if (digit < 0) {
                            throw new IllegalArgumentException("Char " + charAt + " is not a decimal digit");
                        }
                        if (doubleNext != 0) {
                            digit <<= 1;
                            if (digit > 9) {
                                digit = digit % 10 + 1;
                            }
                        }
                        sum += digit;
                        doubleNext ^= 1;
                    }
                    // Example: 4111 1111 1111 1111 gives eight undoubled ones (8), seven doubled
                    // ones (14) and the leading 4 doubled (8), total 30, so the number is
                    // accepted.
                    if (sum % 10 == 0) {
                        return true;
                    }
                }
            } catch (Throwable th) {
                CrashReporter.reportCrash(this, th);
                return false;
            }
        }
        return false;
    }

    @Override
    public final void accept(Object throwable) {
        // Acts as an RxJava error consumer: the value must be a Throwable, which is null-checked
        // and passed to Logger2's logError.
        Throwable th = (Throwable) throwable;
        th.getClass();
        Logger2.instance.logError(th);
    }

    @Override
    public final Object apply(Object value) {
        // Kind 1 maps any Throwable to VoidResult.INSTANCE. Kind 5 pairs the Boolean with
        // SignUpOrLoginSources.GOOGLE. Kind 7 always throws PlayablesConnectionException. Every
        // other kind treats the value as a message String and throws UserRequestException with it.
        try {
            switch (kind) {
                case 1:
                    ((Throwable) value).getClass();
                    return VoidResult.INSTANCE;
                case 5:
                    Boolean flag = (Boolean) value;
                    flag.getClass();
                    return new Pair(flag, SignUpOrLoginSources.GOOGLE);
                case 7:
                    ((VoidResult) value).getClass();
                    throw new PlayablesUpdater$PlayablesConnectionException();
                default:
                    String message = (String) value;
                    message.getClass();
                    throw new UserUpdater$UserRequestException(message);
            }
        } catch (Throwable undeclared) {
            // rethrow lets the exceptions thrown above leave unchanged, even though apply declares
            // no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final long measureLabelWidth(SelectionContext context, int i) {
        // The result is the range that TextRangeUtils builds from the word start and word end
        // around offset i in the source text.
        String text = ((TextSource) context.source).layout.input.text;
        return TextRangeUtils.range(FlowCombiner.wordStart(text, i), FlowCombiner.wordEnd(text, i));
    }

    @Override
    public final boolean setAlphaUnsupported(float value) {
        // Always throws IllegalStateException, so callers must not reach it on this class.
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final Rect getSafeAreaRect(Activity activity) {
        try {
            // The result starts as the window bounds and is then widened back over the navigation
            // bar and cutout when they sit at an edge of the real display.
            Rect result = new Rect();
            Configuration config = activity.getResources().getConfiguration();
            try {
                // Attempt to access windowConfiguration field
                Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
                // setAccessible lets reflection read the field even when it is not public; any of
                // the four reflection failures sends control to the display fallback.
                windowConfigurationField.setAccessible(true);
                Object windowConfiguration = windowConfigurationField.get(config);

                // Full bounds in multi-window mode, app bounds otherwise
                if (activity.isInMultiWindowMode()) {
                    Method getBoundsMethod = windowConfiguration.getClass().getDeclaredMethod("getBounds");
                    Object bounds = getBoundsMethod.invoke(windowConfiguration);
                    bounds.getClass();
                    result.set((Rect) bounds);
                } else {
                    Method getAppBoundsMethod = windowConfiguration.getClass().getDeclaredMethod("getAppBounds");
                    Object appBounds = getAppBoundsMethod.invoke(windowConfiguration);
                    appBounds.getClass();
                    result.set((Rect) appBounds);
                }
            } catch (Exception e) {
                // Fallback to using Display API
                if (e instanceof NoSuchFieldException
                    || e instanceof NoSuchMethodException || e instanceof IllegalAccessException
                    || e instanceof InvocationTargetException) {
                    WindowBoundsSource.companion.getClass();
                    Log.w(WindowBoundsTags.TAG, e);
                    // Reflection failures are logged as a warning and replaced by the default
                    // display's rect size; any other exception propagates.
                    activity.getWindowManager().getDefaultDisplay().getRectSize(result);
                } else {
                    // In the weird case that an exception was thrown but not because
                    // windowsConfiguration was missing or couldn't be accessed, pass through
                    // the crash
                    throw e;
                }
            }

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            // getRealSize gives the full physical display size, the reference that every
            // adjustment below compares against.
            display.getRealSize(size);

            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                int navHeightResId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                // getIdentifier returns 0 when the dimen is missing, so navHeight is then 0 and no
                // edge is moved.
                int navHeight = navHeightResId > 0 ? resources.getDimensionPixelSize(navHeightResId) : 0;
                // Example: with a real height of 2400, a bottom of 2274 and a 126 px bar, 2274 +
                // 126 = 2400, so bottom becomes 2400. The next tests handle a bar on the right or
                // the left, and at most one edge moves.
                if (result.bottom + navHeight == size.y) {
                    result.bottom += navHeight;
                } else if (result.right + navHeight == size.x) {
                    result.right += navHeight;
                } else if (result.left == navHeight) {
                    result.left = 0;
                }
            }

            // Runs only while the rectangle still misses part of the real display outside
            // multi-window mode; each edge moves only when its gap equals the cutout inset for
            // that side, so a top of 80 with an inset of 80 becomes 0.
            if (result.width() < size.x || result.height() < size.y) {
                if (!activity.isInMultiWindowMode()) {
                    DisplayCutout cutout = DisplayCutouts.cutoutOf(display);
                    if (cutout != null) {
                        if (result.left == DisplayCutouts.safeLeft(cutout)) {
                            result.left = 0;
                        }
                        if (size.x - result.right == DisplayCutouts.safeRight(cutout)) {
                            result.right += DisplayCutouts.safeRight(cutout);
                        }
                        if (result.top == DisplayCutouts.safeTop(cutout)) {
                            result.top = 0;
                        }
                        if (size.y - result.bottom == DisplayCutouts.safeBottom(cutout)) {
                            result.bottom += DisplayCutouts.safeBottom(cutout);
                        }
                    }
                }
            }

            return result;
        } catch (Throwable ignored) {
            // Rethrows unchanged, including checked reflection exceptions passed on by the
            // fallback branch.
            throw rethrow(ignored);
        }
    }

    @Override
    public final StateSnapshot createUnsupportedState() {
        // Always throws IllegalStateException.
        throw new IllegalStateException("not implemented");
    }

    /**
     * Converts camelCase to snake_case, and namingStrategy is only null-checked. "myHTTPServer"
     * gives "my_http_server", "userId" gives "user_id" and a leading "ID" gives "id".
     */
    public final String toSnakeCase(DescriptorNode namingStrategy, String str) {
        namingStrategy.getClass();
        str.getClass();
        // A capacity of twice the input length leaves room for the added underscores.
        StringBuilder sb = new StringBuilder(str.length() << 1);
        int i = 0;
        // ch holds the lowercased previous capital until the next character shows whether it
        // starts a word; i2 counts the capitals in the current run.
        Character ch = null;
        int i2 = 0;
        while (i < str.length()) {
            char at = str.charAt(i);
            if (Character.isUpperCase(at)) {
                // At the start of a run an underscore is added unless the output is empty or
                // already ends with '_', so "a_B" becomes "a_b", not "a__b".
                if (i2 != 0 || sb.length() <= 0) {
                    i2++;
                } else {
                    int i3 = i2 + 1;
                    if (FirebaseAppInfo.lastChar(sb) != '_') {
                        sb.append('_');
                        i2 = i3;
                    } else {
                        i2 = i3;
                    }
                }

                if (ch != null) {
                    sb.append(ch.charValue());
                }

                ch = Character.toLowerCase(at);
            } else {
                if (ch != null) {
                    // After two or more capitals, the last one begins a new word when a letter
                    // follows: in "HTTPServer" the held 's' gets an underscore before it when 'e'
                    // arrives.
                    if (i2 <= 1 || !Character.isLetter(at)) {
                        sb.append(ch.charValue());
                    } else {
                        sb.append('_').append(ch.charValue());
                    }

                    ch = null;
                    // Resetting the run count makes the next capital start a new word.
                    i2 = 0;
                }

                sb.append(at);
            }

            i++;
        }

        // Flushes a capital still held at the end, such as the final 'D' of "userID".
        if (ch != null) {
            sb.append(ch.charValue());
        }

        return sb.toString();
    }

    @Override
    public final float getOne() {
        return 1.0f;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Object resolveValue(ValueResolver resolver) {
        // Hands this instance to the resolver and casts the result to ResolvedEntry; a result of
        // another type fails with ClassCastException.
        return (ResolvedEntry) resolver.resolve(this);
    }

    @Override
    public final Object provideExecutor(DependencyLookup lookup) {
        // Looks up the Executor bound under ExecutorQualifier; a null result fails at the getClass
        // check before any wrapping.
        Object executor = lookup.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
        executor.getClass();
        return ExecutorWrappers.wrap((Executor) executor);
    }

    @Override
    public final ResultMatrix encode(final String contents, final int format, final EnumMap hints) {
        final FormatEncoder encoder;
        // Creates a fresh encoder per call from the format's ordinal and passes the arguments on
        // unchanged; ordinals 9, 12, 13 and any others reach the default branch.
        switch (BarcodeFormats.ordinalOf(format)) {
            case 0:
                encoder = new ProtoEnumType((byte) 17);
                break;
            case 1:
                encoder = new CodabarEncoder();
                break;
            case 2:
                encoder = new SymbolEncoder((byte) 2);
                break;
            case 3:
                encoder = new SymbolEncoder((byte) 3);
                break;
            case 4:
                encoder = new SymbolEncoder((byte) 1);
                break;
            case 5:
                encoder = new TaggedDispatcher5((byte) 19);
                break;
            case 6:
                encoder = new DigitEncoder((byte) 1);
                break;
            case 7:
                encoder = new DigitEncoder((byte) 0);
                break;
            case 8:
                encoder = new SymbolEncoder((byte) 0);
                break;
            case 10:
                encoder = new Trace2((byte) 25);
                break;
            case 11:
                encoder = new ProtoEnumType((byte) 26);
                break;
            case 14:
                encoder = new VariantEncoder((byte) 21);
                break;
            case 15:
                encoder = new DigitEncoder((byte) 2);
                break;
            default:
                // If reportUnsupported returns instead of throwing, the caller receives null.
                unnamed.Preconditions.reportUnsupported("No encoder available for format ".concat(BarcodeFormats.nameOf(format)));
                return null;
        }
        return encoder.encode(contents, format, hints);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to the type parameter is erased, so the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) e;
    }

    @Override
    public final float getZero() {
        return 0.0f;
    }

    // Keeps at most ten copies of a repeating run of frames
    @Override
    public final StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] stackTrace) {
        // Maps a frame to the last loop index where it was visited; frames inside a skipped block
        // are not recorded.
        HashMap lastSeenIndex = new HashMap<>();
        StackTraceElement[] newTrace = new StackTraceElement[stackTrace.length];
        int newTraceIdx = 0;
        // Counts copies of the current repeating run, starting at 1 for the copy kept as ordinary
        // frames; repeats are kept only while it is below 10.
        int pruneThreshold = 1;
        int next;
        for (int i = 0; i < stackTrace.length; i = next + 1) {
            StackTraceElement frame = stackTrace[i];
            Integer lastIdx = (Integer) lastSeenIndex.get(frame);
            repeated: {
                notRepeated: {
                    if (lastIdx != null) {
                        int previous = lastIdx;
                        int cycleLength = i - previous;
                        // A frame seen before at index previous suggests a cycle of length i -
                        // previous. It counts only if the whole next block fits in the array and
                        // matches the earlier block frame by frame.
                        if (i + cycleLength <= stackTrace.length) {
                            for (int offset = 0; offset < cycleLength; offset++) {
                                if (!stackTrace[previous + offset].equals(stackTrace[i + offset])) {
                                    break notRepeated;
                                }
                            }
                            int traceLength = i - lastIdx.intValue();
                            if (pruneThreshold < 10) {
                                // Example: a two-frame cycle repeated 15 times is 30 frames; the
                                // first copy plus 9 kept repeats give 20 frames, and the last 5
                                // repeats are dropped.
                                System.arraycopy(stackTrace, i, newTrace, newTraceIdx, traceLength);
                                newTraceIdx += traceLength;
                                ++pruneThreshold;
                            }
                            traceLength--;
                            // next stops one short of the block end because the loop's next + 1
                            // then lands on the frame after the block, whether it was copied or
                            // dropped.
                            next = traceLength + i;
                            break repeated;
                        }
                    }
                }
                newTrace[newTraceIdx] = stackTrace[i];
                ++newTraceIdx;
                // Any frame outside a confirmed repeat resets the count, so a later run can again
                // keep ten copies.
                pruneThreshold = 1;
                next = i;
            }
            lastSeenIndex.put(frame, i);
        }

        StackTraceElement[] trimmedTrace = new StackTraceElement[newTraceIdx];
        System.arraycopy(newTrace, 0, trimmedTrace, 0, newTraceIdx);
        // When nothing was dropped the caller gets the same array back, not a copy; an empty trace
        // also returns itself.
        return newTraceIdx < stackTrace.length ? trimmedTrace : stackTrace;
    }

    @Override
    public final boolean isHidden(final float value) {
        return false;
    }

    @Override
    public final String toString() {
        // Kinds 27, 22 and 23 have fixed labels; every other kind, including all sixteen static
        // instances, falls back to Object's toString.
        switch (kind) {
            case 27:
                return "SharingStarted.Eagerly";
            case 22:
                return "EmptyAction";
            case 23:
                return "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase";
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {

    }

}
