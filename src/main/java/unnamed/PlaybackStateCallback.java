/*
 * Binder interface whose one method receives a PlaybackStateCompat and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackStateCallback extends IInterface {
   void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException;
}
