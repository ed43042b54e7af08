package onboarding2;

/**
 * The onboarding part's entry point on the app component: app.core.AppComponent implements it
 * beside OnboardingFragmentComponent.
 */
public interface OnboardingComponent {
}
