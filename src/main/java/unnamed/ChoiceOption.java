package unnamed;

/**
 * Two distinct instances with no fields of their own. Tell them apart by reference.
 */
public final class ChoiceOption extends ChoiceBase {

    public static final ChoiceOption FIRST = new ChoiceOption();
    public static final ChoiceOption SECOND = new ChoiceOption();
}
