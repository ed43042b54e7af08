package app.survey;

// The component type the Survey fragment casts its generated component to; app.core.AppComponent implements it.
public interface SurveyFragmentComponent {
}
