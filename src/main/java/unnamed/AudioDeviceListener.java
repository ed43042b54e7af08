/*
 * Forwards audio device add and remove callbacks to an AudioOutputMonitor so it re-evaluates
 * outputs whenever the device set changes. On removal it first clears the monitor's routedDevice
 * if that device was removed, then calls onDevicesChanged.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

public final class AudioDeviceListener extends AudioDeviceCallback {
    public final AudioOutputMonitor monitor;

    public AudioDeviceListener(AudioOutputMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        this.monitor.onDevicesChanged();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        AudioOutputMonitor outputMonitor = this.monitor;
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) outputMonitor.routedDevice;
        String str = TimeUtils.TAG;
        int length = audioDeviceInfoArr.length;
        int i = 0;
        // Forget the routed device if it is among the removed ones.
        while (true) {
            if (i >= length) {
                break;
            }
            // Objects.equals treats two nulls as equal, so a null routed device matches only a
            // null array entry.
            if (Objects.equals(audioDeviceInfoArr[i], audioDeviceInfo)) {
                outputMonitor.routedDevice = null;
                break;
            }
            i++;
        }
        // The monitor is notified after the clear, so onDevicesChanged already sees routedDevice
        // as null when its device was removed.
        outputMonitor.onDevicesChanged();
    }
}
