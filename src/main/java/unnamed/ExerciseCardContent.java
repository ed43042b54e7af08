/*
 * Draws an exercise setup screen. It builds a column holding a top bar with the close icon and
 * onClose, followed by a box whose content depends on whether state.item is a PlanItem or a
 * SingleItem. A plan gets a background image, a pager whose pages come from PlanPagerLambda, and a
 * day-labelled button. A single exercise gets an image, its name, a subtitle and a duration row.
 * Both kinds end in a gradient box and a primary button whose text and lock icon follow the item's
 * access. Child lambdas are cached through N and l0 and rebuilt only when their inputs change.
 */
package unnamed;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$PlanWrapper;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$SingleWrapper;
import com.dalnolix.geonosis.utils.UIText;
import com.dalnolix.geonosis.utils.UITextCompanion;

import java.util.List;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExerciseCardContent implements Function2 {
    public final float topPadding;
    public final zr headerAnimation;
    public final Function0 onClose;
    public final ExerciseSetupState state;
    public final CoroutineScope scope;
    public final Function1 onEvent;
    public final j79 hostState;
    public final il5 backgroundImage;
    public final String buttonTextOverride;
    public final float buttonTranslation;
    public final zr buttonAnimation;
    public final boolean useAlternateImage;

    public ExerciseCardContent(float topPadding, zr headerAnimation, Function0 onClose, ExerciseSetupState state, CoroutineScope scope, Function1 onEvent, j79 hostState, il5 backgroundImage, String buttonTextOverride, float buttonTranslation, zr buttonAnimation, boolean useAlternateImage) {
        this.topPadding = topPadding;
        this.headerAnimation = headerAnimation;
        this.onClose = onClose;
        this.state = state;
        this.scope = scope;
        this.onEvent = onEvent;
        this.hostState = hostState;
        this.backgroundImage = backgroundImage;
        this.buttonTextOverride = buttonTextOverride;
        this.buttonTranslation = buttonTranslation;
        this.buttonAnimation = buttonAnimation;
        this.useAlternateImage = useAlternateImage;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composerArg = (Composer) composerObject;
        int changed = (Integer) changedObject;
        fm0 bottomAlignment = fo4.j;
        // shouldCompose is false only when the low two bits of changed equal 2; for example
        // changed 6 gives 6 & 3 = 2. S receives this value together with bit 0, and its result
        // chooses between running the body and calling V at the end.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.S(changedBit, shouldCompose)) {
            in3 fillMax = p49.c;
            Modifier paddedModifier = jab.O(fillMax, 0.0F, this.topPadding, 0.0F, 0.0F, 13);
            zr headerAnimation = this.headerAnimation;
            boolean headerChanged = composer.f(headerAnimation);
            Object headerLayer = composer.N();
            sg5 empty = rj1.a;
            // The object returned by N is reused unless f reports headerAnimation as changed or
            // the slot still holds the rj1.a marker. Only in those cases is a new FloatValueSetter
            // built and handed to l0. Every cached lambda below follows the same pattern.
            if (headerChanged || headerLayer == empty) {
                headerLayer = new FloatValueSetter(headerAnimation, (byte) 0);
                composer.l0(headerLayer);
            }
            Modifier columnModifier = qgc.J(paddedModifier, (Function1) headerLayer);
            dm0 startAlignment = fo4.o;
            a20 topArrangement = e20.c;
            fe1 columnPolicy = ee1.a(topArrangement, startAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.U);
            w67 columnLocalMap = composer.l();
            Modifier columnMaterialized = hr0.w(composer, columnModifier);
            jj1.O.getClass();
            // The same node sequence is repeated for every box and column below. First f0 runs,
            // then k with nodeFactory when T is set, or o0 otherwise. Then sga.c applies the
            // measure policy, local map, composite key and modifier, in that order. Each such
            // opening is paired with a later r(true).
            composer.f0();
            boolean inserting = composer.T;
            cn4 nodeFactory = z35.r0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            zh1 setMeasurePolicy = sg5.i;
            sga.c(composer, setMeasurePolicy, columnPolicy);
            zh1 setLocalMap = sg5.h;
            sga.c(composer, setLocalMap, columnLocalMap);
            Integer columnKeyValue = columnKey;
            zh1 setCompositeKey = sg5.l;
            sga.c(composer, setCompositeKey, columnKeyValue);
            sga.b(composer);
            zh1 setModifier = sg5.f;
            sga.c(composer, setModifier, columnMaterialized);
            n27 closeIcon = er0.V(R.drawable.close_icon, composer, 0);
            ExerciseSetupState state = this.state;
            CoroutineScope scope = this.scope;
            Function1 onEvent = this.onEvent;
            j79 hostState = this.hostState;
            ph1 topBarContent = hq6.X(2114376796, new ComposeContentLambda(state, scope, onEvent, hostState, (byte) 6), composer);
            Function0 onClose = this.onClose;
            boolean closeChanged = composer.f(onClose);
            Object closeAction = composer.N();
            // closeAction wraps onClose in a CallbackLambda and is rebuilt only when f reports a
            // new onClose. While onClose stays the same, the button keeps one action object across
            // passes.
            if (closeChanged || closeAction == empty) {
                closeAction = new CallbackLambda(onClose, (byte) 20);
                composer.l0(closeAction);
            }
            TopBarButtons.topBarBackButton(null, null, closeIcon, topBarContent, (Function0) closeAction, composer, 3584, 3);
            fm0 centerAlignment = fo4.c;
            bv5 boxPolicy = or0.c(centerAlignment, false);
            int boxKey = Long.hashCode(composer.U);
            w67 boxLocalMap = composer.l();
            Modifier boxMaterialized = hr0.w(composer, fillMax);
            composer.f0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            sga.c(composer, setMeasurePolicy, boxPolicy);
            sga.c(composer, setLocalMap, boxLocalMap);
            mc1.r(boxKey, composer, setCompositeKey, composer);
            sga.c(composer, setModifier, boxMaterialized);
            ExerciseItem item = state.item;
            // Only PlanItem and SingleItem are handled; any other ExerciseItem reaches the throw
            // at the start of the else branch.
            boolean isPlan = item instanceof PlanItem;
            String buttonTextOverride = this.buttonTextOverride;
            float buttonTranslation = this.buttonTranslation;
            zr buttonAnimation = this.buttonAnimation;
            String beginText = "Begin";
            zi3 crop = tr1.b;
            n27 lockIcon = null;
            Modifier baseModifier = Modifier.Companion;
            zr0 boxScope = zr0.a;
            if (isPlan) {
                // Each b0 in this method is paired with an r(false). This one spans the whole plan
                // branch and is paired with the last r(false) of that branch.
                composer.b0(491125990);
                // The background layer lambda and the pager share pagerState, so the layer lambda
                // is rebuilt whenever f reports a different pagerState.
                d85 pagerState = e85.a(0, composer, 3);
                PlanItem planItem = (PlanItem) item;
                ExerciseWrapper$PlanWrapper planWrapper = planItem.plan;
                Plan plan = planWrapper.plan;
                al5 background = this.backgroundImage.getValue();
                Modifier fillWidth = p49.d(baseModifier, 1.0F);
                boolean pagerChanged = composer.f(pagerState);
                Object pagerLayer = composer.N();
                if (pagerChanged || pagerLayer == empty) {
                    pagerLayer = new PagerLayerLambda(pagerState, (byte) 0);
                    composer.l0(pagerLayer);
                }
                hr0.e(background, qgc.J(fillWidth, (Function1) pagerLayer), crop, composer, 1572864);
                // The four checks are joined with | rather than ||, so every f and h call runs on
                // each pass even when an earlier check is already true. The page lambda is rebuilt
                // if any of the four inputs changed.
                boolean pageContentChanged = composer.f(state) | composer.f(onEvent) | composer.h(planWrapper) | composer.h(scope);
                Object pageContent = composer.N();
                if (pageContentChanged || pageContent == empty) {
                    pageContent = new PlanPagerLambda(planWrapper, state, onEvent, scope, (byte) 7);
                    composer.l0(pageContent);
                }
                // The array is filled only after the pager call. Index 0 gets md1(0L), and indices
                // 1 and 2 each read d() from the colours local separately.
                md1[] gradientColors = new md1[3];
                yqb.a(fillMax, pagerState, null, null, null, null, false, null, null, (Function1) pageContent, composer, 6, 1020);
                // Gradient that fades the pager into the background behind the button.
                Modifier gradientBox = boxScope.a(p49.f(p49.d(baseModifier, 1.0F), 168.0F), bottomAlignment);
                gradientColors[0] = new md1(0L);
                fy2 colorsLocal = hp5.c;
                long gradientMiddle = ((gp5) composer.j(colorsLocal)).d();
                gradientColors[1] = new md1(gradientMiddle);
                long gradientEnd = ((gp5) composer.j(colorsLocal)).d();
                gradientColors[2] = new md1(gradientEnd);
                List colorList = y0b.W(gradientColors);
                Modifier gradientModifier = ns4.i(gradientBox, new tb5(0L, 2139095040L, colorList));
                bv5 gradientPolicy = or0.c(centerAlignment, false);
                int gradientKey = Long.hashCode(composer.U);
                w67 gradientLocalMap = composer.l();
                Modifier gradientMaterialized = hr0.w(composer, gradientModifier);
                composer.f0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                sga.c(composer, setMeasurePolicy, gradientPolicy);
                sga.c(composer, setLocalMap, gradientLocalMap);
                mc1.r(gradientKey, composer, setCompositeKey, composer);
                sga.c(composer, setModifier, gradientMaterialized);
                boolean locked;
                // locked is true when the plan's access is not unlocked or its current session is
                // locked. For example, unlocked access combined with a locked session still gives
                // locked.
                if (MathUtils.isUnlocked(planItem.access) && !plan.getCurrentSession().getIsLocked()) {
                    locked = false;
                } else {
                    locked = true;
                }
                String buttonText;
                if (locked) {
                    composer.b0(-25800395);
                    buttonText = n42.Y(composer, R.string.unlock_balance);
                    composer.r(false);
                } else {
                    composer.b0(-25612101);
                    composer.r(false);
                    // currentDayIndex is zero-based, so index 2 shows as day 3. The text is "Begin
                    // Day 3", or "Replay Day 3" when the current session has already been
                    // completed.
                    int dayNumber = PlanProgress.currentDayIndex(plan) + 1;
                    String action = PlanProgress.currentSession(plan).getHasBeenCompleted() ? "Replay" : beginText;
                    buttonText = new StringBuilder(action).append(" Day ").append(dayNumber).toString();
                }
                WeakHashMap insetsCache = awa.w;
                float bottomInset = p12.l(yfa.a(composer).e, composer).a();
                // The override is applied after both text branches, so it also replaces the unlock
                // text on a locked plan, while the lock icon below still appears.
                if (buttonTextOverride != null) {
                    buttonText = buttonTextOverride;
                }
                // lockIcon stays null unless locked. Both sides open a group with b0, so the
                // single r(false) after them always has a partner.
                if (locked) {
                    composer.b0(-139346477);
                    lockIcon = er0.V(R.drawable.lock_icon, composer, 0);
                } else {
                    composer.b0(-24727052);
                }
                composer.r(false);
                // The last padding value is bottomInset plus 8, so an inset of 16 gives 24. The
                // padded modifier is then aligned with bottomAlignment inside the outer box.
                Modifier buttonBox = boxScope.a(jab.O(baseModifier, 24.0F, 0.0F, 24.0F, bottomInset + 8.0F + 0.0F, 2), bottomAlignment);
                // Both branches build a ButtonLayerLambda from state, buttonTranslation and
                // buttonAnimation; the plan branch passes kind 0 and the single branch kind 1.
                boolean buttonLayerChanged = composer.f(state) | composer.c(buttonTranslation) | composer.f(buttonAnimation);
                Object buttonLayer = composer.N();
                if (buttonLayerChanged || buttonLayer == empty) {
                    buttonLayer = new ButtonLayerLambda(state, buttonTranslation, buttonAnimation, (byte) 0);
                    composer.l0(buttonLayer);
                }
                Modifier buttonModifier = qgc.J(buttonBox, (Function1) buttonLayer);
                // The click lambda depends only on scope and onEvent, so a change in state alone
                // keeps the cached lambda.
                boolean clickChanged = composer.h(scope) | composer.f(onEvent);
                Object onClick = composer.N();
                if (clickChanged || onClick == empty) {
                    onClick = new ButtonClickLambda(scope, onEvent, (byte) 0);
                    composer.l0(onClick);
                }
                AnimationUtils.primaryButton(buttonText, buttonModifier, false, null, lockIcon, (Function0) onClick, composer, 32768, 12);
                // r(true) pairs with the gradient box's f0, and r(false) pairs with the b0 that
                // opened this branch.
                composer.r(true);
                composer.r(false);
            } else {
                if (!(item instanceof SingleItem)) {
                    throw BundleUtils.noWhenBranchError(composer, -1923816668, false);
                }
                composer.b0(499166460);
                SingleItem singleItem = (SingleItem) item;
                ExerciseWrapper$SingleWrapper singleWrapper = singleItem.single;
                bv5 singleBoxPolicy = or0.c(centerAlignment, false);
                int singleBoxKey = Long.hashCode(composer.U);
                w67 singleBoxLocalMap = composer.l();
                Modifier singleBoxMaterialized = hr0.w(composer, fillMax);
                composer.f0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                sga.c(composer, setMeasurePolicy, singleBoxPolicy);
                sga.c(composer, setLocalMap, singleBoxLocalMap);
                mc1.r(singleBoxKey, composer, setCompositeKey, composer);
                sga.c(composer, setModifier, singleBoxMaterialized);
                dm0 centerHorizontally = fo4.p;
                // The content column starts from fillMax passed through h01.l0 with the value from
                // h01.Y, unlike the plain fillMax used for the box around it.
                Modifier scrollModifier = h01.l0(fillMax, h01.Y(composer));
                fe1 contentPolicy = ee1.a(topArrangement, centerHorizontally, composer, 48);
                int contentKey = Long.hashCode(composer.U);
                w67 contentLocalMap = composer.l();
                Modifier contentMaterialized = hr0.w(composer, scrollModifier);
                composer.f0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                sga.c(composer, setMeasurePolicy, contentPolicy);
                sga.c(composer, setLocalMap, contentLocalMap);
                mc1.r(contentKey, composer, setCompositeKey, composer);
                sga.c(composer, setModifier, contentMaterialized);
                // useAlternateImage picks alternateImageRes over imageRes; either value is loaded
                // through er0.V, as the drawables above are.
                n27 exerciseImage = er0.V(this.useAlternateImage ? singleItem.alternateImageRes : singleItem.imageRes, composer, 0);
                Modifier imageModifier = p49.d(baseModifier, 0.8F);
                md1[] gradientColors = new md1[3];
                hr0.b(exerciseImage, null, imageModifier, null, crop, 0.0F, null, composer, 25016, 104);
                ux9.b(singleWrapper.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ip5) composer.j(jp5.a)).b, composer, 0, 0,
                        65534);
                fz.c(composer, p49.f(baseModifier, 8.0F));
                UIText subtitle = singleItem.subtitle;
                UITextCompanion uITextCompanion = UIText.Companion;
                ux9.b(subtitle.resolveComposable(composer), jab.M(baseModifier, 24.0F, 0.0F, 2), 0L, 0L, null, null, 0L, new cr9(3), 0L, 0, false, 0, 0, null,
                        null, composer, 48, 0, 130556);
                fz.c(composer, p49.f(baseModifier, 24.0F));
                // The duration row gets the same state and onEvent that the button lambdas use.
                ExerciseSetupComposables.drawDurationRow(state, onEvent, composer, 0);
                fz.c(composer, new p45(1.0F, true));
                fz.c(composer, p49.f(baseModifier, 126.0F));
                // This r(true) ends the content column before the gradient is emitted. The
                // gradient box is therefore a sibling of the column inside singleBox, not a child
                // of it.
                composer.r(true);
                // Gradient that fades the content into the background behind the button.
                Modifier gradientBox = boxScope.a(p49.f(p49.d(baseModifier, 1.0F), 148.0F), bottomAlignment);
                gradientColors[0] = new md1(0L);
                fy2 colorsLocal = hp5.c;
                long gradientMiddle = ((gp5) composer.j(colorsLocal)).d();
                gradientColors[1] = new md1(gradientMiddle);
                long gradientEnd = ((gp5) composer.j(colorsLocal)).d();
                gradientColors[2] = new md1(gradientEnd);
                List colorList = y0b.W(gradientColors);
                Modifier gradientModifier = ns4.i(gradientBox, new tb5(0L, 2139095040L, colorList));
                bv5 gradientPolicy = or0.c(centerAlignment, false);
                int gradientKey = Long.hashCode(composer.U);
                w67 gradientLocalMap = composer.l();
                Modifier gradientMaterialized = hr0.w(composer, gradientModifier);
                composer.f0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                sga.c(composer, setMeasurePolicy, gradientPolicy);
                sga.c(composer, setLocalMap, gradientLocalMap);
                mc1.r(gradientKey, composer, setCompositeKey, composer);
                sga.c(composer, setModifier, gradientMaterialized);
                // In this branch access alone decides the lock, and the unlocked text is the fixed
                // "Begin" with no day number.
                boolean unlocked = MathUtils.isUnlocked(singleItem.access);
                String buttonText;
                if (!unlocked) {
                    composer.b0(1926722630);
                    buttonText = n42.Y(composer, R.string.unlock_balance);
                    composer.r(false);
                } else {
                    if (!unlocked) {
                        throw BundleUtils.noWhenBranchError(composer, 1926720377, false);
                    }
                    composer.b0(-336980920);
                    composer.r(false);
                    buttonText = "Begin";
                }
                WeakHashMap insetsCache = awa.w;
                float bottomInset = p12.l(yfa.a(composer).e, composer).a();
                if (buttonTextOverride != null) {
                    buttonText = buttonTextOverride;
                }
                if (!unlocked) {
                    composer.b0(1926741860);
                    lockIcon = er0.V(R.drawable.lock_icon, composer, 0);
                } else {
                    composer.b0(-400498045);
                }
                composer.r(false);
                // Here the modifier is aligned with fo4.i first and padded afterwards. This is the
                // reverse of the plan branch's order, and it uses fo4.i instead of
                // bottomAlignment.
                Modifier buttonBox = jab.O(boxScope.a(baseModifier, fo4.i), 24.0F, 0.0F, 24.0F, bottomInset + 8.0F + 0.0F, 2);
                boolean buttonLayerChanged = composer.f(state) | composer.c(buttonTranslation) | composer.f(buttonAnimation);
                Object buttonLayer = composer.N();
                if (buttonLayerChanged || buttonLayer == empty) {
                    buttonLayer = new ButtonLayerLambda(state, buttonTranslation, buttonAnimation, (byte) 1);
                    composer.l0(buttonLayer);
                }
                Modifier buttonModifier = qgc.J(buttonBox, (Function1) buttonLayer);
                boolean clickChanged = composer.h(scope) | composer.f(onEvent);
                Object onClick = composer.N();
                if (clickChanged || onClick == empty) {
                    onClick = new ButtonClickLambda(scope, onEvent, (byte) 1);
                    composer.l0(onClick);
                }
                AnimationUtils.primaryButton(buttonText, buttonModifier, false, null, lockIcon, (Function0) onClick, composer, 32768, 12);
                // The two r(true) calls pair with the gradient box and singleBox, and r(false)
                // pairs with the b0 at the start of this branch.
                composer.r(true);
                composer.r(true);
                composer.r(false);
            }
            // Emitted after either branch, still inside the box opened before the branch, with 102
            // as the last padding value. The two r(true) calls after it pair with that box and
            // with the outer column.
            jab.j(hostState, jab.O(boxScope.a(baseModifier, bottomAlignment), 24.0F, 0.0F, 24.0F, 102.0F, 2), yqb.c, composer, 390, 0);
            composer.r(true);
            composer.r(true);
        } else {
            // Reached only when S returns false; none of the body runs on that pass.
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
