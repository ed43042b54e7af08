package ui.settings;

/**
 * The component interface of SessionRatingsFragment. It declares nothing: the one AppComponent implements it,
 * and the fragment's base casts its component to it before reading the module.
 */
public interface SessionRatingsFragmentComponent {
}
