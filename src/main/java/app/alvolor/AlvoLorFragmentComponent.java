package app.alvolor;

// The component type the AlvoLor fragment casts its generated component to; app.core.AppComponent implements it.
public interface AlvoLorFragmentComponent {
}
