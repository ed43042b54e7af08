/*
 * Provides the admin menu's composable content through one two-way lambda class whose index picks
 * the branch. Index 0 draws the screen: it collects two state flows from the fragment's view
 * model, remembers an event dispatcher bound to the view model's handleUIEvent and an action bound
 * to the fragment, converts 56 to pixels through the current screen density, and passes it all to
 * ClipboardScreenScaffold. Any other index wraps a fresh index-0 instance in AppTheme. Both
 * branches skip their work when the changed flags mark the call unchanged and the composer is
 * skipping.
 */
package admin.menu;

import androidx.compose.runtime.Composer;

import com.dalnolix.geonosis.admin_menu.AdminMenuFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.lifecycle.LazyViewModel;

import runtime.RuntimeComposer;
import runtime.ComposeState;
import runtime.ComposerEmpty;
import runtime.ChangedFlagsUtils;

import platform.WindowLocal;

import units.ScreenDensity;

import app.navigation.ActionDispatcher;
import app.navigation.FragmentAction;

import callbacks.EventCallback;

import v3.NavigationController;

import navhost.FragmentNavigation;

import app.screens.ComposeScreensKt;

import app.theme.AppThemeKt;

import app.compose.screens.ComposableLambdas;

import kotlin.Unit;

public final class AdminMenuContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the screen content, and every other value draws the
     * theme wrapper around an index-0 instance.
     */
    public final int index;
    public final AdminMenuFragment fragment;

    public AdminMenuContentLambda(final AdminMenuFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, Object o2) {
        switch (this.index) {
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = ((Number)o2).intValue();
                final AdminMenuFragment fragment = this.fragment;
                final LazyViewModel viewModel = fragment.viewModel;
                RuntimeComposer composerImpl;
                // The low two bits of the changed flags equal to 2 mean no input changed; together
                // with a skipping composer, the whole group is skipped and no flow is collected.
                if ((intValue & 0x3) == 0x2 && (composerImpl = (RuntimeComposer)composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    // Both flows are collected on every composition that is not skipped, so the
                    // screen recomposes when either flow emits a new value.
                    final ComposeState x = ChangedFlagsUtils.collectAsState(((OnboardingViewModel)viewModel.getValue()).onboardingStateFlow, composer, 0);
                    final ComposeState x2 = ChangedFlagsUtils.collectAsState(((OnboardingViewModel)viewModel.getValue()).planStateFlow, composer, 0);
                    final AdminMenuState adminMenuState = (AdminMenuState)x.getValue();
                    final OnboardingViewModel onboardingViewModel = (OnboardingViewModel)viewModel.getValue();
                    final RuntimeComposer composerImpl2 = (RuntimeComposer)composer;
                    // Replace groups with fixed keys keep each remembered slot at a stable
                    // position; the start and end calls must stay paired, or the slot table goes
                    // out of step.
                    composerImpl2.startReplaceGroup(993064147);
                    final boolean changed = composerImpl2.changed(onboardingViewModel);
                    o2 = composerImpl2.rememberedValue();
                    // The dispatcher is rebuilt only when the view model instance changed or
                    // nothing has been stored yet, so the same callback object reaches the
                    // scaffold on later recompositions.
                    if (changed || o2 == ComposerEmpty.VALUE) {
                        o2 = new ActionDispatcher(1, onboardingViewModel, OnboardingViewModel.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/admin_menu/AdminMenuUIEvents;)V", 0, 15);
                        composerImpl2.updateRememberedValue(o2);
                    }
                    composerImpl2.end(false);
                    // The density is read from the composition local each time, so a density
                    // change gives a new pixel value for the scaffold.
                    final float r = ((ScreenDensity)composerImpl2.consume(WindowLocal.density)).toPx(56);
                    final OnboardingViewModel onboardingViewModel2 = (OnboardingViewModel)viewModel.getValue();
                    // The navigation controller is looked up from the fragment on every
                    // composition rather than remembered.
                    final NavigationController navController = FragmentNavigation.findNavController(fragment);
                    final AnalyticsState analyticsState = (AnalyticsState)x2.getValue();
                    final EventCallback onEvent = (EventCallback)o2;
                    composerImpl2.startReplaceGroup(993066241);
                    final boolean fragmentChanged = composerImpl2.changed(fragment);
                    Object onAction = composerImpl2.rememberedValue();
                    // Follows the same rule as the dispatcher: the action is recreated only when
                    // the fragment instance changes or the slot is still empty.
                    if (fragmentChanged || onAction == ComposerEmpty.VALUE) {
                        onAction = new FragmentAction(11, fragment);
                        composerImpl2.updateRememberedValue(onAction);
                    }
                    final Function0 function0 = (Function0)onAction;
                    composerImpl2.end(false);
                    ComposeScreensKt.ClipboardScreenScaffold(adminMenuState, analyticsState, onboardingViewModel2, navController, onEvent, r, function0, (Composer)composerImpl2, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)o;
                RuntimeComposer composerImpl;
                if ((((Number)o2).intValue() & 0x3) == 0x2 && (composerImpl = (RuntimeComposer)composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    // The index-0 lambda is remembered under a fixed key, so recompositions reuse
                    // one content lambda instead of a new one each time; 48 and 1 are the flag
                    // arguments passed to AppTheme.
                    AppThemeKt.AppTheme(false, ComposableLambdas.rememberLambda(-2008576646, new AdminMenuContentLambda(this.fragment, 0), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
