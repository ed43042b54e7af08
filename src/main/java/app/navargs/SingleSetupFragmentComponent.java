package app.navargs;

// The component type the SingleSetup fragment casts its generated component to; app.core.AppComponent implements it.
public interface SingleSetupFragmentComponent {
}
