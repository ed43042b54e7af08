package app.di.viewmodel;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Marks the fragment component (app.core.AppComponent) as the entry point fragments take their view-model factory from
 * (DefaultViewModelFactories.getFragmentFactory, called from HiltFragmentBase).
 */
public interface FragmentViewModelEntryPoint extends FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {
}
