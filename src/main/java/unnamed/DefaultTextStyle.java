/*
 * Shared singleton text style that leaves line height unset as NaN, has no shadow, and builds its
 * text color through ColorUtils.color with Colors.DEFAULT.
 */
package unnamed;

public final class DefaultTextStyle implements TextStyleSpec {

    public static final DefaultTextStyle INSTANCE = new DefaultTextStyle();

    @Override
    public final float getLineHeight() {
        return Float.NaN;
    }

    @Override
    public final Shadow getShadow() {
        return null;
    }

    @Override
    public final long getTextColor() {
        return ColorUtils.color(0.0F, 0.0F, 0.0F, 0.0F, Colors.DEFAULT);
    }
}
