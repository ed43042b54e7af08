/*
 * Fans an app background-state change out to registered Firebase app holders. Under the holders'
 * shared lock it walks a copy of the instance map's values. For each holder whose backgroundState
 * flag is set, it logs, and only when the new state is not backgrounded does it call
 * notifyListener on each listener entry's notifier.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class FirebaseAppBackgroundNotifier implements BackgroundStateListener {
   public static final AtomicReference appRef = new AtomicReference();

   @Override
   public void onBackgroundStateChanged(boolean backgrounded) {
      synchronized (FirebaseAppHolder.lock) {
         // Iterate over a snapshot of the registered instances
         for (FirebaseAppHolder firebaseAppHolder : new ArrayList<>(FirebaseAppHolder.instances.values())) {
            if (firebaseAppHolder.backgroundState.get()) {
               Log.d("FirebaseApp", "Notifying background state change listeners.");

               for (ListenerEntry appBackgroundState : (CopyOnWriteArrayList<ListenerEntry>) firebaseAppHolder.listeners) {
                  if (!backgrounded) {
                     ((BackgroundNotifier) appBackgroundState.app.notifierRef.get()).notifyListener();
                  }
               }
            }
         }
      }
   }
}
