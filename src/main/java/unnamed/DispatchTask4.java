/*
 * One object implements four callback interfaces, and the kind byte selects what each one does.
 * accept turns a kind into a single SessionPlayer command, onItemsReady sets the player's media
 * items, sendToController either null-checks the callback or forwards the index, and runOnSession
 * either throws or returns an outcome with code -6 after an access check. The SessionArgs
 * constructors ignore their arguments and fix the kind at 29 or 16.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class DispatchTask4 implements ItemsHandler, ControllerTask, ValueConsumer, SessionOperation {
    /**
     * The same value is read by every interface method, so one kind can mean different things
     * depending on which method is called.
     */
    public final byte kind;

    public DispatchTask4(byte kind) {
        this.kind = kind;
    }

    public DispatchTask4(SessionArgs block) {
        this.kind = (byte) 29;
    }

    @Override
    public final void accept(Object param) {
        SessionPlayer callback = (SessionPlayer) param;

        // Kinds with no case of their own (0–4, 12, 16–19, 23 and 25 and up) all fall through to
        // release().
        switch (kind) {
            case 5:
                callback.play();
                break;

            case 6:
                callback.pause();
                break;

            case 7:
                callback.prepare();
                break;

            case 8:
                callback.seekToDefaultPosition();
                break;

            case 9:
                callback.seekToNext();
                break;

            case 10:
                callback.seekToPrevious();
                break;

            case 11:
                callback.seekToNextMediaItem();
                break;

            case 13:
                callback.seekToPreviousMediaItem();
                break;

            case 14:
                callback.increaseDeviceVolume();
                break;

            case 15:
                callback.decreaseDeviceVolume();
                break;

            case 20:
                callback.clearMediaItems();
                break;

            case 21:
                callback.stop();
                break;

            case 22:
                callback.seekBack();
                break;

            case 24:
                callback.seekForward();
                break;

            default:
                callback.release();
        }
    }

    @Override
    public final void onItemsReady(SessionPlayer listener, MediaSessionKey session, List tracks) {

        // The switch has no effect: every kind replaces the player's items with the given list.
        switch (kind) {
            case 17:
            default:
        }
        listener.setMediaItems(tracks);
    }

    @Override
    public final void sendToController(ControllerCallback callback, int topIndex) throws RemoteException {

        switch (kind) {

            // Kinds 0 and 1 only dereference the callback, which throws NullPointerException on
            // null, and send nothing. All other kinds pass topIndex on.
            case 0:
                callback.getClass();
                break;
            case 1:
                callback.getClass();
                break;
            default:
                callback.onResult(topIndex);
        }
    }

    @Override
    public final Object runOnSession(MediaSessionHolder controller, MediaSessionKey key, int param) {

        switch (kind) {

            // Kind 16 and the default branch behave the same: access for the key is checked first,
            // and then an outcome with code -6 is wrapped by DigitPadder.immediate.
            case 16: {
                SessionCore scope = controller.core;
                controller.checkAccess(key);
                scope.getClass();
                return DigitPadder.immediate(new SessionOutcome(-6));

            }

            case 23:

            case 12:

            case 3:

            case 19:

            case 25:

            case 4:

            // These seven kinds null-check the controller and then always throw
            // ClassCastException, so they never return a result.
            case 27: {
                controller.getClass();
                throw new ClassCastException();
            }

            default: {
                SessionCore scope = controller.core;
                controller.checkAccess(key);
                scope.getClass();
                return DigitPadder.immediate(new SessionOutcome(-6));
            }
        }
    }

    public DispatchTask4(String type, SessionArgs block) {
        this.kind = (byte) 16;
    }
}
