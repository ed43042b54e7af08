/*
 * Reacts to each new SurfaceTexture frame by wrapping its owner in a TextureTask of kind 2 and
 * handing that task to the dispatcher with flag false. The texture argument itself is unused.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class TextureFrameListener implements SurfaceTexture.OnFrameAvailableListener {
   public final SurfaceTextureHolder owner;
   public final TaskDispatcher dispatcher;

   public TextureFrameListener(SurfaceTextureHolder owner, TaskDispatcher dispatcher) {
      this.owner = owner;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onFrameAvailable(SurfaceTexture texture) {
      TextureTask task = new TextureTask(this.owner, (byte)2);
      this.dispatcher.dispatch(task, false);
   }
}
