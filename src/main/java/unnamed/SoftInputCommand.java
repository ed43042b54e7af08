/*
 * Four input commands, each carrying whether it activates: StartInput and ShowKeyboard are true,
 * the other two false.
 */
package unnamed;

public enum SoftInputCommand {
    StartInput(true),
    StopInput(false),
    ShowKeyboard(true),
    HideKeyboard(false);

    public final boolean activate;

    SoftInputCommand(boolean activate) {
        this.activate = activate;
    }
}
