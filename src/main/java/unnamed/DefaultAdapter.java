/*
 * Adds nothing to ycb; its constructor only passes adb to the superclass.
 */
package unnamed;

public final class DefaultAdapter extends ycb {
    public DefaultAdapter(adb adb) {
        super(adb);
    }
}
