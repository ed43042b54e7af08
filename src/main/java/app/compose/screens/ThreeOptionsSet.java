/*
 * Three distinct ThreeOptionsSet constants, all created once when the class first initializes.
 */
package app.compose.screens;

public final class ThreeOptionsSet extends ExerciseSetupFragmentComponent {
    public static final ThreeOptionsSet first;
    public static final ThreeOptionsSet second;
    public static final ThreeOptionsSet third;

    static {
        ThreeOptionsSet threeOptionsSet = new ThreeOptionsSet();
        first = threeOptionsSet;
        ThreeOptionsSet threeOptionsSet2 = new ThreeOptionsSet();
        second = threeOptionsSet2;
        ThreeOptionsSet threeOptionsSet3 = new ThreeOptionsSet();
        third = threeOptionsSet3;
    }
}
