/*
 * One shared NoneOption instance; the class declares no fields of its own.
 */
package app.compose.screens;

public final class NoneOption extends ExerciseSetupFragmentComponent {
    public static final NoneOption INSTANCE = new NoneOption();
}
