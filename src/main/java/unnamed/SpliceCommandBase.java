/*
 * SCTE-35 splice command base whose text form names the concrete subclass.
 */
package unnamed;

public abstract class SpliceCommandBase implements PayloadProvider {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }
}
