/*
 * Implements a two-argument Kotlin function whose body is chosen by the kind byte. Cases 0 to 28
 * each cast the captured target and both arguments to the types that branch expects, and any other
 * kind falls to the default branch. A kind paired with the wrong arguments fails with
 * ClassCastException at the first cast. The branches emit Compose content, resolve window-inset
 * rulers, build bottom-sheet anchors, handle fragment result bundles and split a grid into two
 * columns. Most return Unit, while a few return a Boolean, a string, a modifier or a computed
 * value.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.features.exercise.ExerciseFragment;
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoFragment;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsSynchronizer;
import com.dornetia.sdk.billing.BillingConnection;
import com.dornetia.sdk.identity.IdentityPendingInterceptor;
import com.dornetia.sdk.misc.primitives.Reducer;
import com.dornetia.sdk.misc.primitives.StateActor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda3 implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28, including negatives, runs the
     * default branch.
     */
    public final byte kind;
    /**
     * The captured receiver, which each branch casts to its own type.
     */
    public final Object target;

    public SwitchLambda3(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ContentBlock contentBlock = (ContentBlock) obj;
                Composer composer = (Composer) arg0;
                int intValue = ((Integer) arg1).intValue();
                ComposerImpl composerImpl0 = (ComposerImpl) composer;
                // Content is emitted only when S returns true for bit 0 of the flags and for
                // whether the low two bits differ from 2. Flags 3 give (1, true) and flags 2 give
                // (0, false). When S is false, V is called instead.
                if (composerImpl0.S(intValue & 1, (intValue & 3) != 2)) {
                    contentBlock.Content(composerImpl0, 0);
                } else {
                    composerImpl0.V();
                }
                return unit;
            case 1:
                PlayerViewModel playerViewModel = (PlayerViewModel) obj;
                float scale = ((Float) arg0).floatValue();
                final float translationX = ((Float) arg1).floatValue();
                // Builds a g3 from the view model, the scale and the translation, and passes it
                // with the view model's coroutine scope to u22.B. The branch returns TRUE whatever
                // that call does.
                u22.B(playerViewModel.getCoroutineScope(), null, null, new g3(playerViewModel, scale, translationX, null), 3);
                return Boolean.TRUE;
            case 2:
                Prefix prefix = (Prefix) obj;
                TextInput textInput = (TextInput) arg1;
                // Returns nd7.q applied to the prefix value, a dash and the input's current text.
                return nd7.q(prefix.value, "-", textInput.getText());
            // Passes both Floats straight to the range setter without unboxing.
            case 3:
                ((RangeSetter) obj).set((Float) arg0, (Float) arg1);
                return unit;
            case 4:
                // Writes the first float to the x state before the second float to the y state.
                StateHolder2 stateHolder2 = ((ScrollBounds) obj).state;
                stateHolder2.xState.h(((Float) arg0).floatValue());
                stateHolder2.yState.h(((Float) arg1).floatValue());
                return unit;
            case 5: {
                yj insetsOwner = (yj) obj;
                rj5 rulerScope = (rj5) arg0;
                yc4 ruler = (yc4) arg1;
                ewa insetsProvider = insetsOwner.o;
                // Creates the insets provider on first use from r's insets watcher and caches it
                // in o, so later calls reuse it. requireNonNull throws if the watcher is null.
                if (insetsProvider == null) {
                    insetsProvider = new ewa(Objects.requireNonNull(insetsOwner.r.getInsetsWatcher()));
                    insetsOwner.o = insetsProvider;
                }
                gwa insetsSource = insetsProvider.a;
                // The type map pairs an int type mask with a ruler entry. Its metadata array packs
                // eight one-byte control slots into each long.
                st4 typeMap = ewa.e;
                int[] typeKeys = typeMap.b;
                Object[] typeValues = typeMap.c;
                final long[] metadata = typeMap.a;
                final int lastIndex = metadata.length - 2;
                qr4 noInsets = qr4.e;

                // Walk the packed slot groups of the type map and handle the first entry that matches the ruler
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // The group is skipped when every one of its eight control bytes has the
                        // high bit set and the low bit clear. The negative literal is the same
                        // 0x8080808080808080 pattern.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // The shift term is 1 only when group equals lastIndex, so the last
                            // group scans 7 slots and earlier groups scan 8. For example, with a
                            // metadata length of 3, lastIndex is 1, group 0 scans 8 slots and
                            // group 1 scans 7.
                            final int slotCount = 8 - (~(group - lastIndex) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128 marks an occupied slot. Only those
                                // slots are read from the key and value arrays.
                                if ((slots & 0xffL) < 128L) {
                                    // Slot index is group * 8 + slot, so group 1, slot 3 reads
                                    // entry 11.
                                    int index = (group << 3) + slot;
                                    int typeMask = typeKeys[index];
                                    cwa insetsRulers = (cwa) typeValues[index];
                                    // The first test compares the ruler with the entry's current
                                    // rulers (c). A match always ends the call, writing either
                                    // nothing or one set of insets.
                                    if (ewa.a(ruler, ((dwa) insetsRulers).c)) {
                                        rq4 currentRulers = ((dwa) insetsRulers).c;
                                        // The cutout entry writes the cutout's insets, or qr4.e
                                        // when there is no cutout. It writes nothing when H()
                                        // returns null.
                                        if (insetsRulers == bwa.j) {
                                            vva current = insetsSource.H();
                                            if (current != null) {
                                                tq2 cutout = current.a.h();
                                                if (cutout != null) {
                                                    ewa.b(rulerScope, currentRulers, cutout.a());
                                                    return unit;
                                                }
                                                ewa.b(rulerScope, currentRulers, noInsets);
                                                return unit;
                                            }
                                            return unit;
                                        }
                                        // Other entries take i(typeMask) from the current insets
                                        // and write only when that result is non-null.
                                        vva current = insetsSource.H();
                                        qr4 insets;
                                        if (current != null) {
                                            insets = current.a.i(typeMask);
                                        } else {
                                            insets = null;
                                        }
                                        if (insets != null) {
                                            ewa.b(rulerScope, currentRulers, insets);
                                        }
                                        return unit;
                                    }
                                    // The second test uses the entry's max rulers (d) and
                                    // j(typeMask). The bwa.d entry never gets insets here, so it
                                    // writes nothing.
                                    rq4 maxRulers = ((dwa) insetsRulers).d;
                                    if (ewa.a(ruler, maxRulers)) {
                                        if (insetsRulers == bwa.j) {
                                            vva current = insetsSource.H();
                                            if (current == null) {
                                                return unit;
                                            }
                                            tq2 cutout = current.a.h();
                                            ewa.b(rulerScope, maxRulers, cutout != null ? cutout.a() : noInsets);
                                            return unit;
                                        }
                                        vva current;
                                        qr4 insets;
                                        if (insetsRulers != bwa.d && (current = insetsSource.H()) != null) {
                                            insets = current.a.j(typeMask);
                                        } else {
                                            insets = null;
                                        }
                                        if (insets == null) {
                                            return unit;
                                        }
                                        ewa.b(rulerScope, maxRulers, insets);
                                        return unit;
                                    }
                                    // A type mask of -1 skips the per-type lookups. Otherwise
                                    // ewa.c gives the source rulers and ewa.d gives the target
                                    // rulers for the mask.
                                    if (typeMask != -1) {
                                        rq4 sourceRulers = (rq4) ewa.c.b(typeMask);
                                        if (sourceRulers != null) {
                                            if (ewa.a(ruler, sourceRulers)) {
                                                if (insetsRulers == bwa.j) {
                                                    vva current = insetsSource.H();
                                                    if (current == null) {
                                                        return unit;
                                                    }
                                                    tq2 cutout = current.a.h();
                                                    ewa.b(rulerScope, sourceRulers, cutout != null ? cutout.a() : noInsets);
                                                    return unit;
                                                }
                                                // A source-ruler match writes the a insets of the
                                                // J(typeMask) value, and writes nothing when that
                                                // value or those insets are null.
                                                fwa animation = (fwa) insetsSource.J(typeMask).getValue();
                                                qr4 insets = animation != null ? animation.a : null;
                                                if (insets == null) {
                                                    return unit;
                                                }
                                                ewa.b(rulerScope, sourceRulers, insets);
                                                return unit;
                                            }
                                            rq4 targetRulers = (rq4) ewa.d.b(typeMask);
                                            if (targetRulers != null && ewa.a(ruler, targetRulers)) {
                                                if (insetsRulers == bwa.j) {
                                                    vva current = insetsSource.H();
                                                    if (current == null) {
                                                        return unit;
                                                    }
                                                    tq2 cutout = current.a.h();
                                                    ewa.b(rulerScope, targetRulers, cutout != null ? cutout.a() : noInsets);
                                                    return unit;
                                                }
                                                // A target-ruler match mirrors the source case but
                                                // uses the b insets.
                                                fwa animation = (fwa) insetsSource.J(typeMask).getValue();
                                                qr4 insets = animation != null ? animation.b : null;
                                                if (insets == null) {
                                                    return unit;
                                                }
                                                ewa.b(rulerScope, targetRulers, insets);
                                                return unit;
                                            }
                                        }
                                    }
                                }
                                // Moves the next control byte into the low eight bits for the next
                                // slot.
                                slots >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so a partial group ends
                            // the scan.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }

                // Runs only when no map entry matched. The cutout's current rulers and then its
                // max rulers are checked directly, and both write qr4.e when there is no cutout.
                dwa cutoutRulers = bwa.j;
                if (!ewa.a(ruler, cutoutRulers.c)) {
                    rq4 maxRulers = cutoutRulers.d;
                    if (ewa.a(ruler, maxRulers)) {
                        vva current = insetsSource.H();
                        if (current != null) {
                            tq2 cutout = current.a.h();
                            ewa.b(rulerScope, maxRulers, cutout != null ? cutout.a() : noInsets);
                        }
                        return unit;
                    }
                    // Tries each rulers entry in ewa.b in order, using its position as an index
                    // into the cutout's bounding rectangles.
                    int position = 0;
                    for (rq4 rulers : ewa.b) {
                        int nextPosition = position + 1;
                        if (ewa.a(ruler, rulers)) {
                            vva current = insetsSource.H();
                            if (current != null) {
                                tq2 cutout = current.a.h();
                                if (cutout != null) {
                                    List list;
                                    // Bounding rectangles are read only on API 28 and up. Older
                                    // devices get an empty list, so nothing is written. For
                                    // example, a ruler matching the third entry, at position 2, is
                                    // written only when there are at least three rectangles.
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        list = pv.l(cutout.a);
                                    } else {
                                        list = Collections.EMPTY_LIST;
                                    }
                                    if (position < list.size()) {
                                        Rect rect = (Rect) list.get(position);
                                        // Writes the rectangle's left, top, right and bottom to
                                        // rulers b, d, c and a in that order.
                                        rulerScope.a(rulers.b(), rect.left);
                                        rulerScope.a(rulers.d(), rect.top);
                                        rulerScope.a(rulers.c(), rect.right);
                                        rulerScope.a(rulers.a(), rect.bottom);
                                    }
                                    return unit;
                                }
                            }
                            return unit;
                        }
                        position = nextPosition;
                    }
                    return unit;
                }
                rq4 currentRulers = cutoutRulers.c;
                vva current = insetsSource.H();
                if (current == null) {
                    return unit;
                }
                tq2 cutout = current.a.h();
                if (cutout == null) {
                    ewa.b(rulerScope, currentRulers, noInsets);
                    return unit;
                }
                ewa.b(rulerScope, currentRulers, cutout.a());
                return unit;
            }
            case 6:
                of9 rectComparator = (of9) obj;
                RectF rectF = (RectF) arg0;
                final RectF rectF2 = (RectF) arg1;
                // Both RectF values are converted with m5c.l0 first. Comparator kind 5 tests
                // first.j(second), and any other kind tests second.a(first.d()).
                oy7 first = m5c.l0(rectF);
                oy7 second = m5c.l0(rectF2);
                switch (rectComparator.a) {
                    case 5:
                        return Boolean.valueOf(first.j(second));
                    default:
                        return Boolean.valueOf(second.a(first.d()));
                }
            case 7:
                // True only when both states are PostExit and flag f of the target's a is false.
                return Boolean.valueOf(((x23) arg0) == x23.PostExit && ((x23) arg1) == x23.PostExit && !((dd3) obj).a.f);
            case 8:
                return BillingConnection.a((BillingConnection) obj, (Reducer) arg0, (Function1) arg1);
            case 9: {
                az8 anchorsOwner = (az8) obj;
                ei anchoredState = anchorsOwner.e;
                du4 size = (du4) arg0;
                // The full height comes from the constraints. The content height is the low 32
                // bits of the packed size, cast to int and then to float.
                final float fullHeight = fp1.g(((fp1) arg1).a);
                float contentHeight = (int) (size.a & 4294967295L);
                vq4 anchorsBuilder = new vq4((byte) 14);

                bz8 targetValue = bz8.Hidden;
                // Hidden is always anchored at the full height, which is the lowest position.
                anchorsBuilder.A(targetValue, fullHeight);
                Set allowedValues = anchorsOwner.a;
                bz8 partiallyExpanded = bz8.PartiallyExpanded;
                boolean hasPartiallyExpanded = allowedValues.contains(partiallyExpanded);
                final boolean limitToContent = anchorsOwner.d;
                // The partially-expanded anchor is added only when that value is allowed, and
                // either the limit-to-content flag is set or the content exceeds half the height.
                // It then sits at fullHeight - min(half, content) when limited, or at fullHeight -
                // half otherwise.
                if (hasPartiallyExpanded && (limitToContent || contentHeight > fullHeight / 2.0f)) {
                    final float half = fullHeight / 2.0f;
                    anchorsBuilder.A(partiallyExpanded, fullHeight - (limitToContent ? Math.min(half, contentHeight) : half));
                }
                bz8 expanded = bz8.Expanded;
                // The expanded anchor is added only for non-zero content, at max(0, full -
                // content). For example, with full 1000 and content 300 unlimited, there is no
                // partial anchor and expanded sits at 700. With the limit set, both sit at 700.
                if (contentHeight != 0.0f) {
                    anchorsBuilder.A(expanded, Math.max(0.0f, fullHeight - contentHeight));
                }

                ArrayList anchorKeys = (ArrayList) anchorsBuilder.b;
                float[] anchorPositions = (float[]) anchorsBuilder.c;
                int anchorCount = anchorKeys.size();
                t22.e(anchorCount, anchorPositions.length);
                // The builder's position array can be longer than its key list, so it is trimmed
                // to the key count before the anchors are built.
                float[] trimmedPositions = Arrays.copyOfRange(anchorPositions, 0, anchorCount);
                fe2 anchors = new fe2(anchorKeys, trimmedPositions);
                // The target starts at Hidden. Ordinal 0 keeps Hidden, ordinal 1 moves to Expanded
                // if present, ordinal 2 is handled below, and any other ordinal calls l0b.k() and
                // returns null.
                int ordinal = ((bz8) ((cn2) anchoredState.h).getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            l0b.k();
                            return null;
                        }
                        fe2 previousAnchors;
                        // When content-limited anchors previously put partial and expanded at the
                        // same position, Expanded is kept. Otherwise the target prefers
                        // PartiallyExpanded, then Expanded, and falls back to Hidden.
                        if (limitToContent && (previousAnchors = anchoredState.e()).c(partiallyExpanded) && previousAnchors.c(expanded)
                                && previousAnchors.f(partiallyExpanded) == previousAnchors.f(expanded) && anchors.c(expanded)) {
                            targetValue = expanded;
                        } else if (anchors.c(partiallyExpanded)) {
                            targetValue = partiallyExpanded;
                        } else if (anchors.c(expanded)) {
                            targetValue = expanded;
                        }
                    } else if (anchors.c(expanded)) {
                        targetValue = expanded;
                    }
                }

                // Returns the new anchors together with the chosen target value.
                return new q27(anchors, targetValue);
            }
            case 10:
                ComposeView composeView = (ComposeView) obj;
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                int stable = ComposeView.m;

                // Like cases 12, 13, 16, 17, 19, 23 to 25 and 27, this passes yqb.Y of a constant
                // rather than the incoming int.
                composeView.a(composer2, yqb.Y(1));
                return unit;
            case 11:
                Composer composer3 = (Composer) obj;
                Modifier modifier = (Modifier) arg0;
                Modifier element = (cc6) arg1;
                // A qj1 element is replaced by the modifier its factory b builds, wrapped by
                // hr0.v, before being chained onto the accumulated modifier.
                if (element instanceof qj1) {

                    b24 factory = ((qj1) element).b;
                    dca.R(3, factory);
                    element = hr0.v(composer3, (Modifier) factory.invoke(Modifier.Companion, composer3, 0));

                }
                return modifier.B(element);
            case 12:
                Composer composer4 = (Composer) arg0;
                ((Integer) arg1).intValue();
                iz6.j((ov9) obj, composer4, yqb.Y(9));

                return unit;
            case 13:
                Composer composer5 = (Composer) arg0;
                ((Integer) arg1).intValue();
                pa2.b((ClickHandler) obj, composer5, yqb.Y(1));

                return unit;
            case 14:
                Composer composer6 = (Composer) arg0;
                ((Integer) arg1).intValue();

                ComposerImpl composerImpl = (ComposerImpl) composer6;
                // Brackets the title read with b0 and r(false), and returns the title string
                // rather than Unit.
                composerImpl.b0(666084174);
                String str = ((NavItemWithBadge) obj).title;

                composerImpl.r(false);

                return str;
            case 15:
                return DiagnosticsSynchronizer.e((DiagnosticsSynchronizer) obj, (PurchasesError) arg0, (Boolean) arg1);
            case 16:
                Composer composer7 = (Composer) arg0;
                ((Integer) arg1).intValue();
                kj1.e((FlowHolder) obj, composer7, yqb.Y(1));

                return unit;
            case 17:
                Composer composer8 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ((Composable2) obj).Content(composer8, yqb.Y(1));

                return unit;
            case 18:
                String str2 = (String) arg0;
                Bundle bundle = (Bundle) arg1;
                h15[] properties = ExerciseFragment.C;

                // An absent result makes instanceof false, so a missing key changes nothing.
                DaldaZoResult daldaZoResult = (DaldaZoResult) bundle.getParcelable("COACH_PICKER_RESULT_KEY");
                if (daldaZoResult instanceof DaldaZoResult) {

                    ExerciseViewModel exerciseViewModel = ((ExerciseFragment) obj).getViewModel();
                    CoachId coachId = daldaZoResult.coachId;
                    exerciseViewModel.preferencesManager.setPreferredCoachId(coachId);
                    GLSurfaceView surfaceView = ((ExerciseFragment) obj).getBinding().surfaceView;
                    // The coach id is saved to preferences first. The surface update is then
                    // queued with queueEvent so it runs on the GL renderer thread.
                    surfaceView.queueEvent(new ActionRunnable2(surfaceView, coachId, (byte) 15));

                }
                return unit;
            case 19:
                Composer composer9 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ExerciseSetupComposables.PlanItemContent((PlanItem) obj, composer9, yqb.Y(1));

                return unit;
            case 20:
                Session session = (Session) obj;
                Composer composer10 = (Composer) arg0;
                int intValue2 = ((Integer) arg1).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer10;
                if (composerImpl2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    final String name = session.getName();
                    // Locale.ROOT keeps the upper-casing independent of the device locale.
                    String upperCase = name.toUpperCase(Locale.ROOT);

                    fy2 typographyKey = jp5.a;
                    // The name uses typography slot k and the subtitle uses slot i. Both are
                    // copied with the color read from zq1.a.
                    ty9 titleStyle = ((ip5) composerImpl2.j(typographyKey)).k;
                    fy2 colorKey = zq1.a;

                    ux9.b(upperCase, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ty9.a(titleStyle, ((md1) composerImpl2.j(colorKey)).a, 0L, null, null, 0L, null, 0L, null, null, 16777214), composer10, 0, 0, 65534);
                    String subtitle = session.getSubtitle();

                    ux9.b(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ty9.a(((ip5) composerImpl2.j(typographyKey)).i, ((md1) composerImpl2.j(colorKey)).a, 0L, null, null, 0L, null, 0L, null, null, 16777214), composer10, 0, 0, 65534);

                } else {
                    composerImpl2.V();
                }
                return unit;
            case 21:
                String str3 = (String) arg0;
                Bundle bundle2 = (Bundle) arg1;
                h15[] properties2 = FenviVoFragment.o;

                InputTextResult inputTextResult = (InputTextResult) bundle2.getParcelable("INPUT_TEXT_RESULT_KEY");
                // Only an EnteredTextResult updates the survey, and other results are ignored.
                if (inputTextResult instanceof EnteredTextResult) {
                    SurveyViewModel surveyViewModel = ((FenviVoFragment) obj).getViewModel();
                    final String text = ((EnteredTextResult) inputTextResult).text;

                    ge5 itemsData = surveyViewModel.items;
                    List<SurveyItem> list2 = (List) itemsData.d();
                    ArrayList updatedItems;
                    if (list2 != null) {
                        updatedItems = new ArrayList<>(hd1.n0(list2, 10));
                        for (SurveyItem row : list2) {
                            // Every EventItem is replaced with a new one holding the entered text,
                            // and other rows are kept as they are.
                            updatedItems.add(row instanceof EventItem ? new EventItem(text) : row);

                        }
                    } else {
                        updatedItems = null;
                    }
                    // A null list stays null. The update is stored before refreshState, so the
                    // refresh sees the new items.
                    itemsData.j(updatedItems);
                    surveyViewModel.refreshState();

                }
                return unit;
            case 22:
                Composer composer11 = (Composer) arg0;
                int intValue3 = ((Integer) arg1).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer11;
                if (composerImpl3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    kz.g.invoke(obj, composerImpl3, Integer.valueOf(0));
                } else {
                    composerImpl3.V();
                }
                return unit;
            case 23:
                Composer composer12 = (Composer) arg0;
                ((Integer) arg1).intValue();
                DebugComposablesKt.RemoteConfigSection((RemoteConfigHolder) obj, composer12, yqb.Y(9));

                return unit;
            case 24:
                Composer composer13 = (Composer) arg0;
                ((Integer) arg1).intValue();
                DebugComposablesKt.Composable3Section((Composable3) obj, composer13, yqb.Y(9));

                return unit;
            case 25:
                Composer composer14 = (Composer) arg0;
                ((Integer) arg1).intValue();
                DebugComposablesKt.NotificationsSection((NotificationsRepository) obj, composer14, yqb.Y(9));

                return unit;
            case 26:
                return IdentityPendingInterceptor.a((StateActor) obj, arg0, (Function0) arg1);
            case 27:
                Viewer viewer = (Viewer) obj;
                Composer composer15 = (Composer) arg0;
                ((Integer) arg1).intValue();
                viewer.Content(composer15, yqb.Y(1));

                return unit;
            case 28:
                b20 arrangement = (b20) obj;
                dm2 density = (dm2) arg0;
                fp1 constraints = (fp1) arg1;
                // An unbounded width, reported as Integer.MAX_VALUE, is passed to oq4.a before the
                // split.
                if (fp1.h(constraints.a) == Integer.MAX_VALUE) {
                    oq4.a("LazyVerticalGrid's width should be bound by parent.");

                }
                int width = fp1.h(constraints.a);
                // The spacing is converted to pixels through the density and subtracted from the
                // width once for the two columns.
                int available = width - density.y0(arrangement.c());
                int cellSize = available / 2;
                int remainder = available % 2;
                ArrayList sizes = new ArrayList<>(2);
                // The remainder goes to the first cells. For example, 101 px available gives sizes
                // [51, 50].
                for (int cell = 0; cell < 2; cell++) {

                    sizes.add(Integer.valueOf((cell < remainder ? 1 : 0) + cellSize));

                }

                int[] sizesArray = gd1.f1(sizes);
                int[] positions = new int[sizesArray.length];
                // The arrangement fills positions for the sizes in left-to-right order, and both
                // arrays are returned in an s36.
                arrangement.j(density, width, sizesArray, f35.Ltr, positions);

                return new s36(sizesArray, positions);
            // Any kind outside 0 to 28 updates the state scope with the second argument's value.
            default:
                ((StateScope) obj).update(((VectorMath) arg1).value);
                return unit;
        }
    }

    public SwitchLambda3(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * The target is the second object, not the first.
     */
    public SwitchLambda3(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj2;
    }
}
