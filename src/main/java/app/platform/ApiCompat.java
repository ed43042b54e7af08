/*
 * Static helpers that each wrap one Android framework call. They cover typed Parcelable reads from
 * a Bundle under fixed keys and zero-valued PackageManager flag objects. They also create
 * LineBreakConfig and EditorBoundsInfo builders, measure and build BoringLayout, set a line-break
 * config on a StaticLayout builder, and allow algorithmic darkening on WebSettings. Each method
 * holds no state and returns or applies exactly what the wrapped call does.
 */
package app.platform;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.webkit.WebSettings;

import parcel.UpdateHandlerState;
import parcel.ViewBindingHandlerState;

public abstract class ApiCompat {
	public static Object getViewBindingSavedState(Bundle savedInstanceState) {
		// Returns null when the key is absent. The class argument asks the Bundle for a
		// ViewBindingHandlerState under this key.
		return savedInstanceState.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", ViewBindingHandlerState.class);
	}

	public static Object getLayoutManagerSavedState(Bundle savedInstanceState) {
		// Reads any Parcelable under the layout-manager key; the caller must cast the result to
		// the concrete type it saved.
		return savedInstanceState.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
	}

	public static PackageManager.ComponentInfoFlags createComponentInfoFlags() {
		// The value 0 sets no lookup options, and createResolveInfoFlags below does the same for
		// resolve queries.
		return PackageManager.ComponentInfoFlags.of(0L);
	}

	public static PackageManager.ResolveInfoFlags createResolveInfoFlags() {
		return PackageManager.ResolveInfoFlags.of(0L);
	}

	public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
		return new LineBreakConfig.Builder();
	}

	public static BoringLayout.Metrics getBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
		// Passes true for fallback line spacing and null for metrics to reuse. Returns null when
		// the text cannot be laid out as a single boring line, for example when it contains a line
		// break.
		return BoringLayout.isBoring(text, paint, textDir, true, null);
	}

	public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePadding, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsizeAt, int ellipsizedWidth) {
		// The parameter order differs: this method takes fallbackLineSpacing before ellipsizeAt,
		// but the constructor takes it last. Callers must follow this method's order, not the
		// constructor's.
		return new BoringLayout(text, paint, width, align, spacingMult, spacingAdd, metrics, includePadding, ellipsizeAt, ellipsizedWidth, fallbackLineSpacing);
	}

	public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
		return new EditorBoundsInfo.Builder();
	}

	public static Object getUpdateHandlerSavedState(Bundle savedInstanceState) {
		// Like the other typed reads, this returns null when the key is absent.
		return savedInstanceState.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", UpdateHandlerState.class);
	}

	public static void setLineBreakConfig(StaticLayout.Builder layoutBuilder, LineBreakConfig lineBreakConfig) {
		// Changes the given builder in place and returns nothing, so the caller keeps using its
		// own reference.
		layoutBuilder.setLineBreakConfig(lineBreakConfig);
	}

	public static void allowAlgorithmicDarkening(WebSettings settings) {
		// Always passes true; this helper offers no way to turn darkening off again.
		settings.setAlgorithmicDarkeningAllowed(true);
	}
}
