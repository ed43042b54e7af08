/*
 * Supplies the content lambdas for a set of action buttons and top bars. One class implements
 * Function2, taking a Composer and a changed-flags integer, and caseIndex picks which of eleven
 * bodies runs. Each body follows the same order: decide whether it may skip, open a keyed group,
 * remember a Function0 wrapper built around the stored Function1 action, close the group, then
 * emit one widget with that wrapper as its click handler. Cases 0 to 2 emit
 * EventActions.EventButton, cases 3 to 7 emit AppUtils.TopBarScaffold, and case 8, case 9 and the
 * default emit TextButtons.ActionButton labelled Close or Submit.
 */
package app.ui;

import app.navigation.CallbackDispatcher;
import app.navigation.SingleSelected;

import app.events.AppUtils;

import app.buttons.TextButtons;

import admin.menu.UiEventDispatchAction;

import app.paywall.PaywallCallback;

import cards.event.EventActions;

import R.K1_2;
import R.L1_2;

import androidx.compose.runtime.ComposerImpl;

import app.ui.style.ButtonColorDefaults;
import app.ui.style.ContentColorTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are final, so one instance always renders the same case with the same action, and a
 * different layout needs a new instance.
 */
public final class ActionContent implements Function2 {
    /**
     * Handed to every remembered wrapper. Whether changed() reports it as different decides if the
     * wrapper is rebuilt, so supplying a new unequal Function1 on each recomposition rebuilds the
     * wrapper every time.
     */
    public final Function1 action;
    /**
     * Selects the body in invoke. Values 0 to 9 match explicit cases, and any other value,
     * negatives included, falls to the default Submit button.
     */
    public final int caseIndex;

    /**
     * Any int is accepted, because the default branch covers out-of-range indexes. The argument
     * order is index first, then action.
     */
    public ActionContent(int i, Function1 function1) {
        this.caseIndex = i;
        this.action = function1;
    }

    /**
     * obj is cast straight to ComposerImpl and obj2 to Number, so arguments of any other type
     * throw ClassCastException. Every branch returns Unit.INSTANCE, so the result carries no data.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // reports skipping. For example, flags 6 give 6 & 3 = 2, so while skipping is on
                // the previous output is kept through skipToGroupEnd; flags 7 give 3, so the body
                // always runs.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Opens a keyed group around the remembered slot. It must be closed by
                    // end(false) before the button call, or the group nesting no longer matches.
                    composerImpl.startReplaceableGroup(94658019);
                    Function1 function1 = this.action;
                    boolean changed = composerImpl.changed(function1);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new CallbackDispatcher is built only on first composition, when the slot
                    // is empty, or when action changed. The button therefore keeps the same
                    // Function0 across recompositions and never holds a wrapper around an older
                    // action.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CallbackDispatcher(8, function1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // The group is closed here so that the widget emitted next sits after the
                    // keyed group, not inside it.
                    composerImpl.end(false);
                    // The second argument is field c of the K1_2 value read from the composition
                    // local L1_2.a. The null third argument and the int 478 are passed as given.
                    EventActions.EventButton(function0, ((K1_2) composerImpl.consume(L1_2.a)).c, null, SurfaceStyles.primaryStyle, composerImpl, 478);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same flow as case 0. Only the group key, wrapper tag 9 and
            // SurfaceStyles.secondaryStyle differ.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceableGroup(94672132);
                    Function1 function12 = this.action;
                    boolean changed2 = composerImpl2.changed(function12);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new CallbackDispatcher(9, function12);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composerImpl2.end(false);
                    EventActions.EventButton(function02, ((K1_2) composerImpl2.consume(L1_2.a)).c, null, SurfaceStyles.secondaryStyle, composerImpl2, 478);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same flow again, with wrapper tag 10 and ContentStyles.accentStyle in place of a
            // SurfaceStyles value.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    composerImpl3.startReplaceableGroup(524399003);
                    Function1 function13 = this.action;
                    boolean changed3 = composerImpl3.changed(function13);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new CallbackDispatcher(10, function13);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composerImpl3.end(false);
                    EventActions.EventButton(function03, ((K1_2) composerImpl3.consume(L1_2.a)).c, null, ContentStyles.accentStyle, composerImpl3, 478);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Top bar variant. It builds the modifier and the third argument before the keyed
            // group, and it wraps action in UiEventDispatchAction with tag 20 instead of
            // CallbackDispatcher.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    W.Q0_2 localToken = ButtonColorDefaults.LOCAL_COLORS;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    // The modifier takes its colour from the ContentColorTheme provided under
                    // ButtonColorDefaults.LOCAL_COLORS, so it follows whatever theme an ancestor
                    // supplies.
                    Modifier modifier = androidx.compose.foundation.a_2.b(j0.o_2.a, ((ContentColorTheme) composerImpl4.consume(localToken)).getColor(), q0.r_2.a);
                    // The same numeric argument is passed here in cases 3 to 7, so all five top
                    // bars share this value.
                    v0.c_2 painterResource = O7.b.z(2131230873, composer4, 6);
                    composerImpl4.startReplaceableGroup(49285470);
                    Function1 function14 = this.action;
                    boolean changed4 = composerImpl4.changed(function14);
                    Object rememberedValue4 = composerImpl4.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new UiEventDispatchAction(20, function14);
                        composerImpl4.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    composerImpl4.end(false);
                    // Only this case passes a modifier. Cases 4 to 7 pass null there, with
                    // trailing ints 24582 and 3 in place of 6 and 10.
                    AppUtils.TopBarScaffold(modifier, null, painterResource, null, function04, composerImpl4, 6, 10);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Adds a second lambda built from SingleSelected tag 2 around the same action. It
            // becomes the fourth TopBarScaffold argument, while cases 5 and 7 pass null there.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    v0.c_2 painterResource2 = O7.b.z(2131230873, composer5, 6);
                    Function1 function15 = this.action;
                    // This lambda is built outside the keyed group, so it does not go through the
                    // changed(action) check below.
                    e0.b composableLambda = e0.c_2.c(2119636083, new SingleSelected(2, function15), composer5);
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    composerImpl5.startReplaceableGroup(953955972);
                    boolean changed5 = composerImpl5.changed(function15);
                    Object rememberedValue5 = composerImpl5.rememberedValue();
                    if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new UiEventDispatchAction(21, function15);
                        composerImpl5.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    composerImpl5.end(false);
                    AppUtils.TopBarScaffold(null, null, painterResource2, composableLambda, function05, composerImpl5, 24582, 3);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Plain top bar with no modifier and no fourth argument, using wrapper tag 23.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    v0.c_2 painterResource3 = O7.b.z(2131230873, composer6, 6);
                    ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                    composerImpl6.startReplaceableGroup(678410938);
                    Function1 function16 = this.action;
                    boolean changed6 = composerImpl6.changed(function16);
                    Object rememberedValue6 = composerImpl6.rememberedValue();
                    if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new UiEventDispatchAction(23, function16);
                        composerImpl6.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    composerImpl6.end(false);
                    AppUtils.TopBarScaffold(null, null, painterResource3, null, function06, composerImpl6, 24582, 3);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Like case 4, but with SingleSelected tag 3, a different lambda key and wrapper tag
            // 24.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !((ComposerImpl) composer7).getSkipping()) {
                    v0.c_2 painterResource4 = O7.b.z(2131230873, composer7, 6);
                    Function1 function17 = this.action;
                    e0.b composableLambda2 = e0.c_2.c(-1945225777, new SingleSelected(3, function17), composer7);
                    ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                    composerImpl7.startReplaceableGroup(269420018);
                    boolean changed7 = composerImpl7.changed(function17);
                    Object rememberedValue7 = composerImpl7.rememberedValue();
                    if (changed7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new UiEventDispatchAction(24, function17);
                        composerImpl7.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function07 = (Function0) rememberedValue7;
                    composerImpl7.end(false);
                    AppUtils.TopBarScaffold(null, null, painterResource4, composableLambda2, function07, composerImpl7, 24582, 3);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Like case 5, with wrapper tag 29.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !((ComposerImpl) composer8).getSkipping()) {
                    v0.c_2 painterResource5 = O7.b.z(2131230873, composer8, 6);
                    ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                    composerImpl8.startReplaceableGroup(-1773801883);
                    Function1 function18 = this.action;
                    boolean changed8 = composerImpl8.changed(function18);
                    Object rememberedValue8 = composerImpl8.rememberedValue();
                    if (changed8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new UiEventDispatchAction(29, function18);
                        composerImpl8.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function08 = (Function0) rememberedValue8;
                    composerImpl8.end(false);
                    AppUtils.TopBarScaffold(null, null, painterResource5, null, function08, composerImpl8, 24582, 3);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Close button. action is wrapped in PaywallCallback tag 3 and passed as the click
            // handler of TextButtons.ActionButton.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !((ComposerImpl) composer9).getSkipping()) {
                    // Case 9 and the default build this modifier with the same call and the same
                    // 24, 4, 24, 24 arguments, so all three text buttons get identical modifiers.
                    Modifier m = androidx.compose.foundation.layout.a_2.m(j0.o_2.a, 24, 4, 24, 24);
                    ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                    composerImpl9.startReplaceableGroup(-688819105);
                    Function1 function19 = this.action;
                    boolean changed9 = composerImpl9.changed(function19);
                    Object rememberedValue9 = composerImpl9.rememberedValue();
                    if (changed9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new PaywallCallback(3, function19);
                        composerImpl9.updateRememberedValue(rememberedValue9);
                    }
                    Function0 function09 = (Function0) rememberedValue9;
                    composerImpl9.end(false);
                    // The arguments false and null and the trailing ints 6 and 28 are the same in
                    // all three text-button cases.
                    TextButtons.ActionButton("Close", m, false, null, function09, composerImpl9, 6, 28);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Identical to case 8 except for the group key and PaywallCallback tag 5.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !((ComposerImpl) composer10).getSkipping()) {
                    Modifier m2 = androidx.compose.foundation.layout.a_2.m(j0.o_2.a, 24, 4, 24, 24);
                    ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                    composerImpl10.startReplaceableGroup(-228242885);
                    Function1 function110 = this.action;
                    boolean changed10 = composerImpl10.changed(function110);
                    Object rememberedValue10 = composerImpl10.rememberedValue();
                    if (changed10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new PaywallCallback(5, function110);
                        composerImpl10.updateRememberedValue(rememberedValue10);
                    }
                    Function0 function010 = (Function0) rememberedValue10;
                    composerImpl10.end(false);
                    TextButtons.ActionButton("Close", m2, false, null, function010, composerImpl10, 6, 28);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches every caseIndex not matched above. It differs from cases 8 and 9 in the
            // label Submit and PaywallCallback tag 14.
            default:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !((ComposerImpl) composer11).getSkipping()) {
                    Modifier m3 = androidx.compose.foundation.layout.a_2.m(j0.o_2.a, 24, 4, 24, 24);
                    ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                    composerImpl11.startReplaceableGroup(837667001);
                    Function1 function111 = this.action;
                    boolean changed11 = composerImpl11.changed(function111);
                    Object rememberedValue11 = composerImpl11.rememberedValue();
                    if (changed11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = new PaywallCallback(14, function111);
                        composerImpl11.updateRememberedValue(rememberedValue11);
                    }
                    Function0 function011 = (Function0) rememberedValue11;
                    composerImpl11.end(false);
                    TextButtons.ActionButton("Submit", m3, false, null, function011, composerImpl11, 6, 28);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
