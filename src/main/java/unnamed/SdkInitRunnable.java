/*
 * Records SDK initialisation events on a MeasurementRuntime's EventRecorder, and the constructor
 * chooses the behaviour through variant. The two-argument constructor sets variant 1, which always
 * records a timed sdk_init event. The constructor that takes an AppMeasurementDynamiteService sets
 * variant 0, which makes its events depend on config flags. Each recording call is preceded by
 * checkInitialized on the recorder.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class SdkInitRunnable implements Runnable {
   public final MeasurementRuntime runtime;
   public final long timestamp;
   public final byte variant;

   public SdkInitRunnable(MeasurementRuntime runtime, long timestamp) {
      this.variant = 1;
      this.runtime = runtime;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      byte variant = this.variant;
      long timestamp = this.timestamp;
      MeasurementRuntime runtime = this.runtime;
      switch (variant) {
      case 0: {
         MeasurementConfig config = runtime.config;
         EventRecorder recorder = runtime.eventRecorder;
         if (config.isEnabled(null, MeasurementFlags.LEGACY_INIT_FLAG)) {
            MeasurementRuntime.checkInitialized(recorder);
            recorder.recordEvent("legacy_initialize");
         }

         // sdk_init needs both flags on, while legacy_initialize needs only its own flag, so
         // either event, both or neither may be recorded.
         if (config.isEnabled(null, MeasurementFlags.SDK_INIT_FLAG) && config.isEnabled(null, MeasurementFlags.SDK_INIT_EVENT_FLAG)) {
            MeasurementRuntime.checkInitialized(recorder);
            recorder.recordTimedEvent(timestamp, "sdk_init");
         }
         return;
      }
      default: {
         EventRecorder recorder = runtime.eventRecorder;
         MeasurementRuntime.checkInitialized(recorder);
         recorder.recordTimedEvent(timestamp, "sdk_init");
         return;
      }
      }
   }

   public SdkInitRunnable(AppMeasurementDynamiteService service, MeasurementRuntime runtime, long timestamp) {
      this.variant = 0;
      this.runtime = runtime;
      this.timestamp = timestamp;
   }
}
