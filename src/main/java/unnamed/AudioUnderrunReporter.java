/*
 * Turns audio playback trouble counters into one analytics event per interruption. The four atomic
 * counters and the volatile pendingSnapshot are public state, and reportPlaybackInterrupted drains
 * all of them back to zero or null. Only when underruns or sink errors were seen does it work out
 * the current output device, build a JSON payload and send an AudioPlaybackInterrupted event
 * through the AnalyticsTracker. The counters are atomic, so each one is read and reset in one step
 * even if another thread updates it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.dalnolix.geonosis.djinni_interfaces.Event;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class AudioUnderrunReporter {

    public final Context context;
    public final AnalyticsTracker eventSink;
    public final AtomicInteger underrunCount;
    public final AtomicInteger sinkErrorCount;
    public final AtomicLong longestGapMs;
    public final AtomicInteger concurrentPlayerCount;

    /**
     * Holds the last buffer size and sample rate. It is volatile so a write from another thread is
     * seen here, and each report takes it and then clears it.
     */
    public volatile PendingSnapshot pendingSnapshot;

    public AudioUnderrunReporter(final Context context, final AnalyticsTracker eventSink) {

        this.context = context;
        this.eventSink = eventSink;
        this.underrunCount = new AtomicInteger();
        this.sinkErrorCount = new AtomicInteger();
        this.longestGapMs = new AtomicLong();
        this.concurrentPlayerCount = new AtomicInteger();
    }

    public final void reportPlaybackInterrupted(final String exerciseId) {
        // Each getAndSet(0) reads and resets a counter atomically, so counts are consumed even
        // when the method returns early below. In that case the longest gap and player count are
        // dropped without an event.
        final int underruns = underrunCount.getAndSet(0);
        final int sinkErrors = sinkErrorCount.getAndSet(0);
        final long longestGap = longestGapMs.getAndSet(0);
        final int concurrentPlayersCount = concurrentPlayerCount.getAndSet(0);
        final PendingSnapshot snapshot = pendingSnapshot;
        pendingSnapshot = null;

        // Nothing to report if no underruns or sink errors occurred.
        if (underruns == 0 && sinkErrors == 0) {
            return;
        }

        String outputDevice = "unknown";

        // AudioManager.getAudioDevicesForAttributes exists only from API 33, so on older releases
        // outputDevice stays unknown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final AudioManager am = context.getSystemService(AudioManager.class);
            if (am != null) {
                final List<AudioDeviceInfo> devices = am.getAudioDevicesForAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build()
                );
                // Only the first routed device is considered; a missing AudioManager, an empty
                // list or a null first entry all leave the label as unknown.
                final AudioDeviceInfo deviceInfo = (AudioDeviceInfo) CollectionsKt.firstOrNull(devices);
                final Integer deviceType = deviceInfo != null ? deviceInfo.getType() : null;
                if (deviceType != null) {
                    // Maps device types to coarse labels: USB and wired headphones share wired,
                    // and both LE types share bluetooth_le. Any other type gets a label built by
                    // HashUtils.withPrefix from its numeric type and the other_ prefix.
                    switch (deviceType) {
                        case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                            outputDevice = "bluetooth_a2dp";
                            break;
                        case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                            outputDevice = "bluetooth_sco";
                            break;
                        case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                        case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                            outputDevice = "wired";
                            break;
                        case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                            outputDevice = "speaker";
                            break;
                        case AudioDeviceInfo.TYPE_BLE_HEADSET:
                        case AudioDeviceInfo.TYPE_BLE_SPEAKER:
                            outputDevice = "bluetooth_le";
                            break;
                        case AudioDeviceInfo.TYPE_USB_DEVICE:
                        case AudioDeviceInfo.TYPE_USB_HEADSET:
                        case AudioDeviceInfo.TYPE_USB_ACCESSORY:
                            outputDevice = "wired";
                            break;
                        case AudioDeviceInfo.TYPE_HEARING_AID:
                            outputDevice = "hearing_aid";
                            break;
                        default:
                            outputDevice = HashUtils.withPrefix(deviceType.intValue(), "other_");
                            break;
                    }
                }
            }
        }

        // With no pending snapshot, buffer size and sample rate are left out of the event entirely
        // rather than sent as zero.
        final Number bufferSize;
        final Number sampleRate;
        if (snapshot != null) {
            bufferSize = snapshot.bufferSize;
            sampleRate = snapshot.sampleRate;
        } else {
            bufferSize = null;
            sampleRate = null;
        }

        final AnalyticsTracker tracker = eventSink;
        try {
            final JSONObject dict = new JSONObject();
            // A null exerciseId is reported as unknown.
            dict.put("exerciseId", exerciseId != null ? exerciseId : "unknown");
            dict.put("underrunCount", underruns);
            dict.put("sinkErrorCount", sinkErrors);
            dict.put("longestGapMs", longestGap);
            dict.put("concurrentPlayerCount", concurrentPlayersCount);
            dict.put("outputDevice", outputDevice);
            if (bufferSize != null) {
                dict.put("bufferSize", bufferSize.intValue());
            }
            if (sampleRate != null) {
                dict.put("sampleRate", sampleRate.intValue());
            }
            tracker.track(new Event("AudioPlaybackInterrupted", AnalyticsTracker.toEventProperties(dict)));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(e), and the
        // compiler then treats that path as ending.
        throw (T) thrown;
    }
}
