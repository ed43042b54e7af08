package unnamed;

import android.media.VolumeProvider;
import android.os.Handler;

/**
 * A {@link VolumeProvider} that forwards volume events to its target.
 */
public final class VolumeProviderAdapter extends VolumeProvider {

	/**
	 * Kind 0 forwards the adjustment to the listener on the holder's handler. Any other kind posts
	 * it to the controller's callback handler. Task kind 1 marks an adjustment.
	 */
	@Override
	public final void onAdjustVolume(final int direction) {
		switch (this.kind) {
			case 0 -> {
				final VolumeCallbackHolder adapter = (VolumeCallbackHolder) this.target;
				final Handler handler = (Handler) adapter.handler;
				final VolumeListener listener = (VolumeListener) adapter.listener;
				TimeUtils.runOnHandler(handler, new VolumeChangeTask(listener, direction, (byte) 1));
			}
			default -> {
				final VolumeProviderHolder session = (VolumeProviderHolder) this.target;
				((TransitionState) session.controller.callbackTarget).handler.post(new VolumeCommandTask(session, direction, (byte) 1));
			}
		}
	}

	/**
	 * Forward a request to set the volume to the given value.
	 *
	 * @param volume the volume to set
	 */
	@Override
	public final void onSetVolumeTo(final int volume) {
		// Routing follows onAdjustVolume, with task kind 0 marking an absolute volume rather than
		// a direction.
		switch (this.kind) {
			case 0 -> {
				final VolumeCallbackHolder adapter = (VolumeCallbackHolder) this.target;
				final Handler handler = (Handler) adapter.handler;
				final VolumeListener listener = (VolumeListener) adapter.listener;
				TimeUtils.runOnHandler(handler, new VolumeChangeTask(listener, volume, (byte) 0));
			}
			default -> {
				final VolumeProviderHolder session = (VolumeProviderHolder) this.target;
				((TransitionState) session.controller.callbackTarget).handler.post(new VolumeCommandTask(session, volume, (byte) 0));
			}
		}
	}

	/**
	 * The object that volume events are forwarded to.
	 */
	public final Object target;
    /**
     * Kind 0 requires the target to be a VolumeCallbackHolder, and any other kind requires a
     * VolumeProviderHolder. A mismatch throws ClassCastException.
     */
    public final byte kind;

	/**
	 * Create an {@link VolumeProviderAdapter} instance.
	 *
	 * @param target the object that volume events are forwarded to
	 * @param control the volume control type
	 * @param max the maximum volume
	 * @param current the current volume
	 * @param id the control id
	 * @param kind selects how events are forwarded
	 */
	public VolumeProviderAdapter(final Object target, final int control, final int max, final int current,
	                             final String id, byte kind) {
		super(control, max, current, id);
        this.kind = kind;
		this.target = target;
	}
}
