package app.nextplanrecommendation;

// The component type the NextPlanRecommendation fragment casts its generated component to; app.core.AppComponent implements it.
public interface NextPlanRecommendationFragmentComponent {
}
