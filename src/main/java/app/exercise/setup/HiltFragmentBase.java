/*
 * Gives many different screens one shared fragment base whose behavior is fixed at construction by
 * an integer id. The id picks the value passed to BaseFragment and, in every overridden hook, the
 * branch that runs. On attach, each branch first builds a context wrapper through
 * FragmentComponentManager. It then lazily creates one FragmentComponentManager per instance under
 * a lock and fills the concrete fragment's fields from the AppComponent's module, either through
 * injectFragment or inline in onAttach. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and getDefaultViewModelProviderFactory routes ViewModel creation through
 * DefaultViewModelFactories. componentManager, generatedComponentHolder and injected are each set
 * at most once per instance, so repeated attach calls do not rebuild or reinject.
 */
package app.exercise.setup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordConfirmationFragment;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment;
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment;
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment;
import com.dalnolix.geonosis.features.cancelSubscription.CancelSubscriptionFragment;
import com.dalnolix.geonosis.features.cancelSubscription.areYouSure.AreYouSureFragment;
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import com.dalnolix.geonosis.features.home.profile.SessionHistoryFragment;
import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment;
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment;
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment;
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment;
import com.dalnolix.geonosis.features.purchases.screens.purchase_completed.PurchaseCompletedFragment;
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaFragment;
import com.dalnolix.geonosis.features.settings.HelpFragment;
import com.dalnolix.geonosis.features.settings.SettingsFragment;
import com.dalnolix.geonosis.features.settings.TermsFragment;
import com.dalnolix.geonosis.features.settings.delete_account.DeleteAccountFragment;
import com.dalnolix.geonosis.features.settings.downloads.DownloadsFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment;
import com.dalnolix.geonosis.features.settings.sessionRatings.SessionRatingsFragment;
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment;
import com.dalnolix.geonosis.features.splash.SplashFragment;

import app.core.AppComponent;
import app.core.AppModule;
import app.core.BaseFragment;
import app.analytics4.AnalyticsEventLogger;
import app.deeplink.DeepLinkHandler;
import app.experiments.ExperimentsStore;
import app.mivovia.subtitle.AssetIcons;
import app.mivovia.subtitle.ExerciseStartModelProvider;
import app.mivovia.subtitle.PlanLottieFiles;
import app.session2.RxErrorHandlers;
import app.widget.dailymeditation.RecommendationWidgetManager;
import app.belvorio.BelvoRioFragmentComponent;
import app.paywall.ui.SessionHistoryFragmentComponent;
import app.addsession.ui.AddNewSessionFragmentComponent;
import app.ui.inviteFriends.InviteFriendsFragmentComponent;
import paywall.PaywallFragmentComponent;
import app.lazy2.ForgotPasswordConfirmationFragmentComponent;
import app.lazy2.ForgotPasswordFragmentComponent;
import app.ui.settings.SettingsFragmentComponent;
import app.ui.settings.TermsFragmentComponent;
import app.ui.settings.HelpFragmentComponent;
import app.compose.screens.DeleteAccountFragmentComponent;
import downloads.DownloadsFragmentComponent;
import pushnotifications.settings.ChangeReminderTimeFragmentComponent;
import pushnotifications.settings.SettingsPushNotificationsFragmentComponent;
import ui.settings.SessionRatingsFragmentComponent;
import app.subscription.CancelSubscriptionFragmentComponent;
import app.areyousure.AreYouSureFragmentComponent;
import app.cancellation.CancellationReasonFragmentComponent;
import app.splash.SplashFragmentComponent;
import app.navigation.actionplan.PlanSelectSessionFragmentComponent;
import app.navargs.SingleSetupFragmentComponent;
import purchasecompleted.PurchaseCompletedFragmentComponent;
import app.mivovia.MivoViaFragmentComponent;
import app.auth.loginoptions.LoginOptionsFragmentComponent;
import authentication.loginemail.LoginWithEmailFragmentComponent;
import onboarding2.OnboardingFragmentComponent;
import app.signupoptions.SignupOptionsFragmentComponent;
import app.signup.SignupWithEmailFragmentComponent;
import app.skilldetail.SkillDetailFragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import appcontext.ContextHolder;
import storage.DatabaseHelper;
import database.DatabaseClient;
import audio.AudioHelper;
import time.TimeDisplayHelper;
import unnamed.ApplicationModule;
import dagger.hilt.android.flags.FragmentGetContextFix;

// Shared base for the app's injected fragments; fragmentId selects the layout and the injection done for each fragment.
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Fixed for the life of the instance, and every switch below reads it. Ids 0 to 28 have their
   * own branches in most switches, and layoutResIdFor also lists 29. Any other value takes each
   * switch's default branch, which is not the same screen in every method: the Splash path in
   * getContext and both onAttach overloads, and the SkillDetail path in injectFragment.
   */
  public final int fragmentId;
  /**
   * Created at most once per fragment by the double-checked blocks below. Being volatile, a
   * reference written inside the lock is visible to threads that read it outside the lock, so the
   * unlocked first null check sees a fully built manager.
   */
  public volatile FragmentComponentManager generatedComponentHolder;
  /**
   * Monitor used only while creating the holder. It is final and created in the constructor, so
   * every thread that reaches a double-checked block locks the same object.
   */
  public final Object componentManagerLock;
  /**
   * Wrapper around the superclass context, created by whichever initComponentManagerFor method
   * runs first and never replaced afterwards. getContext returns it, and onAttach(Activity)
   * compares its activity with the activity now attaching.
   */
  public ContextWrapper componentManager;
  /**
   * Written only in the same step that builds componentManager. While it is false, getContext
   * returns null whenever the superclass context is null. Once it is true, getContext goes on
   * returning the existing wrapper even in that state.
   */
  public boolean disableGetContext;
  /**
   * Makes injection run at most once per instance. Every injection branch sets it to true before
   * fetching the component, and nothing here ever clears it, so a later attach skips all field
   * assignment.
   */
  public boolean injected;

  /**
   * The superclass call must come first, before any field of this object is set, so the layout
   * value is computed by a static helper that takes the id as an argument instead of reading the
   * field.
   */
  public HiltFragmentBase(int fragmentId) {
    super(layoutResIdFor(fragmentId));
    this.fragmentId = fragmentId;
    // Created here rather than lazily, so the lock exists before any thread can reach
    // generatedComponent or a lazyComponentFor method.
    componentManagerLock = new Object();
    // Starts false, so the first attach performs injection for this instance.
    injected = false;
  }

  /**
   * Maps the id to the value handed to BaseFragment's constructor, and several ids share values.
   * For example, 18, 21 and 23 return one value, while 2, 3, 6, 9, 16, 27 and 28 return the same
   * value as the default branch. Id 0 has no case and so gets the default value. Id 29 has a case
   * of its own here, although every other switch in this class stops at 28.
   */
  private static int layoutResIdFor(int fragmentId) {
    switch (fragmentId) {
      case 1: return 2131558595;
      case 2: return 2131558472;
      case 3: return 2131558472;
      case 4: return 2131558641;
      case 5: return 2131558519;
      case 6: return 2131558472;
      case 7: return 2131558620;
      // Ids 8 and 2 are neighbors in value here, but only 2, 3, 6 and 9 among the early ids map to
      // the default's value.
      case 8: return 2131558473;
      case 9: return 2131558472;
      case 10: return 2131558512;
      case 11: return 2131558513;
      case 12: return 2131558514;
      case 13: return 2131558630;
      case 14: return 2131558653;
      case 15: return 2131558522;
      case 16: return 2131558472;
      case 17: return 2131558523;
      case 18: return 2131558632;
      case 19: return 2131558549;
      case 20: return 2131558433;
      case 21: return 2131558632;
      case 22: return 2131558638;
      case 23: return 2131558632;
      case 24: return 2131558639;
      case 25: return 2131558432;
      case 26: return 2131558643;
      case 27: return 2131558472;
      case 28: return 2131558472;
      case 29: return 2131558649;
      // Reached by id 0 and by any id outside 1 to 29, including negative ones.
      default: return 2131558472;
    }
  }

  /**
   * Reached from generatedComponent for id 17. It uses double-checked locking: the unlocked check
   * skips the monitor once the holder exists, and the check inside the lock stops two threads that
   * both saw null from creating two managers.
   */
  private Object lazyComponentForLoginWithEmail() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        // Re-checked under the lock because another thread may have created the holder between the
        // first check and acquiring the monitor. Without this check a second manager could replace
        // the first, and callers could end up holding components from different managers.
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    // The component itself is built and cached by FragmentComponentManager. This method only makes
    // sure exactly one manager exists for this fragment.
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 18. It shares the holder and lock with every other lazyComponentFor method, so
   * whichever of them runs first creates the manager that all of them return.
   */
  private Object lazyComponentForDownloads() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 19, the onboarding path, whose injectFragment branch casts the result to
   * OnboardingFragmentComponent.
   */
  private Object lazyComponentForOnboarding() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 20. Its onAttach branches fetch the component only to create the holder and set
   * no fields.
   */
  private Object lazyComponentForChangeReminderTime() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 21, using the same lazily created holder as every other id.
   */
  private Object lazyComponentForSettingsPushNotifications() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 22, whose injectFragment branch then sets viewModelFactory.
   */
  private Object lazyComponentForSignupOptions() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 23. The body matches every other lazyComponentFor method, so the choice of
   * method does not change which manager is returned.
   */
  private Object lazyComponentForSessionRatings() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 24, the branch that fills the most fields from the module in injectFragment.
   */
  private Object lazyComponentForSignupWithEmail() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 25, whose onAttach branches set the helper field inline after fetching the
   * component.
   */
  private Object lazyComponentForCancelSubscription() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 26, which has no case of its own in injectFragment and is handled by that
   * method's default branch.
   */
  private Object lazyComponentForSkillDetail() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 27. The component is fetched only so that the holder exists.
   */
  private Object lazyComponentForAreYouSure() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 28, the highest id with a case of its own in generatedComponent.
   */
  private Object lazyComponentForCancellationReason() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 3, the first id that delegates here instead of inlining the locking block in
   * generatedComponent.
   */
  private Object lazyComponentForAddNewSession() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 4, whose injectFragment branch builds two fresh helper objects.
   */
  private Object lazyComponentForSingleSetup() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 5.
   */
  private Object lazyComponentForInviteFriends() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 6.
   */
  private Object lazyComponentForPaywall() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 7, whose injection reads four module providers after this returns.
   */
  private Object lazyComponentForPurchaseCompleted() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 8, whose injection builds an AudioHelper from module state.
   */
  private Object lazyComponentForBelvoRio() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 9, whose injection fills viewModelFactory from formatProvider.
   */
  private Object lazyComponentForMivoVia() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 10.
   */
  private Object lazyComponentForForgotPasswordConfirmation() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 11, whose onAttach branches cast the result to AppComponent to set a helper.
   */
  private Object lazyComponentForForgotPassword() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 12.
   */
  private Object lazyComponentForHelp() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 13, whose onAttach branches read provideSyncManager from the module.
   */
  private Object lazyComponentForSettings() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 14.
   */
  private Object lazyComponentForTerms() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 15, whose injectFragment branch reads local storage and experiments from the
   * module.
   */
  private Object lazyComponentForLoginOptions() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Reached for id 16.
   */
  private Object lazyComponentForDeleteAccount() {
    if (generatedComponentHolder == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  /**
   * Called from getContext and both onAttach overloads for id 3. The null check makes repeat calls
   * do nothing: the first call builds the wrapper from the superclass context, and later calls
   * keep it even if the superclass context has since changed or become null.
   */
  public void initComponentManagerForAddNewSession() {
    if (componentManager == null) {
      // super.getContext() is used instead of getContext() because the override below calls back
      // into these init methods and would recurse while componentManager is still null.
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      // The flag is also looked up from the superclass context, and only in the step that creates
      // the wrapper, so it reflects the context present at first initialization.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 8. Every initComponentManagerFor method writes the same two fields with the same
   * code, so whichever runs first on an instance decides the wrapper.
   */
  public void initComponentManagerForBelvoRio() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 21, from getContext and both attach hooks.
   */
  public void initComponentManagerForSettingsPushNotifications() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 4. It runs in onAttach after the superclass call, so super.getContext() is
   * normally available by then.
   */
  public void initComponentManagerForSingleSetup() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 14.
   */
  public void initComponentManagerForTerms() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 16.
   */
  public void initComponentManagerForDeleteAccount() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 10.
   */
  public void initComponentManagerForForgotPasswordConfirmation() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 23.
   */
  public void initComponentManagerForSessionRatings() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 5.
   */
  public void initComponentManagerForInviteFriends() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 15. It must run before injectFragment in onAttach, so the wrapper exists before
   * injection starts.
   */
  public void initComponentManagerForLoginOptions() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 6.
   */
  public void initComponentManagerForPaywall() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 11.
   */
  public void initComponentManagerForForgotPassword() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 26, even though that id's injection goes through the default branch of
   * injectFragment.
   */
  public void initComponentManagerForSkillDetail() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 7.
   */
  public void initComponentManagerForPurchaseCompleted() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used by the default branches of getContext and both onAttach overloads, so ids above 28,
   * including 29, and negative ids take this path.
   */
  public void initComponentManagerForSplash() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 9.
   */
  public void initComponentManagerForMivoVia() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 17.
   */
  public void initComponentManagerForLoginWithEmail() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 12.
   */
  public void initComponentManagerForHelp() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 19.
   */
  public void initComponentManagerForOnboarding() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 13.
   */
  public void initComponentManagerForSettings() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 22.
   */
  public void initComponentManagerForSignupOptions() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 24.
   */
  public void initComponentManagerForSignupWithEmail() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 25.
   */
  public void initComponentManagerForCancelSubscription() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 27.
   */
  public void initComponentManagerForAreYouSure() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 28.
   */
  public void initComponentManagerForCancellationReason() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 0. getContext can reach it before attach only when disableGetContext is already
   * true, which in turn needs an earlier initialization.
   */
  public void initComponentManagerForExerciseSetup() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 1.
   */
  public void initComponentManagerForPlanSelectSession() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 2.
   */
  public void initComponentManagerForSessionHistory() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 18.
   */
  public void initComponentManagerForDownloads() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used for id 20.
   */
  public void initComponentManagerForChangeReminderTime() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Implements GeneratedComponentManager. Every branch ends in the same holder's
   * generatedComponent(), so the result does not depend on the id. Ids 0, 1, 2 and the default
   * inline the locking block, while ids 3 to 28 delegate to a lazyComponentFor method with the
   * same body.
   */
  @Override
  public final Object generatedComponent() {
    switch (this.fragmentId) {
      case 0: {
        if (generatedComponentHolder == null) {
          synchronized (componentManagerLock) {
            if (generatedComponentHolder == null) {
              generatedComponentHolder = new FragmentComponentManager(this);
            }
          }
        }
        // Returns the manager's cached component. Callers here cast it first to the screen's
        // component type and then to AppComponent to reach module.
        return generatedComponentHolder.generatedComponent();
      }
      case 1: {
        if (generatedComponentHolder == null) {
          synchronized (componentManagerLock) {
            if (generatedComponentHolder == null) {
              generatedComponentHolder = new FragmentComponentManager(this);
            }
          }
        }
        return generatedComponentHolder.generatedComponent();
      }
      case 2: {
        if (generatedComponentHolder == null) {
          synchronized (componentManagerLock) {
            if (generatedComponentHolder == null) {
              generatedComponentHolder = new FragmentComponentManager(this);
            }
          }
        }
        // Id 2 never reaches injectFragment; its onAttach branches call this method directly.
        return generatedComponentHolder.generatedComponent();
      }
      case 3: {
        // From here on, each id from 3 to 28 has its own delegate, all sharing one holder.
        return lazyComponentForAddNewSession();
      }
      case 4: {
        return lazyComponentForSingleSetup();
      }
      case 5: {
        return lazyComponentForInviteFriends();
      }
      case 6: {
        return lazyComponentForPaywall();
      }
      case 7: {
        return lazyComponentForPurchaseCompleted();
      }
      case 8: {
        return lazyComponentForBelvoRio();
      }
      case 9: {
        return lazyComponentForMivoVia();
      }
      case 10: {
        return lazyComponentForForgotPasswordConfirmation();
      }
      case 11: {
        return lazyComponentForForgotPassword();
      }
      case 12: {
        return lazyComponentForHelp();
      }
      case 13: {
        return lazyComponentForSettings();
      }
      case 14: {
        return lazyComponentForTerms();
      }
      case 15: {
        return lazyComponentForLoginOptions();
      }
      case 16: {
        return lazyComponentForDeleteAccount();
      }
      case 17: {
        return lazyComponentForLoginWithEmail();
      }
      case 18: {
        return lazyComponentForDownloads();
      }
      case 19: {
        return lazyComponentForOnboarding();
      }
      case 20: {
        return lazyComponentForChangeReminderTime();
      }
      case 21: {
        return lazyComponentForSettingsPushNotifications();
      }
      case 22: {
        return lazyComponentForSignupOptions();
      }
      case 23: {
        return lazyComponentForSessionRatings();
      }
      case 24: {
        return lazyComponentForSignupWithEmail();
      }
      case 25: {
        return lazyComponentForCancelSubscription();
      }
      case 26: {
        return lazyComponentForSkillDetail();
      }
      case 27: {
        return lazyComponentForAreYouSure();
      }
      case 28: {
        return lazyComponentForCancellationReason();
      }
      default: {
        if (generatedComponentHolder == null) {
          synchronized (componentManagerLock) {
            if (generatedComponentHolder == null) {
              generatedComponentHolder = new FragmentComponentManager(this);
            }
          }
        }
        // Ids outside 0 to 28 also end up with the single shared manager.
        return generatedComponentHolder.generatedComponent();
      }
    }
  }

  /**
   * Fills the concrete fragment's fields for the ids whose onAttach delegates here: 0, 1, 4, 7, 8,
   * 9, 12, 15, 17, 19, 22, 24 and 26. Id 26 has no case and lands in the default branch, and any
   * other id reaching that branch would fail its SkillDetailFragment cast. Each branch checks and
   * sets injected first, so a second call on the same instance does nothing.
   */
  public void injectFragment() {
    switch (this.fragmentId) {
      case 0: {
        if (!injected) {
          // The flag flips before any lookup, so if a lookup below throws, the fragment stays
          // marked as injected and later attaches do not retry.
          injected = true;
          // The cast to the screen's component type checks the object's type before it is used as
          // an AppComponent; a mismatch throws ClassCastException here.
          ExerciseSetupFragmentComponent component = (ExerciseSetupFragmentComponent) (generatedComponent());
          // Requires the instance to be an ExerciseSetupFragment, so the subclass and the id
          // passed to the constructor must agree.
          ExerciseSetupFragment fragment = (ExerciseSetupFragment) this;
          ((AppComponent) component).getClass();
          // The fragment's own view-model factory and the app's event logger.
          fragment.viewModelFactory = getDefaultViewModelProviderFactory();
          // The value comes from gatewayProvider, the same provider that fills eventTracker for id
          // 7 and navigator for id 12.
          fragment.eventTracker = (AnalyticsEventLogger) ((AppComponent) component).module.gatewayProvider.get();
          // Taken from the app module each time a fragment of this id is injected.
          fragment.exerciseDurationsManager = ((AppComponent) component).module.getExerciseDurationManager2();
        }
        break;
      }
      case 1: {
        if (!injected) {
          injected = true;
          // Reuses the holder through generatedComponent, so this cast sees the same object the
          // attach hook already created.
          PlanSelectSessionFragmentComponent component = (PlanSelectSessionFragmentComponent) (generatedComponent());
          PlanSelectSessionFragment fragment = (PlanSelectSessionFragment) this;
          ((AppComponent) component).getClass();
          // The preceding getClass call forces the AppComponent cast to run, so a null or
          // mismatched component throws before any field is written. Both helpers are new objects
          // per fragment rather than module values.
          fragment.timeDisplayHelper = new TimeDisplayHelper();
          // Every RxErrorHandlers built in this class is given the same argument 20.
          fragment.sessionHelper = new RxErrorHandlers(20);
        }
        break;
      }
      case 4: {
        if (!injected) {
          injected = true;
          SingleSetupFragmentComponent component = (SingleSetupFragmentComponent) (generatedComponent());
          SingleSetupFragment fragment = (SingleSetupFragment) this;
          ((AppComponent) component).getClass();
          // Same two fresh helpers as id 1, assigned in the same order after the same cast check.
          fragment.timeDisplayHelper = new TimeDisplayHelper();
          fragment.sessionHelper = new RxErrorHandlers(20);
        }
        break;
      }
      case 7: {
        if (!injected) {
          injected = true;
          PurchaseCompletedFragmentComponent component = (PurchaseCompletedFragmentComponent) (generatedComponent());
          PurchaseCompletedFragment fragment = (PurchaseCompletedFragment) this;
          // The module is read once into a local and reused for all four provider lookups.
          AppModule module = ((AppComponent) component).module;
          DeepLinkHandler deepLinkHandler = (DeepLinkHandler) module.formatProvider.get();
          // Same gatewayProvider that supplies the logger for id 0 and the navigator for id 12.
          fragment.eventTracker = (AnalyticsEventLogger) module.gatewayProvider.get();
          // sleepProvider also backs the ExperimentsStore lookups for ids 15, 17, 19, 24 and the
          // default branch.
          fragment.featureFlags = (ExperimentsStore) module.sleepProvider.get();
          // eventBusProvider's value is cast to RecommendationWidgetManager, so this throws if
          // that provider yields another type.
          fragment.purchaseSupport = (RecommendationWidgetManager) module.eventBusProvider.get();
        }
        break;
      }
      case 8: {
        if (!injected) {
          injected = true;
          BelvoRioFragmentComponent component = (BelvoRioFragmentComponent) (generatedComponent());
          BelvoRioFragment fragment = (BelvoRioFragment) this;
          AppModule module = ((AppComponent) component).module;
          // Both contexts used below come from the module's ContextHolder rather than from
          // getContext(), so they do not depend on this fragment's attach state.
          ContextHolder contextHolder = module.contextHolder;
          Context appContext = contextHolder.context;
          // A new DatabaseHelper and DatabaseClient are built on each injection of id 8 and handed
          // only to the AudioHelper. Injection runs once per instance, so each fragment instance
          // gets its own pair.
          DatabaseHelper databaseHelper = new DatabaseHelper(appContext);
          DatabaseClient databaseClient = new DatabaseClient(appContext, databaseHelper);
          // Read again from the same holder field, so it is the same context as appContext unless
          // that field changes in between.
          Context helperContext = contextHolder.context;
          // The handler comes from a static factory on ApplicationModule, given the module's
          // appConfig.
          Handler handler = ApplicationModule.provideMainHandler(module.appConfig);
          // The argument order is database client, context, handler.
          fragment.audioHelper = new AudioHelper(databaseClient, helperContext, handler);
        }
        break;
      }
      case 9: {
        if (!injected) {
          injected = true;
          MivoViaFragmentComponent component = (MivoViaFragmentComponent) (generatedComponent());
          MivoViaFragment fragment = (MivoViaFragment) this;
          // viewModelFactory is filled from formatProvider cast to DeepLinkHandler. No getClass
          // call comes first, so the AppComponent cast happens inside this expression.
          fragment.viewModelFactory = (DeepLinkHandler) ((AppComponent) component).module.formatProvider.get();
        }
        break;
      }
      case 12: {
        if (!injected) {
          injected = true;
          HelpFragmentComponent component = (HelpFragmentComponent) (generatedComponent());
          HelpFragment fragment = (HelpFragment) this;
          // Id 12's navigator comes from gatewayProvider; id 13 fills a field of the same name
          // from provideSyncManager instead.
          fragment.navigator = (AnalyticsEventLogger) ((AppComponent) component).module.gatewayProvider.get();
        }
        break;
      }
      case 15: {
        if (!injected) {
          injected = true;
          LoginOptionsFragmentComponent component = (LoginOptionsFragmentComponent) (generatedComponent());
          LoginOptionsFragment fragment = (LoginOptionsFragment) this;
          ((AppComponent) component).getClass();
          // authHelper gets a fresh RxErrorHandlers built with the same argument as the other
          // helpers in this class.
          fragment.authHelper = new RxErrorHandlers(20);
          // provideLocalStorage is called on the module for each injection. The same call fills
          // credentialManager for ids 17 and 19 and navigationHelper for id 24.
          fragment.loginHelper = ((AppComponent) component).module.provideLocalStorage();
          ExperimentsStore experimentsStore = (ExperimentsStore) ((AppComponent) component).module.sleepProvider.get();
        }
        break;
      }
      case 17: {
        if (!injected) {
          injected = true;
          LoginWithEmailFragmentComponent component = (LoginWithEmailFragmentComponent) (generatedComponent());
          LoginWithEmailFragment fragment = (LoginWithEmailFragment) this;
          ((AppComponent) component).getClass();
          // For ids 17, 22 and 24, viewModelFactory holds a fresh RxErrorHandlers rather than a
          // value from the module.
          fragment.viewModelFactory = new RxErrorHandlers(20);
          ((AppComponent) component).module.getInputMethodManager();
          // Same module call that supplies loginHelper for id 15.
          fragment.credentialManager = ((AppComponent) component).module.provideLocalStorage();
          // getGeonosisComponent also supplies the analytics field for id 24.
          fragment.coroutineScope = ((AppComponent) component).module.getGeonosisComponent();
          // Cast from sleepProvider's value, as for the other ExperimentsStore fields.
          fragment.featureFlags = (ExperimentsStore) ((AppComponent) component).module.sleepProvider.get();
        }
        break;
      }
      case 19: {
        if (!injected) {
          injected = true;
          OnboardingFragmentComponent component = (OnboardingFragmentComponent) (generatedComponent());
          OnboardingFragment fragment = (OnboardingFragment) this;
          // Unlike ids 17 and 24, this branch keeps the InputMethodManager returned by the module.
          fragment.inputMethodManager = ((AppComponent) component).module.getInputMethodManager();
          // Each onboarding fragment gets its own TimeDisplayHelper, as ids 1 and 4 do.
          fragment.timeDisplayHelper = new TimeDisplayHelper();
          fragment.credentialManager = ((AppComponent) component).module.provideLocalStorage();
          // Cast from sleepProvider's value; a provider yielding another type throws here.
          fragment.baseFlagsManager = (ExperimentsStore) ((AppComponent) component).module.sleepProvider.get();
          // Stores the module's widgetProvider field itself, not a value obtained from it with
          // get().
          fragment.soundOptionManager = ((AppComponent) component).module.widgetProvider;
        }
        break;
      }
      case 22: {
        if (!injected) {
          injected = true;
          SignupOptionsFragmentComponent component = (SignupOptionsFragmentComponent) (generatedComponent());
          SignupOptionsFragment fragment = (SignupOptionsFragment) this;
          ((AppComponent) component).getClass();
          // Same fresh helper pattern as ids 17 and 24, assigned after the getClass cast check.
          fragment.viewModelFactory = new RxErrorHandlers(20);
          DeepLinkHandler deepLinkHandler = (DeepLinkHandler) ((AppComponent) component).module.formatProvider.get();
        }
        break;
      }
      case 24: {
        if (!injected) {
          injected = true;
          SignupWithEmailFragmentComponent component = (SignupWithEmailFragmentComponent) (generatedComponent());
          SignupWithEmailFragment fragment = (SignupWithEmailFragment) this;
          ((AppComponent) component).getClass();
          // Same fresh helper as ids 17 and 22.
          fragment.viewModelFactory = new RxErrorHandlers(20);
          ((AppComponent) component).module.getInputMethodManager();
          DeepLinkHandler deepLinkHandler = (DeepLinkHandler) ((AppComponent) component).module.formatProvider.get();
          // Local storage from the module, as for ids 15, 17 and 19.
          fragment.navigationHelper = ((AppComponent) component).module.provideLocalStorage();
          // Cast from sleepProvider's value into a field typed as ExperimentsStore.
          fragment.personalDetailsHelper = (ExperimentsStore) ((AppComponent) component).module.sleepProvider.get();
          // Same getGeonosisComponent call that fills coroutineScope for id 17.
          fragment.analytics = ((AppComponent) component).module.getGeonosisComponent();
        }
        break;
      }
      // Only id 26 reaches this branch from the attach hooks, and this cast requires the instance
      // to be a SkillDetailFragment.
      default: {
        if (!injected) {
          injected = true;
          SkillDetailFragmentComponent component = (SkillDetailFragmentComponent) (generatedComponent());
          SkillDetailFragment fragment = (SkillDetailFragment) this;
          ((AppComponent) component).getClass();
          // A new ExerciseStartModelProvider per fragment.
          fragment.drawableIdProvider = new ExerciseStartModelProvider();
          Object lottieFiles = PlanLottieFiles.INSTANCE;
          // AssetIcons.INSTANCE is a single shared object, so every SkillDetail fragment holds the
          // same provider.
          fragment.exerciseCoverFileIdProvider = AssetIcons.INSTANCE;
          ExperimentsStore experimentsStore = (ExperimentsStore) ((AppComponent) component).module.sleepProvider.get();
        }
        break;
      }
    }
  }

  /**
   * Returns the component wrapper instead of the host context. Example: before attach,
   * super.getContext() is null and disableGetContext is still false, so null is returned. After
   * attach, the first call builds the wrapper, and every later call returns that same object.
   */
  @Override
  public final Context getContext() {
    switch (this.fragmentId) {
      case 0: {
        // The flag starts false and is only set inside the init methods, so it can be true only
        // after a wrapper has been built.
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        // Does nothing when onAttach has already built the wrapper, so this branch then just
        // returns it.
        initComponentManagerForExerciseSetup();
        return componentManager;
      }
      case 1: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        // Same shape as every other branch: null before attach, the single shared wrapper
        // afterwards.
        initComponentManagerForPlanSelectSession();
        return componentManager;
      }
      case 2: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForSessionHistory();
        return componentManager;
      }
      case 3: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForAddNewSession();
        return componentManager;
      }
      case 4: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForSingleSetup();
        return componentManager;
      }
      case 5: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForInviteFriends();
        return componentManager;
      }
      case 6: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForPaywall();
        return componentManager;
      }
      case 7: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForPurchaseCompleted();
        return componentManager;
      }
      case 8: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForBelvoRio();
        return componentManager;
      }
      case 9: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForMivoVia();
        return componentManager;
      }
      case 10: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForForgotPasswordConfirmation();
        return componentManager;
      }
      case 11: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForForgotPassword();
        return componentManager;
      }
      case 12: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForHelp();
        // Whichever init method runs, componentManager is the only field returned.
        return componentManager;
      }
      case 13: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForSettings();
        return componentManager;
      }
      case 14: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForTerms();
        return componentManager;
      }
      case 15: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForLoginOptions();
        return componentManager;
      }
      case 16: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForDeleteAccount();
        return componentManager;
      }
      case 17: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForLoginWithEmail();
        return componentManager;
      }
      case 18: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForDownloads();
        return componentManager;
      }
      case 19: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForOnboarding();
        return componentManager;
      }
      case 20: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForChangeReminderTime();
        return componentManager;
      }
      case 21: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForSettingsPushNotifications();
        return componentManager;
      }
      case 22: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForSignupOptions();
        return componentManager;
      }
      case 23: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForSessionRatings();
        return componentManager;
      }
      case 24: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForSignupWithEmail();
        return componentManager;
      }
      case 25: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForCancelSubscription();
        return componentManager;
      }
      case 26: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForSkillDetail();
        return componentManager;
      }
      case 27: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForAreYouSure();
        return componentManager;
      }
      case 28: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForCancellationReason();
        return componentManager;
      }
      // Ids outside 0 to 28 use the Splash initializer. All initializers write the same field with
      // the same code, so only the method that runs differs.
      default: {
        if ((super.getContext() == null) && !disableGetContext) {
          return null;
        }
        initComponentManagerForSplash();
        // Can still be null only if the superclass context was null and the flag was true at once,
        // which the flag's rule makes possible only after a wrapper exists.
        return componentManager;
      }
    }
  }

  /**
   * Activity-taking attach hook. Each branch calls the superclass first so that super.getContext()
   * is available to the initializer. It then checks that any wrapper left from an earlier attach
   * belongs to this same activity, and finally builds the wrapper and injects.
   */
  @Override
  public final void onAttach(Activity activity) {
    switch (this.fragmentId) {
      case 0: {
        // Must run before the initializer, which reads super.getContext() to build the wrapper.
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        // Passes when no wrapper exists yet or when the existing wrapper's activity is the one now
        // attaching. A fragment reattached to a different activity throws IllegalStateException
        // here instead of keeping a wrapper bound to the old activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForExerciseSetup();
        // Delegates to injectFragment, whose case 0 sets the view-model factory, logger and
        // durations manager.
        injectFragment();
        break;
      }
      case 1: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForPlanSelectSession();
        injectFragment();
        break;
      }
      case 2: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForSessionHistory();
        // Ids 2, 3, 5, 6, 10, 14, 16, 18, 20, 21, 23, 27, 28 and the default inject inline and set
        // no fields. They only mark the instance injected and fetch the component, which also
        // creates the holder.
        if (!injected) {
          injected = true;
          // Fetching the component here still creates the FragmentComponentManager, so later
          // generatedComponent calls reuse it.
          SessionHistoryFragmentComponent component = (SessionHistoryFragmentComponent) (generatedComponent());
          SessionHistoryFragment fragment = (SessionHistoryFragment) this;
        }
        break;
      }
      case 3: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForAddNewSession();
        if (!injected) {
          injected = true;
          AddNewSessionFragmentComponent component = (AddNewSessionFragmentComponent) (generatedComponent());
          AddNewSessionFragment fragment = (AddNewSessionFragment) this;
        }
        break;
      }
      case 4: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForSingleSetup();
        // Id 4's fields are set in injectFragment, which again checks the injected flag before
        // doing anything.
        injectFragment();
        break;
      }
      case 5: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForInviteFriends();
        if (!injected) {
          injected = true;
          InviteFriendsFragmentComponent component = (InviteFriendsFragmentComponent) (generatedComponent());
          InviteFriendsFragment fragment = (InviteFriendsFragment) this;
        }
        break;
      }
      case 6: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForPaywall();
        if (!injected) {
          injected = true;
          PaywallFragmentComponent component = (PaywallFragmentComponent) (generatedComponent());
          PaywallFragment fragment = (PaywallFragment) this;
        }
        break;
      }
      case 7: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForPurchaseCompleted();
        // Id 7's injection reads four module providers; a failure there leaves injected true.
        injectFragment();
        break;
      }
      case 8: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForBelvoRio();
        // Id 8's injection builds the database pair and AudioHelper once per instance.
        injectFragment();
        break;
      }
      case 9: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForMivoVia();
        injectFragment();
        break;
      }
      case 10: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForForgotPasswordConfirmation();
        if (!injected) {
          injected = true;
          ForgotPasswordConfirmationFragmentComponent component = (ForgotPasswordConfirmationFragmentComponent) (generatedComponent());
          ForgotPasswordConfirmationFragment fragment = (ForgotPasswordConfirmationFragment) this;
        }
        break;
      }
      case 11: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForForgotPassword();
        if (!injected) {
          injected = true;
          ForgotPasswordFragmentComponent component = (ForgotPasswordFragmentComponent) (generatedComponent());
          ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
          ((AppComponent) component).getClass();
          // ForgotPassword's helper is set here rather than in injectFragment, with the same fresh
          // RxErrorHandlers used for ids 1, 4, 15, 17, 22, 24 and 25.
          fragment.helper = new RxErrorHandlers(20);
        }
        break;
      }
      case 12: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForHelp();
        injectFragment();
        break;
      }
      case 13: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForSettings();
        if (!injected) {
          injected = true;
          SettingsFragmentComponent component = (SettingsFragmentComponent) (generatedComponent());
          SettingsFragment fragment = (SettingsFragment) this;
          // Settings gets its navigator from provideSyncManager, while id 12 fills a field of the
          // same name from gatewayProvider.
          fragment.navigator = ((AppComponent) component).module.provideSyncManager();
        }
        break;
      }
      case 14: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForTerms();
        if (!injected) {
          injected = true;
          TermsFragmentComponent component = (TermsFragmentComponent) (generatedComponent());
          TermsFragment fragment = (TermsFragment) this;
        }
        break;
      }
      case 15: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForLoginOptions();
        injectFragment();
        break;
      }
      case 16: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForDeleteAccount();
        if (!injected) {
          injected = true;
          DeleteAccountFragmentComponent component = (DeleteAccountFragmentComponent) (generatedComponent());
          DeleteAccountFragment fragment = (DeleteAccountFragment) this;
        }
        break;
      }
      case 17: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForLoginWithEmail();
        // Id 17's injection fills viewModelFactory, credentialManager, coroutineScope and
        // featureFlags.
        injectFragment();
        break;
      }
      case 18: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForDownloads();
        if (!injected) {
          injected = true;
          DownloadsFragmentComponent component = (DownloadsFragmentComponent) (generatedComponent());
          DownloadsFragment fragment = (DownloadsFragment) this;
        }
        break;
      }
      case 19: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForOnboarding();
        // Id 19's injection fills five fields, one of them with the widgetProvider field itself.
        injectFragment();
        break;
      }
      case 20: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForChangeReminderTime();
        if (!injected) {
          injected = true;
          ChangeReminderTimeFragmentComponent component = (ChangeReminderTimeFragmentComponent) (generatedComponent());
          ChangeReminderTimeFragment fragment = (ChangeReminderTimeFragment) this;
        }
        break;
      }
      case 21: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForSettingsPushNotifications();
        if (!injected) {
          injected = true;
          SettingsPushNotificationsFragmentComponent component = (SettingsPushNotificationsFragmentComponent) (generatedComponent());
          SettingsPushNotificationsFragment fragment = (SettingsPushNotificationsFragment) this;
        }
        break;
      }
      case 22: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForSignupOptions();
        injectFragment();
        break;
      }
      case 23: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForSessionRatings();
        if (!injected) {
          injected = true;
          SessionRatingsFragmentComponent component = (SessionRatingsFragmentComponent) (generatedComponent());
          SessionRatingsFragment fragment = (SessionRatingsFragment) this;
        }
        break;
      }
      case 24: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForSignupWithEmail();
        injectFragment();
        break;
      }
      case 25: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForCancelSubscription();
        if (!injected) {
          injected = true;
          CancelSubscriptionFragmentComponent component = (CancelSubscriptionFragmentComponent) (generatedComponent());
          CancelSubscriptionFragment fragment = (CancelSubscriptionFragment) this;
          ((AppComponent) component).getClass();
          // Same inline helper assignment as id 11, after the same getClass cast check.
          fragment.helper = new RxErrorHandlers(20);
        }
        break;
      }
      case 26: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForSkillDetail();
        // Id 26 has no case in injectFragment, so this call runs its default SkillDetail branch.
        injectFragment();
        break;
      }
      case 27: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForAreYouSure();
        if (!injected) {
          injected = true;
          AreYouSureFragmentComponent component = (AreYouSureFragmentComponent) (generatedComponent());
          AreYouSureFragment fragment = (AreYouSureFragment) this;
        }
        break;
      }
      case 28: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerForCancellationReason();
        if (!injected) {
          injected = true;
          CancellationReasonFragmentComponent component = (CancellationReasonFragmentComponent) (generatedComponent());
          CancellationReasonFragment fragment = (CancellationReasonFragment) this;
        }
        break;
      }
      default: {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        Context context = contextWrapper;
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The default branch covers every id outside 0 to 28 and treats the instance as a
        // SplashFragment.
        initComponentManagerForSplash();
        if (!injected) {
          injected = true;
          SplashFragmentComponent component = (SplashFragmentComponent) (generatedComponent());
          // This cast requires the instance to be a SplashFragment for any id that reaches the
          // default branch.
          SplashFragment fragment = (SplashFragment) this;
        }
        break;
      }
    }
  }

  /**
   * Context-taking attach hook. It mirrors the Activity overload branch for branch but skips the
   * same-activity check. Because init checks for an existing wrapper and injection checks the
   * injected flag, running both overloads on one instance builds and injects only once.
   */
  @Override
  public final void onAttach(Context context) {
    switch (this.fragmentId) {
      case 0: {
        // Called before the initializer so the superclass context is set when the wrapper is
        // built.
        super.onAttach(context);
        initComponentManagerForExerciseSetup();
        // Does nothing if the Activity overload already injected this instance.
        injectFragment();
        break;
      }
      case 1: {
        super.onAttach(context);
        initComponentManagerForPlanSelectSession();
        injectFragment();
        break;
      }
      case 2: {
        super.onAttach(context);
        initComponentManagerForSessionHistory();
        // Same inline, field-free injection as in the Activity overload for this id.
        if (!injected) {
          injected = true;
          SessionHistoryFragmentComponent component = (SessionHistoryFragmentComponent) (generatedComponent());
          SessionHistoryFragment fragment = (SessionHistoryFragment) this;
        }
        break;
      }
      case 3: {
        super.onAttach(context);
        initComponentManagerForAddNewSession();
        if (!injected) {
          injected = true;
          AddNewSessionFragmentComponent component = (AddNewSessionFragmentComponent) (generatedComponent());
          AddNewSessionFragment fragment = (AddNewSessionFragment) this;
        }
        break;
      }
      case 4: {
        super.onAttach(context);
        initComponentManagerForSingleSetup();
        injectFragment();
        break;
      }
      case 5: {
        super.onAttach(context);
        initComponentManagerForInviteFriends();
        if (!injected) {
          injected = true;
          InviteFriendsFragmentComponent component = (InviteFriendsFragmentComponent) (generatedComponent());
          InviteFriendsFragment fragment = (InviteFriendsFragment) this;
        }
        break;
      }
      case 6: {
        super.onAttach(context);
        initComponentManagerForPaywall();
        if (!injected) {
          injected = true;
          PaywallFragmentComponent component = (PaywallFragmentComponent) (generatedComponent());
          PaywallFragment fragment = (PaywallFragment) this;
        }
        break;
      }
      case 7: {
        super.onAttach(context);
        initComponentManagerForPurchaseCompleted();
        injectFragment();
        break;
      }
      case 8: {
        super.onAttach(context);
        initComponentManagerForBelvoRio();
        injectFragment();
        break;
      }
      case 9: {
        super.onAttach(context);
        initComponentManagerForMivoVia();
        injectFragment();
        break;
      }
      case 10: {
        super.onAttach(context);
        initComponentManagerForForgotPasswordConfirmation();
        if (!injected) {
          injected = true;
          ForgotPasswordConfirmationFragmentComponent component = (ForgotPasswordConfirmationFragmentComponent) (generatedComponent());
          ForgotPasswordConfirmationFragment fragment = (ForgotPasswordConfirmationFragment) this;
        }
        break;
      }
      case 11: {
        super.onAttach(context);
        initComponentManagerForForgotPassword();
        if (!injected) {
          injected = true;
          ForgotPasswordFragmentComponent component = (ForgotPasswordFragmentComponent) (generatedComponent());
          ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
          ((AppComponent) component).getClass();
          // Same ForgotPassword helper assignment as in the Activity overload; the injected flag
          // keeps the two from both running.
          fragment.helper = new RxErrorHandlers(20);
        }
        break;
      }
      case 12: {
        super.onAttach(context);
        initComponentManagerForHelp();
        injectFragment();
        break;
      }
      case 13: {
        super.onAttach(context);
        initComponentManagerForSettings();
        if (!injected) {
          injected = true;
          SettingsFragmentComponent component = (SettingsFragmentComponent) (generatedComponent());
          SettingsFragment fragment = (SettingsFragment) this;
          // Matches the Activity overload: the navigator comes from provideSyncManager.
          fragment.navigator = ((AppComponent) component).module.provideSyncManager();
        }
        break;
      }
      case 14: {
        super.onAttach(context);
        initComponentManagerForTerms();
        if (!injected) {
          injected = true;
          TermsFragmentComponent component = (TermsFragmentComponent) (generatedComponent());
          TermsFragment fragment = (TermsFragment) this;
        }
        break;
      }
      case 15: {
        super.onAttach(context);
        initComponentManagerForLoginOptions();
        injectFragment();
        break;
      }
      case 16: {
        super.onAttach(context);
        initComponentManagerForDeleteAccount();
        if (!injected) {
          injected = true;
          DeleteAccountFragmentComponent component = (DeleteAccountFragmentComponent) (generatedComponent());
          DeleteAccountFragment fragment = (DeleteAccountFragment) this;
        }
        break;
      }
      case 17: {
        super.onAttach(context);
        initComponentManagerForLoginWithEmail();
        injectFragment();
        break;
      }
      case 18: {
        super.onAttach(context);
        initComponentManagerForDownloads();
        if (!injected) {
          injected = true;
          DownloadsFragmentComponent component = (DownloadsFragmentComponent) (generatedComponent());
          DownloadsFragment fragment = (DownloadsFragment) this;
        }
        break;
      }
      case 19: {
        super.onAttach(context);
        initComponentManagerForOnboarding();
        injectFragment();
        break;
      }
      case 20: {
        super.onAttach(context);
        initComponentManagerForChangeReminderTime();
        if (!injected) {
          injected = true;
          ChangeReminderTimeFragmentComponent component = (ChangeReminderTimeFragmentComponent) (generatedComponent());
          ChangeReminderTimeFragment fragment = (ChangeReminderTimeFragment) this;
        }
        break;
      }
      case 21: {
        super.onAttach(context);
        initComponentManagerForSettingsPushNotifications();
        if (!injected) {
          injected = true;
          SettingsPushNotificationsFragmentComponent component = (SettingsPushNotificationsFragmentComponent) (generatedComponent());
          SettingsPushNotificationsFragment fragment = (SettingsPushNotificationsFragment) this;
        }
        break;
      }
      case 22: {
        super.onAttach(context);
        initComponentManagerForSignupOptions();
        injectFragment();
        break;
      }
      case 23: {
        super.onAttach(context);
        initComponentManagerForSessionRatings();
        if (!injected) {
          injected = true;
          SessionRatingsFragmentComponent component = (SessionRatingsFragmentComponent) (generatedComponent());
          SessionRatingsFragment fragment = (SessionRatingsFragment) this;
        }
        break;
      }
      case 24: {
        super.onAttach(context);
        initComponentManagerForSignupWithEmail();
        injectFragment();
        break;
      }
      case 25: {
        super.onAttach(context);
        initComponentManagerForCancelSubscription();
        if (!injected) {
          injected = true;
          CancelSubscriptionFragmentComponent component = (CancelSubscriptionFragmentComponent) (generatedComponent());
          CancelSubscriptionFragment fragment = (CancelSubscriptionFragment) this;
          ((AppComponent) component).getClass();
          // CancelSubscription's helper, assigned once whichever overload runs first.
          fragment.helper = new RxErrorHandlers(20);
        }
        break;
      }
      case 26: {
        super.onAttach(context);
        initComponentManagerForSkillDetail();
        // As in the Activity overload, id 26 reaches injectFragment's default branch.
        injectFragment();
        break;
      }
      case 27: {
        super.onAttach(context);
        initComponentManagerForAreYouSure();
        if (!injected) {
          injected = true;
          AreYouSureFragmentComponent component = (AreYouSureFragmentComponent) (generatedComponent());
          AreYouSureFragment fragment = (AreYouSureFragment) this;
        }
        break;
      }
      case 28: {
        super.onAttach(context);
        initComponentManagerForCancellationReason();
        if (!injected) {
          injected = true;
          CancellationReasonFragmentComponent component = (CancellationReasonFragmentComponent) (generatedComponent());
          CancellationReasonFragment fragment = (CancellationReasonFragment) this;
        }
        break;
      }
      default: {
        super.onAttach(context);
        // Ids outside 0 to 28 take the Splash initializer here too.
        initComponentManagerForSplash();
        if (!injected) {
          injected = true;
          SplashFragmentComponent component = (SplashFragmentComponent) (generatedComponent());
          SplashFragment fragment = (SplashFragment) this;
        }
        break;
      }
    }
  }

  /**
   * Every id clones the superclass inflater with a context wrapper built from that inflater and
   * this fragment, so views inflated through it see the fragment's component. A new wrapper is
   * made on each call, separate from componentManager, which getContext returns.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    switch (this.fragmentId) {
      case 0: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the superclass inflater unchanged and returns a copy bound to the
        // new wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 1: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 2: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 3: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 4: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 5: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 6: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 7: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 8: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 9: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 10: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 11: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 12: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 13: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 14: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 15: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 16: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 17: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 18: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 19: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 20: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 21: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 22: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 23: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 24: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 25: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 26: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 27: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      case 28: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
      default: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The default branch is identical, so ids outside 0 to 28 inflate the same way.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
      }
    }
  }

  /**
   * Final. It hands the superclass default factory and this fragment to
   * DefaultViewModelFactories.getFragmentFactory, so ViewModels fetched without an explicit factory go
   * through that wrapper. Every id runs the same code.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    switch (this.fragmentId) {
      case 0: {
        // injectFragment's case 0 stores this method's result in viewModelFactory, so an
        // ExerciseSetup fragment keeps the wrapped factory. Nothing is cached here, so each call
        // asks DefaultViewModelFactories again.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 1: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 2: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 3: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 4: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 5: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 6: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 7: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 8: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 9: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 10: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 11: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 12: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 13: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 14: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 15: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 16: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 17: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 18: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 19: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 20: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 21: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 22: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 23: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 24: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 25: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 26: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 27: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      case 28: {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
      default: {
        // Ids outside 0 to 28 get the same wrapped factory as every listed id.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      }
    }
  }
}
