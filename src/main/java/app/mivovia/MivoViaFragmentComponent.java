package app.mivovia;

/**
 * Marks the activity component (app.core.AppComponent) as the one the recommended plan (MivoVia) fragment is injected from.
 */
public interface MivoViaFragmentComponent {
}
