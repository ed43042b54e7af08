/*
 * Adds to ControllerBase one mutable field holding ControllerStateData.
 */
package unnamed;

public final class ControllerState extends ControllerBase {

    public ControllerStateData state;
}
