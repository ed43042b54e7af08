/*
 * Draws a shape whose ShadowSpec width is twice a clamped radius into an offscreen bitmap buffer,
 * caches that buffer, and then paints it into the caller's scope at the rect's position. invoke
 * falls back to a direct draw when the stroke would be wider than the rect. It rebuilds the buffer
 * only when the radius has changed or no buffer exists yet. The buffer, its canvas and a draw
 * session are kept in the PlayerHolder and reused across calls while the buffer is large enough
 * and its flags match.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CachedDrawLambda implements Function2 {

    public final CacheKey cacheKey;
    public final PlayerHolder layoutCache;
    public final CacheState cacheState;
    public final FloatRect density;
    public final DrawStyle drawScope;
    public final SolidColor drawBlock;
    public final SliderState sizeHolder;
    /**
     * Holds the last rendered buffer; sizeHolder.value records the radius that buffer was rendered
     * for.
     */
    public final Holder bitmapHolder;
    /**
     * Width in the high 32 bits and height in the low 32 bits, as unpacked below.
     */
    public final long packedSize;
    public final boolean useCache;

    public CachedDrawLambda(PlayerHolder playerHolder, FloatRect density, DrawStyle drawStyle, SolidColor solidColor, SliderState sliderState, Holder holder, long j, int i, CacheKey cacheKey, CacheState cacheState) {
        this.layoutCache = playerHolder;
        this.density = density;
        this.drawScope = drawStyle;
        this.drawBlock = solidColor;
        this.sizeHolder = sliderState;
        this.bitmapHolder = holder;
        this.packedSize = j;
        // Any non-zero flag enables it; it becomes 1 or 0 when a buffer is created.
        this.useCache = i != 0;
        this.cacheKey = cacheKey;
        this.cacheState = cacheState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CacheKey cacheKey = this.cacheKey;
        CacheState cacheState = this.cacheState;
        ScopeHost scopeHost = (ScopeHost) obj;
        float radiusValue = ((Float) obj2).floatValue();
        FloatRect rect = this.density;
        // An empty rect draws nothing.
        if (rect.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Negative radii become 0, and the radius is capped at half the smaller side, both rounded
        // up. For a 10 by 30 rect and a radius of 7.2, the result is min(8, 5) = 5.
        float radius = Math.min((float) Math.ceil(radiusValue < 0.0f ? 0.0f : radiusValue), (float) Math.ceil(rect.minDimension() / 2.0f));
        float clamped = radius < 0.0f ? 0.0f : radius;
        float offsetX = rect.left;
        float offsetY = rect.top;
        float strokeWidth = clamped * 2.0f;
        // Rounding up can make twice the radius exceed the smaller side: a side of 9 gives a cap
        // of ceil(4.5) = 5 and a stroke of 10 > 9. The shape is then drawn directly, without a
        // buffer.
        if (strokeWidth > rect.minDimension()) {
            ScopeHost.drawShape(scopeHost, this.drawScope.paint, this.drawBlock, 0.0f, null, 60);
            return Unit.INSTANCE;
        }
        SliderState sliderState = this.sizeHolder;
        float cachedRadius = sliderState.value;
        Holder bufferHolder = this.bitmapHolder;
        long bufferPackedSize = this.packedSize;
        // The cached buffer is kept when it was rendered for the same clamped radius.
        if (cachedRadius != clamped || bufferHolder.buffer == null) {
            PlayerHolder playerHolder = this.layoutCache;

            RenderBuffer buffer = (RenderBuffer) playerHolder.renderBuffer;
            CanvasHolder canvasHolder = (CanvasHolder) playerHolder.canvasHolder;

            BufferConfig bufferConfig = null;
            if (buffer != null) {
                int flags = buffer.getFlags();
                bufferConfig = new BufferConfig(flags);
            }

            boolean useCache = this.useCache;
            int cacheFlag = useCache ? 1 : 0;

            boolean bufferConfigMatches;
            BufferConfig bufferConfig2;
            // A buffer with flags 0 accepts either cache setting; otherwise its flags must equal
            // cacheFlag.
            if (bufferConfig != null && bufferConfig.flags == 0) {
                bufferConfigMatches = true;
            } else {
                if (buffer != null) {
                    int flags = buffer.getFlags();
                    bufferConfig2 = new BufferConfig(flags);
                } else {
                    bufferConfig2 = null;
                }

                if (bufferConfig2 != null && cacheFlag == bufferConfig2.flags) {
                    bufferConfigMatches = true;
                } else {
                    bufferConfigMatches = false;
                }
            }

            // The existing buffer is reused only if it is large enough and has a matching config
            boolean bufferReusable = false;
            if (buffer != null && canvasHolder != null) {
                Bitmap bitmap = buffer.bitmap;
                // For a packedSize of (200L << 32) | 100, the buffer needs a bitmap at least 200
                // wide and 100 high.
                bufferReusable = (int) (bufferPackedSize >> 32) <= bitmap.getWidth()
                        && (int) (bufferPackedSize & 0xFFFFFFFFL) <= bitmap.getHeight()
                        && bufferConfigMatches;
            }
            // The new buffer and its canvas replace the holder's, so later calls can reuse them.
            if (!bufferReusable) {
                buffer = SheetDragPolicy.createBuffer((int) (bufferPackedSize >> 32), (int) (bufferPackedSize & 0xFFFFFFFFL), cacheFlag);
                playerHolder.renderBuffer = buffer;
                canvasHolder = CanvasKt.toCanvasHolder(buffer);
                playerHolder.canvasHolder = canvasHolder;
            }

            SessionConfig sessionConfig = (SessionConfig) playerHolder.sessionConfig;
            if (sessionConfig == null) {
                sessionConfig = new SessionConfig();
                playerHolder.sessionConfig = sessionConfig;
            }

            SessionHub sessionHub = sessionConfig.hub;
            DrawState drawState = sessionConfig.state;
            long packedDimension = FragmentViewBindingKt.toPackedSize(bufferPackedSize);
            LayoutDirection layoutDirection = scopeHost.getLayoutDirection();

            // The draw state is pointed at the buffer's canvas for this render and restored
            // afterwards, which leaves the caller's scope unchanged.
            Key previousScope = drawState.scope;
            LayoutDirection previousLayoutDirection = drawState.layoutDirection;
            DrawScope previousCanvas = drawState.canvas;
            long previousSize = drawState.size;

            drawState.scope = scopeHost;
            drawState.layoutDirection = layoutDirection;
            drawState.canvas = canvasHolder;
            drawState.size = packedDimension;

            canvasHolder.begin();
            ScopeHost.configure(sessionConfig, -72057594037927936L, 0L, packedDimension, 0.0f, 58);

            // Draw into the buffer with the rect's origin moved to zero
            ((MultiTypeHandler3) sessionHub.owner).translate(-offsetX, -offsetY);
            try {
                // The first pass carries strokeWidth in a ShadowSpec; the second pass draws
                // cacheKey over it.
                ScopeHost.drawShape(sessionConfig, this.drawScope.paint, this.drawBlock, 0.0f, new ShadowSpec(strokeWidth, 0.0f, 0, 0, 30), 52);

                // Each ratio is (side + 1) / side, for example 1.01 for a side of 100, and is
                // passed with the pivot to translateAround.
                float widthRatio = (Float.intBitsToFloat((int) (sessionConfig.getSize() >> 32)) + 1.0f)
                        / Float.intBitsToFloat((int) (sessionConfig.getSize() >> 32));
                float heightRatio = (Float.intBitsToFloat((int) (sessionConfig.getSize() & 0xFFFFFFFFL)) + 1.0f)
                        / Float.intBitsToFloat((int) (sessionConfig.getSize() & 0xFFFFFFFFL));
                long pivotOffset = sessionConfig.getPivot();
                // Saved so the finally block restores it after the scoped drawing, even if drawing
                // throws.
                long savedSize = sessionHub.getDuration();

                sessionHub.getVolume().begin();
                try {
                    ((MultiTypeHandler3) sessionHub.owner).translateAround(widthRatio, heightRatio, pivotOffset);
                    ScopeHost.drawShape(sessionConfig, cacheKey, this.drawBlock, 0.0f, null, 28);
                } finally {
                    sessionHub.getVolume().end();
                    sessionHub.setDuration(savedSize);
                }
            } finally {
                ((MultiTypeHandler3) sessionHub.owner).translate(offsetX, offsetY);
            }
            canvasHolder.end();

            drawState.scope = previousScope;
            drawState.layoutDirection = previousLayoutDirection;
            drawState.canvas = previousCanvas;
            drawState.size = previousSize;

            // Android's prepareToDraw lets the bitmap's drawing caches be built before it is
            // painted.
            buffer.bitmap.prepareToDraw();

            // Recording both the buffer and its radius lets the next call with the same radius
            // skip the rebuild.
            bufferHolder.buffer = buffer;
            sizeHolder.value = clamped; // Update cached size
        }

        ((MultiTypeHandler3) scopeHost.getHost().owner).translate(offsetX, offsetY);
        try {
            // The buffer was drawn with the rect's origin at zero, so the scope is moved to the
            // rect's corner for the image and moved back in finally.
            ScopeHost.drawImage(scopeHost, (RenderBuffer) bufferHolder.buffer, bufferPackedSize, 0L, 0.0f, cacheState, 0, 890);
        } finally {
            ((MultiTypeHandler3) scopeHost.getHost().owner).translate(-offsetX, -offsetY);
        }

        return Unit.INSTANCE;
    }
}
