/*
 * Two distinct ChoiceSet constants, each created once when the class initializes.
 */
package app.compose.screens;

public final class ChoiceSet extends ExerciseSetupChoice {
    public static final ChoiceSet first;
    public static final ChoiceSet second;

    static {
        ChoiceSet choiceSet = new ChoiceSet();
        first = choiceSet;
        ChoiceSet choiceSet2 = new ChoiceSet();
        second = choiceSet2;
    }
}
