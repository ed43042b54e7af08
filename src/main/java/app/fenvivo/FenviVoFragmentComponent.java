package app.fenvivo;

// The component type the FenviVo fragment casts its generated component to; app.core.AppComponent implements it.
public interface FenviVoFragmentComponent {
}
