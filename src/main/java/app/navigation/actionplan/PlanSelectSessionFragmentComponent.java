package app.navigation.actionplan;

// The component type the PlanSelectSession fragment casts its generated component to; app.core.AppComponent implements it.
public interface PlanSelectSessionFragmentComponent {
}
