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
   * 0 builds a Hilt view model from a ComponentHolder, 1 builds the default-key view model for a
   * MainActivity, and any other value searches an array of ViewModelInitializers.
   */
  public val kind: Int
  public val dependency: Any?

  public constructor(kind: Int, dependency: Any?) {
    this.kind = kind
    this.dependency = dependency
  }

  /**
   * Initializer arrays always take the fallback branch.
   */
  public constructor(initializers: Array<ViewModelInitializer<*>>) {
    kind = 2
    dependency = initializers
  }

  @Suppress("UNCHECKED_CAST")
  public override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    return when (kind) {
      0 -> {
        // The lifecycle created here is tied to the view model through the closeable added before
        // return.
        val lifecycle = ViewModelLifecycle()
        val holder = dependency as ComponentHolder
        (extras as MutableCreationExtras).createSavedStateHandle()
        val component = ComponentImpl(holder.singletonComponent as AppModule, holder.retainedComponent as ServiceFactory)
        val entryPoint = AppHelpers.getEntryPoint(component, ViewModelEntryPoint::class.java) as ComponentImpl
        // 61 matches the number of entries put below.
        Checks.checkNonnegative(61, "expectedSize")
        val builder = MapBuilder(61, 12)
        // Keys must equal Class.getName of the view model, because lookup uses modelClass.name.
        builder.put("d6.g", entryPoint.d6gProvider)
        builder.put("G6.A", entryPoint.g6aProvider)
        builder.put("W5.Q", entryPoint.w5qProvider)
        builder.put("o6.s", entryPoint.o6sProvider)
        builder.put("n6.d", entryPoint.n6dProvider)
        builder.put("p6.m", entryPoint.p6mProvider)
        builder.put("k7.k", entryPoint.k7kProvider)
        builder.put("t6.p", entryPoint.t6pProvider)
        builder.put("U6.j", entryPoint.u6jProvider)
        builder.put("g6.i", entryPoint.g6iProvider)
        builder.put("w6.z", entryPoint.w6zProvider)
        builder.put("i7.y", entryPoint.i7yProvider)
        builder.put("j7.d", entryPoint.j7dProvider)
        builder.put("com.dalnolix.geonosis.features.home.exercise_setup.l", entryPoint.exerciseSetupProvider)
        builder.put("v6.z", entryPoint.v6zProvider)
        builder.put("y6.h", entryPoint.y6hProvider)
        builder.put("z6.t", entryPoint.z6tProvider)
        builder.put("W6.j", entryPoint.w6jProvider)
        builder.put("X6.s", entryPoint.x6sProvider)
        builder.put("V6.j", entryPoint.v6jProvider)
        builder.put("h6.f", entryPoint.h6fProvider)
        builder.put("h6.k", entryPoint.h6kProvider)
        builder.put("P6.i", entryPoint.p6iProvider)
        builder.put("Y6.l", entryPoint.y6lProvider)
        builder.put("i6.u", entryPoint.i6uProvider)
        builder.put("j6.s", entryPoint.j6sProvider)
        builder.put("V5.X", entryPoint.v5xProvider)
        builder.put("A6.s1", entryPoint.a6s1Provider)
        builder.put("a7.g", entryPoint.a7gProvider)
        builder.put("k6.Q", entryPoint.k6qProvider)
        builder.put("d7.s", entryPoint.d7sProvider)
        builder.put("C6.I", entryPoint.c6iProvider)
        builder.put("E6.i", entryPoint.e6iProvider)
        builder.put("Z6.j", entryPoint.z6jProvider)
        builder.put("b7.z", entryPoint.b7zProvider)
        builder.put("F6.D", entryPoint.f6dProvider)
        builder.put("q6.t", entryPoint.q6tProvider)
        builder.put("v7.k", entryPoint.v7kProvider)
        builder.put("com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel", entryPoint.mivoViaViewModelProvider)
        builder.put("I6.c0", entryPoint.i6c0Provider)
        builder.put("F6.S", entryPoint.f6sProvider)
        builder.put("D6.k", entryPoint.d6kProvider)
        builder.put("l7.d", entryPoint.l7dProvider)
        builder.put("k7.w", entryPoint.k7wProvider)
        builder.put("h7.N", entryPoint.h7nProvider)
        builder.put("l6.t", entryPoint.l6tProvider)
        builder.put("m6.v", entryPoint.m6vProvider)
        builder.put("J6.r", entryPoint.j6rProvider)
        builder.put("K6.h", entryPoint.k6hProvider)
        builder.put("n7.t", entryPoint.n7tProvider)
        builder.put("o7.e", entryPoint.o7eProvider)
        builder.put("L6.C", entryPoint.l6cProvider)
        builder.put("p7.n", entryPoint.p7nProvider)
        builder.put("r6.x", entryPoint.r6xProvider)
        builder.put("q7.l", entryPoint.q7lProvider)
        builder.put("x6.u", entryPoint.x6uProvider)
        builder.put("s6.l", entryPoint.s6lProvider)
        builder.put("M6.t1", entryPoint.m6t1Provider)
        builder.put("s7.j", entryPoint.s7jProvider)
        builder.put("t7.g", entryPoint.t7gProvider)
        builder.put("u7.g", entryPoint.u7gProvider)
        // Null when the class is not in this map.
        val provider = builder.build(true).get(modelClass.name) as Provider<*>?
        val creationCallback = extras[CreationCallbackKeys.CREATION_CALLBACK_KEY] as CreationCallback?
        // The entry point is looked up again; only its presence is checked.
        AppHelpers.getEntryPoint(component, ViewModelEntryPoint::class.java) as ViewModelEntryPoint
        // A registered assisted creator selects the callback path instead of the provider map.
        val assistedCreator = AssistedCreators.creators.get(modelClass)
        val viewModel: ViewModel
        // Exactly one of provider and assisted creator may exist; a creation callback is allowed
        // only with an assisted creator and required with one.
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
          viewModel = provider.get() as ViewModel
        } else {
          if (provider != null) {
            // Presence in both maps is treated as an internal inconsistency rather than a caller
            // error.
            throw AssertionError(
              "Found the @HiltViewModel-annotated class " + modelClass.name +
                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
            )
          }
          if (creationCallback == null) {
            throw IllegalStateException(
              "Found @HiltViewModel-annotated class " + modelClass.name +
                " using @AssistedInject but no creation callback was provided in CreationExtras."
            )
          }
          viewModel = creationCallback.invoke(assistedCreator) as ViewModel
        }
        // Closing the view model closes its lifecycle.
        viewModel.addCloseable(LifecycleCloseable(lifecycle))
        viewModel as T
      }
      1 -> {
        val extrasHolder = ValueHolder(4, false)
        extrasHolder.value = extras
        // The component is taken from the application that owns the activity, not from the
        // activity itself.
        val appModule = (AppHelpers.getEntryPoint(
          ApplicationContexts.getApplication((dependency as MainActivity).applicationContext),
          DefaultKeyComponent::class.java
        ) as AppModule).component
        val serviceFactory = ServiceFactory(appModule)
        DefaultKeyViewModel(serviceFactory, extrasHolder) as T
      }
      else -> {
        val modelClassKClass: KClass<T> = modelClass.kotlin
        val factories = dependency as Array<ViewModelInitializer<*>>

        // The first initializer whose clazz equals the requested KClass wins; a copy of the array
        // is searched.
        val vmInitializer = factories.copyOf().find { it.clazz == modelClassKClass }

        // A matching initializer yields a fresh InitializerViewModel.
        val viewModel = if (vmInitializer != null) ViewModels.InitializerViewModel() else null
        // A class with no matching initializer fails with IllegalArgumentException naming its
        // canonical name.
        if (viewModel == null) {
          throw IllegalArgumentException("No initializer set for given class " + ClassNames.canonicalName(modelClassKClass))
        }
        viewModel as T
      }
    }
  }
}
