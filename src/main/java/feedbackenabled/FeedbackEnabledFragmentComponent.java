package feedbackenabled;

// The component type the FeedbackEnabled fragment casts its generated component to; app.core.AppComponent implements it.
public interface FeedbackEnabledFragmentComponent {
}
