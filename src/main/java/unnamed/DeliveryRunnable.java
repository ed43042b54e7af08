/*
 * Runnable that hands a captured list to a receiver's emit method when it runs.
 */
package unnamed;

import java.util.ArrayList;

public final class DeliveryRunnable implements Runnable {
    public final byte activate;
    public final ObserverImpl receiver;
    /**
     * Held by reference, so changes made to the list after construction but before run are what
     * the receiver sees.
     */
    public final ArrayList compute;

    public DeliveryRunnable(ObserverImpl observerImpl, ArrayList arrayList, byte b) {
        this.activate = b;
        this.receiver = observerImpl;
        this.compute = arrayList;
    }

    @Override
    public final void run() {
        byte b = this.activate;
        ArrayList arrayList = this.compute;
        ObserverImpl x = this.receiver;
        switch (b) {
            case 0:
                x.emit(arrayList);
                break;
            default:
                x.emit(arrayList);
                break;
        }
    }
}
