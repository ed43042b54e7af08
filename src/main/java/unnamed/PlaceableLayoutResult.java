/*
 * Layout result that exposes a placement function, a content function and an empty track map.
 * release reports back through onResult. It passes the source of a DirectDragSource unchanged, or
 * else a new PlaceableInfo built from layoutId and the density's layout direction, density and
 * font scale.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaceableLayoutResult implements PlayerHost {
    public final int height;
    public final ResultCallback onResult;
    public final PlacementInfo placement;
    public final SwitchLambda3 content;
    public final int width;
    public final int layoutId;
    public final DragSource density;

    @Override
    public final Function1 getPrimary() {
        return this.placement;
    }

    @Override
    public final Function2 getSecondary() {
        return this.content;
    }

    public PlaceableLayoutResult(int i, int i2, PlacementInfo placement2, SwitchLambda3 switchLambda3, DragSource direct, ResultCallback transcodeOutputStream) {
        this.layoutId = i;
        this.width = i2;
        this.placement = placement2;
        this.content = switchLambda3;
        this.density = direct;
        this.onResult = transcodeOutputStream;
        this.height = i;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    /**
     * Always the shared empty map, so no tracks are reported.
     */
    @Override
    public final Map getTracks() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final void release() {
        DragSource direct = this.density;
        // For a DirectDragSource the wrapped source is forwarded as is, and no PlaceableInfo is
        // built.
        if (direct instanceof DirectDragSource) {
            this.onResult.invoke(((DirectDragSource) direct).source);
        } else {
            this.onResult.invoke(new PlaceableInfo(this.layoutId, direct.getLayoutDirection(), direct.getDensity(), direct.getFontScale()));
        }
    }
}
