/*
 * Creates view models in one of three ways, chosen by kind. For kind 0 it builds a map from class
 * name to provider, then resolves modelClass either through that map or through an assisted
 * creator combined with a creation callback from the extras. For kind 1 it builds a
 * DefaultKeyViewModel from the application's entry point. Any other kind searches an array of
 * ViewModelInitializer instances.
 */
package Rb

import Kc.CreationCallback
import N8.ValueHolder
import Sb.DefaultKeyComponent
import Sb.DefaultKeyViewModel
import Y9.AssistedCreators
import Y9.Checks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.core.AppModule
import app.core.ComponentImpl
import app.core.ServiceFactory
import app.dispatch.MapBuilder
import app.holder.ComponentHolder
import app.support.AppHelpers
import c.ClassNames
import com.dalnolix.geonosis.MainActivity
import app.util2.ApplicationContexts
import javax.inject.Provider
import kotlin.reflect.KClass
import app.lifecycle.ViewModels

/**
 * A [ViewModelProvider.Factory] that, depending on [kind], creates the @HiltViewModel annotated [ViewModel],
 * the activity's default view model, or a view model registered through [ViewModelInitializer]s.
 */
public class HiltViewModelFactory : ViewModelProvider.Factory {
  /**
   * Chooses the branch in create: 0, 1, or any other value; the array constructor fixes it at 2.
   */
  public val kind: Int
  /**
   * The expected type depends on kind: a ComponentHolder for 0, a MainActivity for 1, and an
   * Array<ViewModelInitializer<*>> otherwise. A mismatch throws ClassCastException in create.
   */
  public val dependency: Any?

  public constructor(kind: Int, dependency: Any?) {
    this.kind = kind
    this.dependency = dependency
  }

  /**
   * Kind 2 falls into the else branch of create, which matches an initializer by class.
   */
  public constructor(initializers: Array<ViewModelInitializer<*>>) {
    kind = 2
    dependency = initializers
  }

  @Suppress("UNCHECKED_CAST")
  public override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    return when (kind) {
      0 -> {
        // A fresh lifecycle is created on every call and tied to the resulting view model at the
        // addCloseable step.
        val lifecycle = ViewModelLifecycle()
        val holder = dependency as ComponentHolder
        (extras as MutableCreationExtras).createSavedStateHandle()
        // The component is rebuilt from the holder's singleton and retained components on each
        // create call, so each call gets its own entry point.
        val component = ComponentImpl(holder.singletonComponent as AppModule, holder.retainedComponent as ServiceFactory)
        val entryPoint = AppHelpers.getEntryPoint(component, ViewModelEntryPoint::class.java) as ComponentImpl
        // 61 matches the number of put calls that follow; if entries are added or removed, this
        // size should be kept in step with them.
        Checks.checkNonnegative(61, "expectedSize")
        // Keys are fully qualified class names, compared with modelClass.name at the lookup below,
        // so a renamed or moved class needs its key changed too.
        val builder = MapBuilder(61, 12)
        builder.put("app.achievement.AchievementDetailViewModel", entryPoint.d6gProvider)
        builder.put("app.addsession.ui.SessionViewModel", entryPoint.g6aProvider)
        builder.put("admin.menu.OnboardingViewModel", entryPoint.w5qProvider)
        builder.put("app.areyousure.AreYouSureViewModel", entryPoint.o6sProvider)
        builder.put("app.subscription.SubscriptionEventViewModel", entryPoint.n6dProvider)
        builder.put("app.cancellation.CancellationViewModel", entryPoint.p6mProvider)
        builder.put("pushnotifications.settings.ChangeReminderTimeViewModel", entryPoint.k7kProvider)
        builder.put("app.daldazo.DaldaZoViewModel", entryPoint.t6pProvider)
        builder.put("app.zenremex.CompletedSessionViewModel", entryPoint.u6jProvider)
        builder.put("belvorio.BelvoRioOnboardingViewModel", entryPoint.g6iProvider)
        builder.put("app.ui3.BundleDownloadViewModel", entryPoint.w6zProvider)
        builder.put("app.compose.screens.DeleteAccountViewModel", entryPoint.i7yProvider)
        builder.put("com.dalnolix.geonosis.features.settings.downloads.DownloadsViewModel", entryPoint.j7dProvider)
        builder.put("com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel", entryPoint.exerciseSetupProvider)
        builder.put("exercise.ExerciseViewModel", entryPoint.v6zProvider)
        builder.put("app.navigation2.SetupViewModel", entryPoint.y6hProvider)
        builder.put("favorites.ui.FavoritesViewModel", entryPoint.z6tProvider)
        builder.put("feedbackenabled.FeedbackEnabledViewModel", entryPoint.w6jProvider)
        builder.put("com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoViewModel", entryPoint.x6sProvider)
        builder.put("app.binding.FeedbackViewModel", entryPoint.v6jProvider)
        builder.put("app.lazy2.ScopedViewModel", entryPoint.h6fProvider)
        builder.put("app.lazy2.ResourceViewModel", entryPoint.h6kProvider)
        builder.put("app.ui.inviteFriends.InviteFriendsViewModel", entryPoint.p6iProvider)
        builder.put("app.levelup.LevelUpViewModel", entryPoint.y6lProvider)
        builder.put("app.auth.loginoptions.LoginViewModel", entryPoint.i6uProvider)
        builder.put("loginemail.LoginEmailViewModel", entryPoint.j6sProvider)
        builder.put("app.core.MainViewModel", entryPoint.v5xProvider)
        builder.put("app.navigation.MainScreenViewModel", entryPoint.a6s1Provider)
        builder.put("app.nextplanrecommendation.NextPlanViewModel", entryPoint.a7gProvider)
        builder.put("onboarding2.OnboardingViewModel", entryPoint.k6qProvider)
        builder.put("paywall.PaywallViewModel", entryPoint.d7sProvider)
        builder.put("app.navigation.actionplan.SessionSetupViewModel", entryPoint.c6iProvider)
        builder.put("app.home.SectionsState", entryPoint.e6iProvider)
        builder.put("zenremex.loading.ZenreMexLoadingViewModel", entryPoint.z6jProvider)
        builder.put("app.exercise.report.ExerciseResultViewModel", entryPoint.b7zProvider)
        builder.put("app.paywall.ui.SessionHistoryViewModel", entryPoint.f6dProvider)
        builder.put("app.fragments.RaffleViewModel", entryPoint.q6tProvider)
        builder.put("app.widget.dailymeditation.PromptViewModel", entryPoint.v7kProvider)
        builder.put("com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel", entryPoint.mivoViaViewModelProvider)
        builder.put("search.SearchViewModel", entryPoint.i6c0Provider)
        builder.put("app.paywall.ui.ProgressViewModel", entryPoint.f6sProvider)
        builder.put("com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorViewModel", entryPoint.d6kProvider)
        builder.put("ui.settings.SessionRatingsViewModel", entryPoint.l7dProvider)
        builder.put("pushnotifications.settings.SettingsPushNotificationsViewModel", entryPoint.k7wProvider)
        builder.put("app.ui.settings.SettingsViewModel", entryPoint.h7nProvider)
        builder.put("app.signupoptions.OnboardingViewModel", entryPoint.l6tProvider)
        builder.put("app.signup.SignupViewModel", entryPoint.m6vProvider)
        builder.put("app.navargs.CoachSessionViewModel", entryPoint.j6rProvider)
        builder.put("singles.SinglesViewModel", entryPoint.k6hProvider)
        builder.put("app.skilldetail.SkillDetailViewModel", entryPoint.n7tProvider)
        builder.put("app.ui.skillinfo.SkillInfoViewModel", entryPoint.o7eProvider)
        builder.put("app.sleep.viewmodel.SleepViewModel", entryPoint.l6cProvider)
        builder.put("app.splash.SplashViewModel", entryPoint.p7nProvider)
        builder.put("cancelsubscription.stripe.ui.StripeCancellationInstructionsViewModel", entryPoint.r6xProvider)
        builder.put("com.dalnolix.geonosis.features.subscription.SubscriptionViewModel", entryPoint.q7lProvider)
        builder.put("app.survey.SurveyViewModel", entryPoint.x6uProvider)
        builder.put("app.fragments.support.ThanksForStayingViewModel", entryPoint.s6lProvider)
        builder.put("app.home2.TodayViewModel", entryPoint.m6t1Provider)
        builder.put("com.dalnolix.geonosis.features.trialExtension.TrialExtensionViewModel", entryPoint.s7jProvider)
        builder.put("updatefirstname.UpdateFirstNameViewModel", entryPoint.t7gProvider)
        builder.put("app.whatsnew.WhatsNewViewModel", entryPoint.u7gProvider)
        // The lookup yields null when modelClass has no entry; for example,
        // "app.splash.SplashViewModel" resolves to p7nProvider.
        val provider = builder.build(true).get(modelClass.name) as Provider<*>?
        val creationCallback = extras[CreationCallbackKeys.CREATION_CALLBACK_KEY] as CreationCallback?
        // The entry point is looked up again; only its presence is checked.
        AppHelpers.getEntryPoint(component, ViewModelEntryPoint::class.java) as ViewModelEntryPoint
        // Assisted creators are keyed by Class; a non-null result means the class is built through
        // the creation callback and not through the provider map.
        val assistedCreator = AssistedCreators.creators.get(modelClass)
        val viewModel: ViewModel
        // Exactly two combinations succeed. Without an assisted creator there must be no callback
        // and there must be a provider. With an assisted creator there must be a callback and
        // there must be no provider. Every other combination throws.
        if (assistedCreator == null) {
          if (creationCallback != null) {
            throw IllegalStateException(
              "Found creation callback but class " + modelClass.name +
                " does not have an assisted factory specified in @HiltViewModel."
            )
          }
          if (provider == null) {
            throw IllegalStateException(
              "Expected the @HiltViewModel-annotated class " + modelClass.name +
                " to be available in the multi-binding of @HiltViewModelMap but none was found."
            )
          }
          // The provider's result is cast to ViewModel; the entries above are expected to supply
          // ViewModel instances.
          viewModel = provider.get() as ViewModel
        } else {
          if (provider != null) {
            throw AssertionError(
              "Found the @HiltViewModel-annotated class " + modelClass.name +
                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
            )
          }
          // An assisted view model can only be built when the caller placed a creation callback
          // under CREATION_CALLBACK_KEY in the extras.
          if (creationCallback == null) {
            throw IllegalStateException(
              "Found @HiltViewModel-annotated class " + modelClass.name +
                " using @AssistedInject but no creation callback was provided in CreationExtras."
            )
          }
          // The callback receives the assisted creator and decides how to call it, typically with
          // its own runtime arguments.
          viewModel = creationCallback.invoke(assistedCreator) as ViewModel
        }
        // A closeable added with addCloseable is closed when the view model is cleared, which
        // closes the lifecycle created for this call.
        viewModel.addCloseable(LifecycleCloseable(lifecycle))
        viewModel as T
      }
      1 -> {
        // The extras for this call are stored in the holder, which DefaultKeyViewModel receives
        // together with the service factory.
        val extrasHolder = ValueHolder(4, false)
        extrasHolder.value = extras
        // The application is reached through the activity's context, and its DefaultKeyComponent
        // entry point is cast to AppModule to obtain the component.
        val appModule = (AppHelpers.getEntryPoint(
          ApplicationContexts.getApplication((dependency as MainActivity).applicationContext),
          DefaultKeyComponent::class.java
        ) as AppModule).component
        val serviceFactory = ServiceFactory(appModule)
        // This branch returns a DefaultKeyViewModel whatever modelClass is requested; the cast to
        // T is unchecked.
        DefaultKeyViewModel(serviceFactory, extrasHolder) as T
      }
      else -> {
        // The requested Java class is converted to a KClass so it can be compared with each
        // initializer's clazz.
        val modelClassKClass: KClass<T> = modelClass.kotlin
        val factories = dependency as Array<ViewModelInitializer<*>>

        // find returns the first initializer whose clazz equals the requested class, so with
        // duplicates the earliest one wins.
        val vmInitializer = factories.copyOf().find { it.clazz == modelClassKClass }

        // A matching initializer is invoked with the given extras to build the view model.
        val viewModel = vmInitializer?.initializer?.invoke(extras)
        // This is reached when no initializer matches, and the error names the requested class by
        // its canonical name.
        if (viewModel == null) {
          throw IllegalArgumentException("No initializer set for given class " + ClassNames.canonicalName(modelClassKClass))
        }
        viewModel as T
      }
    }
  }
}
