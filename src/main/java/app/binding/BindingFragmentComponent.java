package app.binding;

/**
 * Marks the fragment component (app.core.AppComponent) as the one the binding fragment is injected from.
 */
public interface BindingFragmentComponent {
}
