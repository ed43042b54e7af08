/*
 * Turns a byte id into one of several three-argument functions. Each id from 0 to 11 has its own
 * branch in invoke, and any other value falls to the last branch. Some branches emit Compose UI
 * such as text labels, a title row, a timer or a shimmer modifier. Others load a bitmap from a
 * local file or over HTTP, turn a success flag and response body into a success or failure result,
 * pick a grid span, measure a child, or choose a text-field animation spec. The branches share no
 * state except the id set in the constructor, and each casts its arguments to the types that
 * branch expects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.TrafficStats;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.networking.NetworkingError;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Arguments arrive as plain Object because Function3 is used raw, so a caller must pass the
 * argument types that match the id. A mismatch throws ClassCastException inside invoke, which
 * passes through the catch-all unchanged.
 */
public final class LambdaDispatcher implements Function3 {
    /**
     * Fixed at construction and read only by the switch in invoke, so one instance always runs the
     * same branch.
     */
    public final byte id;

    public LambdaDispatcher(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Wraps every branch so that any Throwable, checked or not, leaves the method unchanged
        // through sneakyThrow.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.id) {
                case 0:
                    TransformProvider transformProvider = (TransformProvider) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    transformProvider.getClass();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns false, nothing is drawn and skipToGroupEnd keeps
                    // the slot table in step with the previous composition.
                    if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        // Upper-casing with Locale.ROOT keeps the label the same on every device
                        // locale instead of following locale-specific case rules.
                        String upperCase = Log2.stringResource(composerImpl, R.string.ok).toUpperCase(Locale.ROOT);
                        // Colour comes from the theme's contentColor and style from the Material
                        // button typography; the trailing integers are Compose default masks
                        // passed through as they are.
                        Texts.text(upperCase, null, ((ThemeColors) composerImpl.consume(ThemeColorLocals.LOCAL_THEME_COLORS)).contentColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialTypography) composerImpl.consume(MaterialTypographyLocals.LOCAL_TYPOGRAPHY)).button, composerImpl, 0, 0, 65530);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                case 1:
                    TimerController timerController = (TimerController) p0;
                    Composer composer2 = (Composer) p1;
                    int intValue2 = (Integer) p2;
                    // When neither bit of 6 is set, the composer is asked whether timerController
                    // differs from the last composition. It compares by identity when bit 8 is set
                    // and by equals otherwise, then ORs in 4 when it changed or 2 when it did not.
                    // This lets the skip check below see the real change state.
                    if ((intValue2 & 6) == 0) {
                        intValue2 |= ((intValue2 & 8) == 0 ? !((ComposerImpl) composer2).changed(timerController) : !((ComposerImpl) composer2).changedInstance(timerController)) ? 2 : 4;
                    }
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                        // Only the bits of intValue2 & 14 are passed on, which carry the change
                        // state computed for timerController.
                        TimerComposables.timer(timerController, null, null, 0L, 0L, 0L, 0.0f, composerImpl2, intValue2 & 14);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return unit;
                case 2:
                    ItemScope itemScope = (ItemScope) p0;
                    Composer composer3 = (Composer) p1;
                    int intValue3 = (Integer) p2;
                    itemScope.getClass();
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                        VerticalAlignment verticalAlignment = Lock.centerVertically;
                        Modifier paddedModifier = ValueMerger.padding(Material.INSTANCE, 24.0f, 32.0f, 8.0f, 8.0f);
                        MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(SpaceDistributor.start, verticalAlignment, composerImpl3, 54);
                        // Key, local map and materialized modifier are captured before the node
                        // starts, because the Updater calls below store them on the node just
                        // created or reused.
                        int compositeKey = Long.hashCode(composerImpl3.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl3.currentCompositionLocalMap();
                        Modifier materializedModifier = MiscUtils.materializeModifier(composerImpl3, paddedModifier);
                        UiNode.COMPANION.getClass();
                        // Emits a row layout node holding the section title.
                        composerImpl3.startReusableNode();
                        // On first composition a new layout node is inserted; on recomposition the
                        // existing node at this slot is reused, so the following sets only update
                        // it.
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(NodeFactories.LAYOUT_NODE);
                        } else {
                            composerImpl3.useNode();
                        }
                        // The measure policy, local map and composite key are set before apply,
                        // and the modifier after it; the row then measures its single text child
                        // with a start arrangement and vertical centring.
                        Updater.set(composerImpl3, NodeUpdate.SET_MEASURE_POLICY, rowPolicy);
                        Updater.set(composerImpl3, NodeUpdate.SET_LOCAL_MAP, localMap);
                        Updater.set(composerImpl3, NodeUpdate.SET_COMPOSITE_KEY, Integer.valueOf(compositeKey));
                        Updater.apply(composerImpl3);
                        Updater.set(composerImpl3, NodeUpdate.SET_MODIFIER, materializedModifier);
                        Texts.text(Log2.stringResource(composerImpl3, R.string.your_favorites), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl3.consume(AppTypographyLocals.LOCAL_TYPOGRAPHY)).sectionTitle, composerImpl3, 0, 0, 65534);
                        // end(true) closes the node opened by startReusableNode; leaving it out
                        // would misalign every later group in the slot table.
                        composerImpl3.end(true);
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return unit;
                case 3:
                    ItemScope itemScope2 = (ItemScope) p0;
                    Composer composer4 = (Composer) p1;
                    int intValue4 = (Integer) p2;
                    itemScope2.getClass();
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                        TextStyle sectionStyle = ((AppTypography) composerImpl4.consume(AppTypographyLocals.LOCAL_TYPOGRAPHY)).sectionTitle;
                        // The label is a fixed English string rather than a string resource,
                        // padded on all four sides and styled as a section title.
                        Texts.text("Recently Played", ValueMerger.padding(Material.INSTANCE, 24.0f, 26.0f, 24.0f, 6.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composerImpl4, 6, 0, 65532);
                    } else {
                        composerImpl4.skipToGroupEnd();
                    }
                    return unit;
                case 4:
                    Context context = (Context) p0;
                    Uri uri = (Uri) p1;
                    ViewBounds bounds = (ViewBounds) p2;
                    // Non-null context and uri are required, and getClass throws on null. A null
                    // bounds is treated the same as NO_BOUNDS, which means the screen size.
                    context.getClass();
                    uri.getClass();
                    if (bounds == null) {
                        bounds = ViewBounds.NO_BOUNDS;
                    }
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    int screenHeight = displayMetrics.heightPixels;
                    int screenWidth = displayMetrics.widthPixels;
                    Logger.log(1, LogPriority.V, null, false, new SizeLogMessage(screenWidth, screenHeight, (byte) 1), 12);
                    // Target size is the screen size, limited by the requested bounds in dp.
                    int maxHeight;
                    int maxWidth;
                    if (ViewBounds.NO_BOUNDS == bounds) {
                        maxHeight = screenHeight;
                        maxWidth = screenWidth;
                    } else {
                        // Bounds in dp are converted to pixels with densityDpi / 160 and clamped
                        // to the screen. For example, heightDp 200 at 320 dpi gives 400 px, so on
                        // a 2340 px-tall screen maxHeight is 400.
                        int densityDpi = context.getResources().getConfiguration().densityDpi;
                        int boundsHeight = Math.abs(bounds.heightDp * densityDpi / 160);
                        int boundsWidth = Math.abs(densityDpi * bounds.widthDp / 160);
                        maxHeight = Math.min(screenHeight, boundsHeight);
                        maxWidth = Math.min(screenWidth, boundsWidth);
                    }
                    LogPriority warnPriority = LogPriority.W;
                    LogPriority errorPriority = LogPriority.E;
                    LogPriority infoPriority = LogPriority.I;
                    // Local URIs are decoded from disk. Every failure below leaves bitmap null,
                    // and that null is still passed to w0.
                    if (FileUtils.isLocalUri(uri)) {
                        Bitmap bitmap = null;
                        FileInputStream fileInputStream = null;
                        try {
                            String path = uri.getPath();
                            // An empty or missing path and a file that does not exist are only
                            // logged, so bitmap stays null.
                            if (path == null || path.length() == 0) {
                                Logger.log(1, null, null, false, new UriLogMessage(uri, (byte) 5), 14);
                            } else {
                                File file = new File(path);
                                if (!file.exists()) {
                                    Logger.log(1, null, null, false, new UriLogMessage(uri, (byte) 4), 14);
                                } else {
                                    Logger.log(1, infoPriority, null, false, new FileLogMessage(file, (byte) 1), 12);
                                    // A non-positive target size, such as bounds with a zero
                                    // dimension, skips sampling and decodes the file at full
                                    // resolution.
                                    if (maxWidth <= 0 || maxHeight <= 0) {
                                        Logger.log(1, null, null, false, new StaticLogMessage((byte) 15), 14);
                                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                    } else {
                                        fileInputStream = new FileInputStream(file);
                                        Logger.log(1, null, null, false, new SizeLogMessage(maxWidth, maxHeight, (byte) 2), 14);
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        options.inJustDecodeBounds = true;
                                        // This first decode only fills outWidth and outHeight. It
                                        // consumes the stream, so a fresh stream is opened for the
                                        // real decode, and the finally block closes that second
                                        // one.
                                        BitmapFactory.decodeStream(fileInputStream, null, options);
                                        fileInputStream.close();
                                        fileInputStream = new FileInputStream(file);
                                        // Zero outer dimensions mean the header could not be read;
                                        // the code then falls back to a plain full decode.
                                        if (options.outHeight != 0 && options.outWidth != 0) {
                                            Logger.log(1, null, null, false, new StaticLogMessage((byte) 14), 14);
                                            bitmap = MiscUtils.decodeSampledBitmap(fileInputStream, options, maxWidth, maxHeight);
                                        } else {
                                            Logger.log(1, warnPriority, null, false, new DispatchLambda(uri, options, (byte) 20), 12);
                                            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception during reading or decoding is logged and swallowed, so
                            // the method still returns with whatever bitmap was set, usually null.
                            Logger.log(1, errorPriority, e, false, new ErrorLogMessage(e, (byte) 1), 8);
                        } finally {
                            if (fileInputStream != null) {
                                try {
                                    fileInputStream.close();
                                } catch (IOException e2) {
                                    Logger.log(1, errorPriority, e2, false, new StaticLogMessage((byte) 13), 8);
                                }
                            }
                        }
                        return new bo.app.w0(bitmap, null);
                    }
                    // A missing or blank scheme counts as unsupported; otherwise the scheme must
                    // be one of FileUtils.REMOTE_SCHEMES.
                    String scheme = uri.getScheme();
                    boolean supported;
                    if (scheme != null && !BooleanParser.isBlank(scheme)) {
                        supported = FileUtils.REMOTE_SCHEMES.contains(scheme);
                    } else {
                        Logger.log(13, infoPriority, null, false, new SchemeLogMessage((byte) 18), 12);
                        supported = false;
                    }
                    if (!supported) {
                        Logger.log(1, warnPriority, null, false, new UriLogMessage(uri, (byte) 3), 12);
                        return new bo.app.w0();
                    }
                    // Tags the sockets this thread opens so Android network statistics attribute
                    // the traffic to that tag.
                    TrafficStats.setThreadStatsTag(1337);
                    String urlString = uri.toString();
                    urlString.getClass();
                    // When the session is flagged offline, no connection is opened and an empty w0
                    // is returned.
                    if (SessionCoordinator.offline) {
                        Logger.log(1, infoPriority, null, false, new UrlLogMessage(urlString, (byte) 5), 12);
                        return new bo.app.w0();
                    }
                    HttpURLConnection connection = null;
                    InputStream inputStream = null;
                    try {
                        URL url = new URL(urlString);
                        connection = bo.app.ij.a(url);
                        // Any status other than 200, redirects included, is logged and returns an
                        // empty w0 without reading the body.
                        int responseCode = connection.getResponseCode();
                        if (responseCode != 200) {
                            Logger.log(1, warnPriority, null, false, new ResponseLogMessage(responseCode, url, (byte) 0), 12);
                            return new bo.app.w0();
                        }
                        inputStream = connection.getInputStream();
                        // With a usable target size the image is fetched twice: once to read its
                        // dimensions and once to decode it with sampling.
                        if (maxWidth != 0 && maxHeight != 0) {
                            Logger.log(1, null, null, false, new SizeLogMessage(maxHeight, maxWidth, (byte) 0), 14);
                            inputStream.getClass();
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            options2.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, options2);
                            // The first response only supplies the bounds; reconnect to decode the image.
                            connection.disconnect();
                            connection = bo.app.ij.a(url);
                            inputStream = connection.getInputStream();
                            // The sampled bitmap is returned together with the response headers of
                            // the second connection.
                            if (options2.outHeight != 0 && options2.outWidth != 0) {
                                Bitmap sampled = MiscUtils.decodeSampledBitmap(inputStream, options2, maxWidth, maxHeight);
                                return new bo.app.w0(sampled, connection.getHeaderFields());
                            }
                            Logger.log(1, warnPriority, null, false, new DispatchLambda(url, options2, (byte) 18), 12);
                            Bitmap decoded = BitmapFactory.decodeStream(inputStream);
                            return new bo.app.w0(decoded, connection.getHeaderFields());
                        }
                        // When either target dimension is zero, the body is decoded once at full
                        // size.
                        Bitmap decoded2 = BitmapFactory.decodeStream(inputStream);
                        return new bo.app.w0(decoded2, connection.getHeaderFields());
                    } catch (Exception e) {
                        Logger.log(1, errorPriority, e, false, new DispatchLambda(urlString, e, (byte) 19), 8);
                        return new bo.app.w0();
                    } finally {
                        // Runs after every return in the try, so the last connection is always
                        // disconnected and the current stream closed; a close failure is only
                        // logged.
                        if (connection != null) {
                            connection.disconnect();
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e3) {
                                Logger.log(1, errorPriority, e3, false, new StaticLogMessage((byte) 10), 8);
                            }
                        }
                    }
                case 5:
                    // Turns a request outcome into a result. false yields a failure whose
                    // RequestError carries the string, true yields a success holding Unit, and the
                    // integer is unboxed but not used.
                    boolean booleanValue = (Boolean) p0;
                    String str2 = (String) p1;
                    ((Integer) p2).intValue();
                    str2.getClass();
                    if (!booleanValue) {
                        return new FailureResult(new NetworkingError.RequestError(str2), 0);
                    }
                    return new SuccessResult(unit);
                case 6:
                    // Same mapping as id 5: false becomes a RequestError failure, true a Unit
                    // success.
                    boolean booleanValue2 = (Boolean) p0;
                    String str3 = (String) p1;
                    ((Integer) p2).intValue();
                    str3.getClass();
                    if (!booleanValue2) {
                        return new FailureResult(new NetworkingError.RequestError(str3), 0);
                    }
                    return new SuccessResult(unit);
                case 7:
                    GridSpanScope spanScope = (GridSpanScope) p0;
                    ((Integer) p1).intValue();
                    ListEntry entry = (ListEntry) p2;
                    spanScope.getClass();
                    entry.getClass();
                    // SectionItem rows take span 1 and every other known entry type takes span 2;
                    // an entry of any other type reaches noWhenBranchMatched.
                    if (entry instanceof SectionItem) {
                        return new GridItemSpan(FragmentHelper.spanOf(1));
                    }
                    if (entry instanceof EntryItem) {
                        return new GridItemSpan(FragmentHelper.spanOf(2));
                    }
                    if (entry instanceof CardItem) {
                        return new GridItemSpan(FragmentHelper.spanOf(2));
                    }
                    if (entry.equals(EmptyItem.INSTANCE)) {
                        return new GridItemSpan(FragmentHelper.spanOf(2));
                    }
                    Preconditions.noWhenBranchMatched();
                    return null;
                case 8:
                    TransformProvider transformProvider2 = (TransformProvider) p0;
                    Composer composer5 = (Composer) p1;
                    int intValue11 = (Integer) p2;
                    transformProvider2.getClass();
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                        // The spacer sits in its own replace group, so it has a stable slot before
                        // the label.
                        composerImpl5.startReplaceGroup(-977856973);
                        Spacers.spacer(composerImpl5, SizeModifiers.width(Material.INSTANCE, 12.0f));
                        composerImpl5.end(false);
                        String upperCase2 = Log2.stringResource(composerImpl5, R.string.upgrade).toUpperCase(Locale.ROOT);
                        // The text colour is read from the animated colour state requested with
                        // true, so it follows that animation as it changes.
                        long color = ((PackedColor) AnimationUtils.colorProvider(composerImpl5).colorState(true, composerImpl5).getValue()).value;
                        // The app label style is copied with size 12 sp and medium weight; the
                        // last argument is the copy default mask and is passed through as it is.
                        TextStyle labelStyle = AppTypographyLocals.withDefaults(TextStyle.copy(((AppTypography) composerImpl5.consume(AppTypographyLocals.LOCAL_TYPOGRAPHY)).label, 0L, AnimationUtils.sp(12), FontWeight.medium, null, 0L, null, 0L, null, null, 16777209));
                        Texts.text(upperCase2, ValueMerger.padding(Material.INSTANCE, 0.0f, 8.0f, 12.0f, 8.0f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl5, 48, 0, 65528);
                    } else {
                        composerImpl5.skipToGroupEnd();
                    }
                    return unit;
                case 9:
                    // On success the body must be a JSON object with a string field "url". A parse
                    // failure or missing field throws JSONException, which propagates through
                    // sneakyThrow instead of becoming a FailureResult.
                    boolean booleanValue3 = (Boolean) p0;
                    String str4 = (String) p1;
                    ((Integer) p2).intValue();
                    str4.getClass();
                    if (!booleanValue3) {
                        return new FailureResult(new NetworkingError.RequestError(str4), 0);
                    }
                    return new SuccessResult(new JSONObject(str4).getString("url"));
                case 10:
                    DragSource dragSource = (DragSource) p0;
                    Measurable measurable = (Measurable) p1;
                    Offset2 constraints = (Offset2) p2;
                    dragSource.getClass();
                    measurable.getClass();
                    // Measures the child without a height limit and lays it out with zero height.
                    Key3 placeable = measurable.measure(Offset2.copy(constraints.value, 0, 0, 0, Integer.MAX_VALUE, 3));
                    int placeableWidth = placeable.width;
                    // The reported height is zero, so the child takes no vertical space in the
                    // parent while its measured width is kept; there are no alignment lines.
                    return dragSource.layout(placeableWidth, 0, EmptyMap.INSTANCE, new PlacementLambda(placeable, (byte) 14));
                case 11:
                    Modifier modifier = (Modifier) p0;
                    Composer composer6 = (Composer) p1;
                    ((Integer) p2).intValue();
                    modifier.getClass();
                    ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                    // The two rememberedValue reads in this group must stay in this order, because
                    // the slots are matched by position on recomposition.
                    composerImpl6.startReplaceGroup(-1953043152);
                    Object remembered = composerImpl6.rememberedValue();
                    NodeUpdate empty = ComposeHelpers.EMPTY;
                    // Holds the measured size of the element in an Offset: width in the upper 32
                    // bits and height in the lower. It starts at zero until onSizeChanged reports
                    // a size.
                    if (remembered == empty) {
                        remembered = StateFactory.mutableStateOf(new Offset(0L));
                        composerImpl6.updateRememberedValue(remembered);
                    }
                    MutableState mutableState = (MutableState) remembered;
                    Viewer transition = JsonParser.rememberTransition(composerImpl6, 0);
                    // Shimmer: the gradient start slides from -2 to +2 times the measured width.
                    float initialValue = -2.0f * (int) (((Offset) mutableState.getValue()).packed >> 32);
                    float targetValue = 2.0f * (int) (((Offset) mutableState.getValue()).packed >> 32);
                    // Each 1000 ms sweep repeats. For a width of 100, the animated value runs from
                    // -200 to 200; before the first size report both ends are 0, so nothing moves.
                    RepeatableSpec repeatable = new RepeatableSpec(AnimationParams.tween(1000, 6, null));
                    Observer offsetAnimation = JsonParser.animateFloat(transition, initialValue, targetValue, repeatable, composerImpl6, 28680, 0);
                    LocalKey colorsLocal = AppColorLocals.LOCAL_COLORS;
                    // The gradient goes base, highlight, base, so only the middle band stands out.
                    PackedColor[] colorArray = new PackedColor[3];
                    colorArray[0] = new PackedColor(((AppColors) composerImpl6.consume(colorsLocal)).base());
                    colorArray[1] = new PackedColor(((AppColors) composerImpl6.consume(colorsLocal)).highlight());
                    colorArray[2] = new PackedColor(((AppColors) composerImpl6.consume(colorsLocal)).base());
                    List<PackedColor> colors = Lists.listOf(colorArray);
                    // The gradient starts at x equal to the animated value with y 0, since the
                    // lower 32 bits are left zero.
                    long start = (long) Float.floatToRawIntBits(((Number) offsetAnimation.state.getValue()).floatValue()) << 32;
                    float endX = ((Number) offsetAnimation.state.getValue()).floatValue() + (int) (((Offset) mutableState.getValue()).packed >> 32);
                    float endY = (int) (((Offset) mutableState.getValue()).packed & 0xffffffffL);
                    // The gradient ends one width to the right of the start and at the full
                    // height. For example, a value of -200, width 100 and height 40 give an end of
                    // (-100, 40).
                    long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
                    Modifier gradientModifier = ManifestFlowBuilder.background(modifier, new GradientBrush(start, end, colors));
                    Object sizeListener = composerImpl6.rememberedValue();
                    // The size listener is created once and remembered, so onSizeChanged gets the
                    // same function on each recomposition and writes every new size into
                    // mutableState, which restarts the sweep range.
                    if (sizeListener == empty) {
                        sizeListener = new StateSetterLambda(mutableState, (byte) 10);
                        composerImpl6.updateRememberedValue(sizeListener);
                    }
                    Modifier result = BaseStream.onSizeChanged(gradientModifier, (Function1) sizeListener);
                    composerImpl6.end(false);
                    return result;
                default:
                    // Picks the animation spec for a text-field state change: a linear tween when
                    // going from Focused to UnfocusedEmpty, and a spring with default parameters
                    // for any pair not listed here.
                    TransitionState2 transitionState2 = (TransitionState2) p0;
                    Composer composer7 = (Composer) p1;
                    ((Integer) p2).intValue();
                    ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                    composerImpl7.startReplaceGroup(1849239065);
                    Object spec;
                    if (transitionState2.isTransitioning(FieldState.Focused, FieldState.UnfocusedEmpty)) {
                        spec = AnimationParams.tween(67, 2, LinearEasing.INSTANCE);
                    } else if (!transitionState2.isTransitioning(FieldState.UnfocusedEmpty, FieldState.Focused) && !transitionState2.isTransitioning(FieldState.UnfocusedNotEmpty, FieldState.UnfocusedEmpty)) {
                        spec = AnimationParams.spring(0.0f, 0.0f, null, 7);
                    } else {
                        Easing easing = LinearEasing.INSTANCE;
                        spec = new ProgressUpdate(83, 67, easing);
                    }
                    composerImpl7.end(false);
                    return spec;
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws before returning, so this outer throw never runs; it only lets
            // the compiler accept the statement as ending the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the file, network and JSON paths without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // callers receive the same exception type and stack trace.
        throw (T) thrown;
    }
}
