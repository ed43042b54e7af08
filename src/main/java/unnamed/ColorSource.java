/*
 * Resolves a packed long color from a source object chosen by the type tag. Tag 0 is a background
 * style node, 1 an interaction node, 2 a ColorValue, and anything else a ColorHolder.
 */
package unnamed;

public final class ColorSource implements ColorProvider {
	public final byte type;
	public final Object source;

	public ColorSource(final byte type, final Object source) {
		super();
		this.type = type;
		this.source = source;
	}

	// 16L marks an unspecified color
	@Override
	public final long getColor() {
		final Object source = this.source;
		switch (this.type) {
			case 0: {
				final BackgroundStyleNode backgroundNode = (BackgroundStyleNode) source;
				final FillBrush brush = backgroundNode.brush;
				// A solid brush supplies its value; a non-solid brush gives an all-zero color in
				// the unspecified space. With no brush, the node's own color is used.
				SolidFillBrush solidBrush = brush instanceof SolidFillBrush ? ((SolidFillBrush) brush) : null;
				long color;
				if (solidBrush != null) {
					color = solidBrush.value;
				} else if (brush != null) {
					color = RippleColorHelper.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceConstants.UNSPECIFIED);
				} else {
					color = backgroundNode.color;
				}
				if (color != 16L) {
					// Scales the color's alpha by the node alpha; for example, color alpha 0.5
					// with node alpha 0.5 gives 0.25.
					return PackedColor.copyWithAlpha(color, PackedColor.alpha(color) * backgroundNode.alpha);
				} else {
					return color;
				}
			}
			case 1: {
				InteractionNode interactionNode = (InteractionNode) source;
				long co = ((ColorHolder) interactionNode.indication.value).color;
				// Fallback chain: the indication color, then a local override if it is specified,
				// then the current content color.
				if (co == 16L) {
					final ColorOverride colorOverride = (ColorOverride) ModifierUtils.currentValueOf(interactionNode, ColorOverrideKeys.LOCAL_OVERRIDE);
					if (colorOverride != null) {
						co = colorOverride.color;
						if (co != 16L) {
							return co;
						}
					}
					co = ((PackedColor) ModifierUtils.currentValueOf(interactionNode, ContentColorKeys.CONTENT_COLOR)).value;
					final boolean isEnabled = ((EnabledState) ModifierUtils.currentValueOf(interactionNode, EnabledKeys.ENABLED)).isEnabled();
					final float luminance = RippleColorHelper.luminance(co);
					// Dark content (luminance below 0.5) on a disabled node is replaced.
					if (!isEnabled && luminance < 0.5) {
						// opaque white
						co = -4294967296L;
					}
				}
				return co;
			}
			case 2:
				return ((ColorValue) source).color;
			default:
				return ((ColorHolder) source).color;
		}
	}
}
