/*
 * Compose callback with two unrelated behaviours chosen by $processed, each reading its seven
 * captured values from the same generically named fields. Mode 0 emits the add-new-session sheet:
 * a top bar with a close action, a start-time selector, a duration selector and a confirm button.
 * The button is given canConfirm, which is true only once timeState holds both values. Mode 1
 * derives a clamped inset from its float argument, rebuilds the outline path only when that inset
 * differs from the cached one, and then draws the cached path with the brush.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import com.dalnolix.geonosis.R;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NewSessionContent implements Function2 {
    // 0: "add new session" sheet content, 1: inset outline drawing
    public final byte $processed;

    public final Object onDismiss;
    public final Object timeState;
    public final Object onDateClick;
    public final Object context;
    public final Object sessionSettings;
    public final Object onStartTimeChanged;
    public final Object onDurationChanged;

    /**
     * Mode 0 constructor. case 0 casts the fields back in this same slot order, so argument types
     * and slots must stay aligned.
     */
    public NewSessionContent(Function0 lambda1, ProgressState lambda2, Function1 lambda3, Context lambda4, CoroutineScope lambda5, rb6 lambda6, rh6 lambda7) {
        $processed = 0;
        this.onDismiss = lambda1;
        this.timeState = lambda2;
        this.onDateClick = lambda3;
        this.context = lambda4;
        this.sessionSettings = lambda5;
        this.onStartTimeChanged = lambda6;
        this.onDurationChanged = lambda7;
    }

    /**
     * backdropHostView is not stored. The other seven arguments fill the fields in order, and the
     * default branch of invoke casts them back from those slots.
     */
    public NewSessionContent(hm1 backdropHostView, oy7 snapshot, xz7 contentSnapshot, a08 contentPath, kn incomingContentPath, kn clearAndOtherSnapshotsPath, ja8 borderPath, h99 contentSnapshotColor) {
        $processed = 1;
        this.onDismiss = snapshot;
        this.timeState = contentSnapshot;
        this.onDateClick = contentPath;
        this.context = incomingContentPath;
        this.sessionSettings = clearAndOtherSnapshotsPath;
        this.onStartTimeChanged = borderPath;
        this.onDurationChanged = contentSnapshotColor;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch ($processed) {
            case 0: {
                final Function0 onDismiss = (Function0) this.onDismiss;
                final ProgressState timeState = (ProgressState) this.timeState;
                final Function1 onConfirm = (Function1) this.onDateClick;
                final Context context = (Context) this.context;
                final CoroutineScope scope = (CoroutineScope) this.sessionSettings;
                final rb6 sheetState = (rb6) this.onStartTimeChanged;
                final rh6 dialogState = (rh6) this.onDurationChanged;
                int changed = (Integer) arg2;
                final ComposerImpl composerImpl = (ComposerImpl) arg1;
                // The body runs only when composerImpl.S returns true for these change bits.
                // Otherwise V() is called and nothing is emitted, so every read of timeState and
                // every emitted element lives in the true branch.
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    float topPadding = p12.l(yfa.a(composerImpl).g, composerImpl).d();
                    float bottomPadding = p12.l(yfa.a(composerImpl).e, composerImpl).a();
                    in3 fillMaxSize = p49.c;
                    fy2 colorsLocal = ColorKeys.localColors;
                    // topPadding and bottomPadding go into jab.O together with the fill-size
                    // modifier that carries the theme background color. This modifier is used by
                    // the outer column emitted next.
                    Modifier containerModifier = jab.O(ns4.j(fillMaxSize, ((PackedColor) ((ThemeState) composerImpl.j(colorsLocal)).backgroundColor.getValue()).value, fg0.e_2), 0.0F, topPadding, 0.0F, bottomPadding, 5);
                    dm0 start = fo4.o;
                    fe1 columnPolicy = ee1.a(e20.f, start, composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.U);
                    w67 localMap = composerImpl.l();
                    Modifier materializedModifier = ModifierMaterializer.w(composerImpl, containerModifier);
                    // Outer column node
                    composerImpl.f0();
                    // A node is built from nodeFactory when T is set, and o0 is called otherwise.
                    // After that, sga.c applies the measure policy, the local map and the key hash
                    // in this order, then sga.b is called, and finally the modifier is applied.
                    boolean inserting = composerImpl.T;
                    cn4 nodeFactory = z35.r0;
                    if (inserting) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    zh1 setMeasurePolicy = sg5.i;
                    sga.c(composerImpl, setMeasurePolicy, columnPolicy);
                    zh1 setLocalMap = sg5.h;
                    sga.c(composerImpl, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    zh1 setKeyHash = sg5.l;
                    sga.c(composerImpl, setKeyHash, keyHashValue);
                    sga.b(composerImpl);
                    zh1 setModifier = sg5.f;
                    sga.c(composerImpl, setModifier, materializedModifier);
                    String newSession = n42.Y(composerImpl, R.string.add_new_session_title);
                    n27 close = er0.V(R.drawable.close_icon, composerImpl, 0);
                    // The close action is cached. A new TopBarAction is built and passed to l0
                    // only when f returns true for onDismiss or when N returns the rj1.a marker.
                    // Otherwise the object from N is reused, so the top bar receives the same
                    // instance across recompositions.
                    boolean dismissChanged = composerImpl.f(onDismiss);
                    Object dismissAction = composerImpl.N();
                    sg5 empty = rj1.a;
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new TopBarAction(onDismiss, (byte) 0);
                        composerImpl.l0(dismissAction);
                    }
                    TopBarButtons.topBar(null, newSession, close, null, (Function0) dismissAction, composerImpl, 512, 9);
                    Modifier modifier = Modifier.Companion;
                    Modifier contentModifier = p49.d(jab.M(modifier, 24.0F, 0.0F, 2), 1.0F);
                    fe1 contentPolicy = ee1.a(e20.c, start, composerImpl, 0);
                    int contentKeyHash = Long.hashCode(composerImpl.U);
                    w67 contentLocalMap = composerImpl.l();
                    Modifier contentMaterialized = ModifierMaterializer.w(composerImpl, contentModifier);
                    // Inner column node
                    composerImpl.f0();
                    if (composerImpl.T) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    sga.c(composerImpl, setMeasurePolicy, contentPolicy);
                    sga.c(composerImpl, setLocalMap, contentLocalMap);
                    // Same setup as the outer node, except the key hash is applied through
                    // ProviderFactory2.updateCompositeKeyHash instead of a separate sga.c call.
                    ProviderFactory2.updateCompositeKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl);
                    sga.c(composerImpl, setModifier, contentMaterialized);
                    String subHeader = n42.Y(composerImpl, R.string.add_new_session_sub_header);
                    dm0 centerHorizontally = fo4.p;
                    ux9.b(subHeader, new tc4(centerHorizontally), ((PackedColor) ((ThemeState) composerImpl.j(colorsLocal)).textColor.getValue()).value, 0L, null, null, 0L, new cr9(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130552);
                    fz.c(composerImpl, p49.f(modifier, 80.0F));
                    String firstFieldLabel = n42.Y(composerImpl, R.string.add_new_session_first_field_label);
                    fy2 textThemeLocal = TextKeys.localTextTheme;
                    ty9 firstLabelStyle = ((TextTheme) composerImpl.j(textThemeLocal)).labelStyle;
                    ux9.b(firstFieldLabel, null, ((PackedColor) ((ThemeState) composerImpl.j(colorsLocal)).textColor.getValue()).value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, firstLabelStyle, composerImpl, 0, 0, 65530);
                    fz.c(composerImpl, p49.f(modifier, 10.0F));
                    Long startTime = timeState.startTime;
                    Long duration = timeState.duration;
                    String startText;
                    // Every branch here and in the duration text calls b0 with its own key and a
                    // matching r(false). Keep each pair together when editing a branch so the
                    // calls stay balanced on every path.
                    if (startTime != null) {
                        composerImpl.b0(-210847186);
                        composerImpl.r(false);
                        // startTime is read as epoch seconds and rendered in UTC, not the device
                        // zone, and the pattern follows the 24-hour setting. For example,
                        // startTime 0 gives January 1 1970, 0:00 with 24-hour time, or January 1
                        // 1970, 12:00 AM otherwise, with month and AM text taken from the default
                        // locale.
                        String pattern = DateFormat.is24HourFormat(context) ? "MMMM d yyyy, H:mm" : "MMMM d yyyy, h:mm a";
                        long startSeconds = startTime;
                        ZoneOffset offset = ZoneOffset.UTC;
                        startText = LocalDateTime.ofEpochSecond(startSeconds, 0, offset)
                                .format(DateTimeFormatter.ofPattern(pattern).withZone(offset));
                    } else {
                        composerImpl.b0(-210318884);
                        startText = n42.Y(composerImpl, R.string.add_new_session_first_field_hint);
                        composerImpl.r(false);
                    }
                    // The start selector gets a DateChange with tag 0, and the duration selector
                    // further down gets one with tag 1. Each is rebuilt only when h returns true
                    // for scope or sheetState, or when N returns the rj1.a marker.
                    boolean startChanged = composerImpl.h(scope) | composerImpl.h(sheetState);
                    Object startAction = composerImpl.N();
                    if (startChanged || startAction == empty) {
                        startAction = new DateChange(scope, sheetState, dialogState, (byte) 0);
                        composerImpl.l0(startAction);
                    }
                    TextFieldAdapter.selectorField(startText, null, false, (Function0) startAction, composerImpl, 6);
                    fz.c(composerImpl, p49.f(modifier, 24.0F));
                    String addNewSessionLabel = n42.Y(composerImpl, R.string.add_new_session_second_field_label);
                    ty9 secondLabelStyle = ((TextTheme) composerImpl.j(textThemeLocal)).labelStyle;
                    ux9.b(addNewSessionLabel, null, ((PackedColor) ((ThemeState) composerImpl.j(colorsLocal)).textColor.getValue()).value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondLabelStyle, composerImpl, 0, 0, 65530);
                    fz.c(composerImpl, p49.f(modifier, 8.0F));
                    String formatDuration;
                    if (duration != null) {
                        composerImpl.b0(-209376794);
                        // duration is split into whole hours and the remaining whole minutes. For
                        // 5400, hours is 1 and minutes is 90 - 60 = 30, giving 1, the hour string,
                        // a comma, then 30 and the minutes string. For 7200, hours is 2 and
                        // minutes is 0, leaving only the hours part with its trailing comma and
                        // space. Below 60 seconds both parts are empty, so the text is empty.
                        long hours = duration / 3600L;
                        long minutes = duration / 60L - TimeUnit.HOURS.toMinutes(hours);
                        String minutesText = "";
                        String hoursText;
                        // Singular and plural hour texts come from separate resources, and zero
                        // hours adds nothing.
                        if (hours == 0L) {
                            composerImpl.b0(-208948314);
                            composerImpl.r(false);
                            hoursText = "";
                        } else if (hours == 1L) {
                            composerImpl.b0(-1946401565);
                            hoursText = "1 " + n42.Y(composerImpl, R.string.hour) + ", ";
                            composerImpl.r(false);
                        } else {
                            composerImpl.b0(-1946398871);
                            hoursText = hours + " " + n42.Y(composerImpl, R.string.hours) + ", ";
                            composerImpl.r(false);
                        }
                        if (minutes == 0L) {
                            composerImpl.b0(-208619962);
                            composerImpl.r(false);
                        } else {
                            composerImpl.b0(-1946390896);
                            minutesText = minutes + " " + n42.Y(composerImpl, R.string.minutes_full);
                            composerImpl.r(false);
                        }
                        formatDuration = hoursText.concat(minutesText);
                        composerImpl.r(false);
                    } else {
                        composerImpl.b0(-208410245);
                        formatDuration = n42.Y(composerImpl, R.string.add_new_session_second_field_hint);
                        composerImpl.r(false);
                    }
                    boolean durationChanged = composerImpl.h(scope) | composerImpl.h(sheetState);
                    Object durationAction = composerImpl.N();
                    if (durationChanged || durationAction == empty) {
                        durationAction = new DateChange(scope, sheetState, dialogState, (byte) 1);
                        composerImpl.l0(durationAction);
                    }
                    TextFieldAdapter.selectorField(formatDuration, null, false, (Function0) durationAction, composerImpl, 6);
                    ExceptionFactory.spacer(modifier, 56.0F, composerImpl, true);
                    String gotIt = n42.Y(composerImpl, R.string.add_new_session_confirm);
                    Modifier confirmModifier = jab.O(modifier, 24.0F, 0.0F, 24.0F, 8.0F, 2);
                    // Confirm is allowed only when timeState holds both a start time and a
                    // duration. The confirm action is cached against onConfirm the same way as the
                    // close action.
                    boolean canConfirm = duration != null && startTime != null;
                    boolean confirmChanged = composerImpl.f(onConfirm);
                    Object confirmAction = composerImpl.N();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new DateClick(onConfirm, (byte) 0);
                        composerImpl.l0(confirmAction);
                    }
                    ButtonFactory.primaryButton(gotIt, confirmModifier, canConfirm, (Function0) confirmAction, composerImpl, 48, 0);
                    composerImpl.r(true);
                } else {
                    // Skip path: nothing is emitted, and Unit is still returned.
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                final oy7 snapshot = (oy7) this.onDismiss;
                final xz7 contentSnapshot = (xz7) this.timeState;
                final a08 contentPath = (a08) this.onDateClick;
                final kn incomingContentPath = (kn) this.context;
                final kn clearAndOtherSnapshotsPath = (kn) this.sessionSettings;
                final ja8 borderRoundRect = (ja8) this.onStartTimeChanged;
                final h99 brush = (h99) this.onDurationChanged;
                av2 boxScope = (av2) arg1;
                float density = (Float) arg2;
                // The outline is drawn only while snapshot.i() returns false. Otherwise the call
                // returns without touching the cached radius or path.
                if (!snapshot.i()) {
                    // Requested inset, clamped to [0, half of the smaller dimension]
                    float radius = Math.min((float) Math.ceil(density < 0.0F ? 0.0F : density),
                            (float) Math.ceil(snapshot.e() / 2.0F));
                    if (radius < 0.0F) {
                        radius = 0.0F;
                    }
                    // Example: argument 3.2 with snapshot.e() 10 gives radius min(4, 5) = 4, and 8
                    // > 10 is false, so a ring is cut. With snapshot.e() 5 the cap is ceil(2.5) =
                    // 3, and 6 > 5 is true, so the whole shape is kept without a cutout.
                    boolean insetFillsShape = 2.0F * radius > snapshot.e();
                    // contentSnapshot.a holds the radius the stored path was built with. The path
                    // is rebuilt only when the new radius differs, so repeated draws at the same
                    // inset reuse contentPath.a.
                    if (contentSnapshot.a != radius) {
                        incomingContentPath.f();
                        kn.b(incomingContentPath, borderRoundRect);
                        if (!insetFillsShape) {
                            // Cut out the shape shrunk by the inset to leave only the border ring
                            clearAndOtherSnapshotsPath.f();
                            // Each edge moves inward by the radius: a rect spanning 0 to 100 with
                            // radius 4 gives 4 to 96. Each corner value goes through mz.Z with the
                            // radius, and the corners are passed in the e, f, g, h order of
                            // borderRoundRect.
                            float left = borderRoundRect.a + radius;
                            float top = borderRoundRect.b + radius;
                            float right = borderRoundRect.c - radius;
                            float bottom = borderRoundRect.d - radius;
                            long topLeft = mz.Z(borderRoundRect.e, radius);
                            long topRight = mz.Z(borderRoundRect.f, radius);
                            long bottomLeft = mz.Z(borderRoundRect.h, radius);
                            long bottomRight = mz.Z(borderRoundRect.g, radius);
                            kn.b(clearAndOtherSnapshotsPath, new ja8(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft));
                            incomingContentPath.e(incomingContentPath, clearAndOtherSnapshotsPath, 0);
                        }
                        // When insetFillsShape is true, the stored path is the whole round rect
                        // with nothing removed.
                        contentPath.a = incomingContentPath;
                        contentSnapshot.a = radius;
                    }
                    Object compPath = contentPath.a;
                    // getClass() forces a NullPointerException if contentPath.a was never set,
                    // before any drawing happens.
                    compPath.getClass();
                    av2.a0(boxScope, (kn) compPath, brush, 0.0F, null, 60);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
