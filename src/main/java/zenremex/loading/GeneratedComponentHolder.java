package zenremex.loading;

// The component type the ZenreMexLoading fragment casts its generated component to; app.core.AppComponent implements it.
public interface GeneratedComponentHolder {
}
