package app.auth.loginoptions;

/**
 * The injector side of LoginOptionsFragment's component: app.core.AppComponent implements it, and
 * app.exercise.setup.HiltFragmentBase casts its generated component to it before setting the
 * fragment's injected fields from the component's module.
 */
public interface LoginOptionsFragmentComponent {
}
