package unnamed

import androidx.lifecycle.SavedStateHandle
import app.core.AppModule
import app.core.ComponentImpl
import app.core.ServiceFactory
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder as HiltViewModelComponentBuilder

/**
 * Builds the view-model component (app.core.ServiceFactory) for each view model Hilt's factory
 * creates for the activity and its fragments (kind 11, as BaseHiltActivity and
 * ExcludedClassesModule build it): over the singleton module and the activity's retained component.
 */
class ViewModelComponentBuilder(
    val module: AppModule,
    val retained: ComponentImpl,
    val flag: Boolean,
    val kind: Byte,
) : HiltViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null
    var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): HiltViewModelComponentBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): HiltViewModelComponentBuilder = apply { viewModelLifecycle = lifecycle }

    /** Hilt sets the saved-state handle before it builds. */
    override fun build(): ViewModelComponent = ServiceFactory(module, retained, checkNotNull(savedStateHandle))
}
