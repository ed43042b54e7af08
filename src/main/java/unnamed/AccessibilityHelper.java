/*
 * Copies color and text-change details from a RenderState onto Android accessibility objects.
 * applyExtraRenderingInfo resolves a text color, a link color and a background color from the text
 * state's resolved style and its PropertyStore cache, then attaches whichever ones it found to the
 * node as ExtraRenderingInfo. applyTextChangeTypes derives flag bits from the same cache and
 * merges them into an event. The two Notification.Action.Builder helpers each pass 0 to a single
 * setter.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AccessibilityHelper {
    public static final void applyExtraRenderingInfo(
        RenderState renderState,
        AccessibilityNodeInfo info
    ) {
        ColorSpec colorSpec = renderState.colorSpec;
        TextState textState = renderState.textState;
        PropertyStore cache = textState.cache;

        // Without a layout node the method returns before building anything, so info keeps
        // whatever rendering info it already had.
        if (colorSpec.layoutNode == null) {
            return;
        } else {
            AccessibilityNodeInfo.ExtraRenderingInfo.Builder builder = new AccessibilityNodeInfo.ExtraRenderingInfo.Builder();
            Integer textColor = null;
            ResolvedStyle style = DpConverter.resolve(textState);
            // 16L marks an unspecified color
            if (style != null) {
                long styleColor = style.spanStyle.brush.getColor();
                if (styleColor != 16L) {
                    textColor = RippleColorHelper.toColorInt(styleColor);
                }
            }

            // Each builder setter runs only when a color was found, so an unspecified style color
            // leaves the text color unset instead of passing a converted marker value.
            if (textColor != null) {
                builder.setTextColor(textColor);
            }

            Object backgroundColor = null;
            // The TEXT entry is read as a list; when it is absent, the whole link color lookup is
            // skipped and linkTextColor stays null.
            List spanList = (List) (
                cache.get(ContentKey.TEXT) != null ? (List) cache.get(ContentKey.TEXT) : null
            );
            Integer linkTextColor = null;
            if (spanList != null) {
                StateTarget firstText = (StateTarget) gd1.H0(spanList);
                if (firstText != null) {
                    // Every annotation piece up to the full text length is resolved to a span; a
                    // piece whose span or span style is null adds nothing to colorList.
                    List pieceList = firstText.annotationsUntil(firstText.text.length());
                    ArrayList colorList = new ArrayList(pieceList.size());
                    int pieceCount = pieceList.size();

                    for (int index = 0; index < pieceCount; index++) {
                        ResolvedSpan span = (
                            (SpanProvider) ((AnnotatedPiece) pieceList.get(index)).item
                        ).resolveSpan();
                        PackedColor spanColor;
                        if (span != null && span.style != null) {
                            long colorValue = span.style.foreground.getColor();
                            spanColor = new PackedColor(colorValue);
                        } else {
                            spanColor = null;
                        }

                        if (spanColor != null) {
                            colorList.add(spanColor);
                        }
                    }

                    Iterator colorIterator = colorList.iterator();

                    // Picks the first collected color that is not the unspecified marker; for
                    // example colors [unspecified, red, blue] yield red, while a list holding only
                    // unspecified colors, or no colors, leaves linkColor null.
                    PackedColor linkColor;
                    while (true) {
                        if (!colorIterator.hasNext()) {
                            linkColor = null;
                            break;
                        }

                        linkColor = (PackedColor) colorIterator.next();
                        if (linkColor.value != 16L) {
                            break;
                        }
                    }

                    if (linkColor != null) {
                        linkTextColor = RippleColorHelper.toColorInt(linkColor.value);
                    }
                }
            }

            if (linkTextColor != null) {
                builder.setLinkTextColor(linkTextColor);
            }

            // Background prefers the resolved style brush's fallbackColor; only when the style is
            // missing or that color is unspecified does it fall back to the SolidBrush cached
            // under BACKGROUND, which is itself skipped when absent or unspecified.
            ResolvedStyle backgroundStyle = DpConverter.resolve(textState);
            long styleBackground;
            if (backgroundStyle != null
                    && (styleBackground = backgroundStyle.spanStyle.brush.attributes.fallbackColor) != 16L) {
                backgroundColor = RippleColorHelper.toColorInt(styleBackground);
            } else {
                SolidBrush solidBrush = (SolidBrush) (
                    cache.get(ContentKey.BACKGROUND) != null
                        ? (SolidBrush) cache.get(ContentKey.BACKGROUND)
                        : null
                );
                PackedColor color = null;
                if (solidBrush != null) {
                    long colorValue = solidBrush.color();
                    color = new PackedColor(colorValue);
                }

                if (color != null && color.value != 16L) {
                    backgroundColor = RippleColorHelper.toColorInt(color.value);
                }
            }

            if (backgroundColor != null) {
                builder.setBackgroundColor(((Integer) backgroundColor).intValue());
            }

            AccessibilityNodeInfo.ExtraRenderingInfo renderingInfo = builder.build();
            info.setExtraRenderingInfo(renderingInfo);
        }
    }

    public static final void applyTextChangeTypes(
        RenderState renderState,
        AccessibilityEvent event
    ) {
        TextState textState = renderState.textState;
        Object rawState = textState.cache.get(ContentKey.TEXT_CHANGE);
        TextChangeState textChangeState = (TextChangeState) (
            rawState != null ? (TextChangeState) rawState : null
        );
        // Builds a bit mask: 1 when a SELECTION entry is cached, 4 when the change state says text
        // was removed, 2 when it says text was inserted. For example, a cached selection plus an
        // insertion gives 1 | 2 = 3.
        int changeTypes = 0;
        Object rawRange = textState.cache.get(ContentKey.SELECTION);
        jy9 range = (jy9) (
            rawRange != null ? (jy9) rawRange : null
        );
        if (range != null) {
            changeTypes |= 1;
        }

        if (textChangeState != null && textChangeState.removed) {
            changeTypes |= 4;
        }

        if (textChangeState != null && textChangeState.inserted) {
            changeTypes |= 2;
        }

        // ORing with the existing value keeps flags already on the event; an event already holding
        // 4 would end with 7 in the example above.
        int previousTypes = event.getTextChangeTypes();
        event.setTextChangeTypes(previousTypes | changeTypes);
    }

    public static void applyEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static void applyStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
