/*
 * Function1 that places a target on a layout node at a position computed from the captured scene,
 * camera, light and material. StateFactory.computePlacement returns two ints packed in one long,
 * which are split into the two coordinates passed to place, with 0 as the last argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Places the captured target on the receiver at the offset computed from the
 * captured state.
 */
public final class RenderAction implements Function1 {

    /** Records which constructor created this action; both variants behave the same. */
    public final byte kind;

    public final RenderScene scene;
    public final Key3 target;
    public final CameraState cameraState;
    public final LightState lightState;
    public final ProgressUpdate material;

    /**
     * Sets kind 0.
     */
    public RenderAction(RenderScene scene,
                                   Key3 target,
                                   CameraState cameraState,
                                   LightState lightState,
                                   ProgressUpdate material) {
        this.kind = 0;
        this.scene = scene;
        this.target = target;
        this.cameraState = cameraState;
        this.lightState = lightState;
        this.material = material;
    }

    /**
     * Takes the same values with target last and sets kind 1.
     */
    public RenderAction(RenderScene scene,
                                   CameraState cameraState,
                                   LightState lightState,
                                   ProgressUpdate material,
                                   Key3 target) {
        this.kind = 1;
        this.scene = scene;
        this.cameraState = cameraState;
        this.lightState = lightState;
        this.material = material;
        this.target = target;
    }

    @Override
    public final Object invoke(Object v) {
        switch (kind) {
            case 0 -> {
                BaseLayoutNode receiver = (BaseLayoutNode) v;
                // A null receiver throws a NullPointerException here, before any placement is
                // computed.
                receiver.getClass();
                // The upper 32 bits give the first coordinate and the lower 32 the second; for
                // example, 0x0000000A00000014 yields 10 and 20.
                long pair = StateFactory.computePlacement(
                        cameraState, receiver, scene, lightState, material);
                // The arithmetic shift keeps the sign of the upper half, and the int cast keeps
                // the sign of the lower half, so lower bits 0xFFFFFFFF become -1.
                receiver.place(
                        target,
                        (int) (pair >> 32),
                        (int) (pair & 0xFFFFFFFFL),
                        0.0f);
                // The result is always the Unit instance, because callers use the action only for
                // its effect.
                return UnitResult.INSTANCE;
            }

            default -> {
                BaseLayoutNode receiver = (BaseLayoutNode) v;
                receiver.getClass();
                // Same computation as kind 0, so the two constructors differ only in the order of
                // their parameters.
                long pair = StateFactory.computePlacement(
                        cameraState, receiver, scene, lightState, material);
                receiver.place(
                        target,
                        (int) (pair >> 32),
                        (int) (pair & 0xFFFFFFFFL),
                        0.0f);
                // Returns the Unit instance, just as kind 0 does.
                return UnitResult.INSTANCE;
            }
        }
    }
}
