package app.signup;

/**
 * The injector side of SignupWithEmailFragment's component: app.core.AppComponent implements it, and
 * app.exercise.setup.HiltFragmentBase casts its generated component to it before setting the
 * fragment's injected fields from the component's module.
 */
public interface SignupWithEmailFragmentComponent {
}
