/*
 * Defers passing a HashMap to AnalyticsCoordinator.sendWidgetProperties until the task runs. Both
 * switch branches do the same work: they null-check the map through getClass and then send it, so
 * mode never changes the outcome.
 */
package unnamed;

import java.util.HashMap;

public final class MapTask implements Runnable {
   public final byte mode;
   public final AnalyticsCoordinator consumer;
   public final HashMap map;

   public MapTask(AnalyticsCoordinator consumer, HashMap map, byte mode) {
      this.mode = mode;
      this.consumer = consumer;
      this.map = map;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      HashMap map = this.map;
      AnalyticsCoordinator consumer = this.consumer;
      switch (mode) {
         case 0:
            map.getClass();
            consumer.sendWidgetProperties(map);
            return;
         default:
            map.getClass();
            consumer.sendWidgetProperties(map);
      }
   }
}
