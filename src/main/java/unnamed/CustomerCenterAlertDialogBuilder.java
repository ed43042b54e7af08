/*
 * Builds alert dialogs for the customer center activity with a Material-styled background. Two
 * static helpers resolve the dialog theme before the superclass constructor runs: one returns a
 * context wrapped with the style and an optional theme overlay, the other returns the raw theme
 * ID. The constructor then reads four background insets, swapping start and end for RTL, and picks
 * a fill color from backgroundTint with colorSurface as fallback. On API 28 and above it also
 * applies the platform corner radius. create wraps that background in an inset drawable for the
 * window and hands the same insets to a touch listener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.R;

import com.dornetia.sdk.customercenter.CustomerCenterActivity;

public final class CustomerCenterAlertDialogBuilder extends AlertDialogBuilder {
    /**
     * The style attribute, default style and dialog theme attribute are shared by the static
     * helpers, both attribute reads and the ShapeBackground, so all of them resolve against the
     * same style.
     */
    public static final int alertDialogStyleAttr = R.attr.alertDialogStyle;
    public static final int alertDialogStyleRes = com.google.android.material.R.style.MaterialAlertDialog_MaterialComponents;
    public static final int alertDialogThemeAttr = com.google.android.material.R.attr.materialAlertDialogTheme;

    /**
     * Insets are stored in absolute left, top, right, bottom order after the RTL swap. create uses
     * them both for the window background and for the touch listener.
     */
    public final Rect backgroundInsets;
    public final ShapeBackground background;

    public CustomerCenterAlertDialogBuilder(@NonNull CustomerCenterActivity context) {
        // Both helpers are static because their results are needed as superclass constructor
        // arguments. Each resolves alertDialogThemeAttr on the activity's theme and treats a
        // missing value as 0.
        super(dialogContext(context), dialogThemeRes(context));
        Context materialContext = getContext();
        Resources.Theme theme = materialContext.getTheme();

        int[] attrs = com.google.android.material.R.styleable.MaterialAlertDialog;
        int defStyleAttr = alertDialogStyleAttr;
        int defStyleRes = alertDialogStyleRes;
        int[] attrRemaps = new int[0];
        StyleOverlays.applyDefaults(materialContext, null, defStyleAttr, defStyleRes);
        StyleOverlays.applyOverlays(materialContext, null, attrs, defStyleAttr, defStyleRes, attrRemaps);

        TypedArray variant = materialContext.obtainStyledAttributes(null, attrs, defStyleAttr, defStyleRes);
        // Each inset falls back to a Material dimension resource when the style leaves that
        // attribute unset.
        int defaultInsetValue =
                materialContext
                        .getResources()
                        .getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_start);
        int backgroundInsetStartPx =
                variant.getDimensionPixelSize(
                        com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetStart, defaultInsetValue);
        int backgroundInsetTopPx =
                variant.getDimensionPixelSize(
                        com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetTop,
                        materialContext
                                .getResources()
                                .getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_top));
        int backgroundInsetEndPx =
                variant.getDimensionPixelSize(
                        com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetEnd,
                        materialContext
                                .getResources()
                                .getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_end));
        int backgroundInsetBottomPx =
                variant.getDimensionPixelSize(
                        com.google.android.material.R.styleable.MaterialAlertDialog_backgroundInsetBottom,
                        materialContext
                                .getResources()
                                .getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // The TypedArray is recycled before the variable is reused for the second read below.
        variant.recycle();
        // Start and end map to left and right by layout direction. With start 24 px and end 16 px,
        // LTR gives left 24 and right 16, while RTL gives left 16 and right 24.
        boolean isRtl =
                materialContext.getResources().getConfiguration().getLayoutDirection()
                        == View.LAYOUT_DIRECTION_RTL;
        this.backgroundInsets =
                new Rect(
                        isRtl ? backgroundInsetEndPx : backgroundInsetStartPx,
                        backgroundInsetTopPx,
                        isRtl ? backgroundInsetStartPx : backgroundInsetEndPx,
                        backgroundInsetBottomPx);

        // colorSurface is resolved under this class's canonical name and serves only as the
        // fallback when the style sets no backgroundTint.
        int surfaceColor =
                ThemeColorUtils.resolveColorValue(
                        materialContext,
                        ThemeAttrResolver.resolveAttrForKey(
                                CustomerCenterAlertDialogBuilder.class.getCanonicalName(), materialContext, com.google.android.material.R.attr.colorSurface));
        variant =
                materialContext.obtainStyledAttributes(
                        null,
                        com.google.android.material.R.styleable.MaterialAlertDialog,
                        alertDialogStyleAttr,
                        alertDialogStyleRes);
        int backgroundColor =
                variant.getColor(com.google.android.material.R.styleable.MaterialAlertDialog_backgroundTint, surfaceColor);
        variant.recycle();

        // The background is built from the same style attribute and resource as the reads above.
        // Its fill is a single-color ColorStateList, so it uses the same color in every view
        // state.
        this.background =
                new ShapeBackground(materialContext, null, alertDialogStyleAttr, alertDialogStyleRes);
        this.background.initialize(materialContext);
        this.background.setFillColor(ColorStateList.valueOf(backgroundColor));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28+, take the platform dialog corner radius from the dialog's theme
            // and apply it to the background's shape.
            TypedValue cornerSize = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerSize, true);
            float dialogCornerSize =
                    cornerSize.getDimension(getContext().getResources().getDisplayMetrics());

            // The dimension is computed before the type check, but the corner size is applied only
            // for a non-negative dimension value. Any other result leaves the shape's corners as
            // the style set them.
            if (cornerSize.type == TypedValue.TYPE_DIMENSION && dialogCornerSize >= 0) {
                ShapeBackground dialogBackground = this.background;
                this.background.setShapeAppearanceModel(
                        dialogBackground
                                .drawableState
                                .shapeAppearanceModel
                                .withCornerSize(dialogCornerSize)
                );
            }
        }
    }

    /**
     * Wraps the activity with the dialog style first, then layers the resolved dialog theme on top
     * only when its resource ID is non-zero.
     */
    private static Context dialogContext(@NonNull CustomerCenterActivity context) {
        Resources.Theme theme = context.getTheme();
        int alertDialogThemeResId = 0;
        TypedValue alertDialogTheme =
                ThemeAttrResolver.resolveAttr(
                        theme,
                        alertDialogThemeAttr
                );
        if (alertDialogTheme != null) {
            alertDialogThemeResId = alertDialogTheme.data;
        }

        Context themedContext =
                ContextThemeHelper.wrap(
                        context, null, alertDialogStyleAttr, alertDialogStyleRes);

        if (alertDialogThemeResId != 0) {
            themedContext = new ThemeOverlayContext(themedContext, alertDialogThemeResId);
        }
        return themedContext;
    }

    /**
     * Returns the same resolved dialog theme ID that dialogContext uses, or 0 when the attribute
     * does not resolve. The superclass constructor receives it as the theme argument.
     */
    private static int dialogThemeRes(@NonNull CustomerCenterActivity context) {
        int materialAlertDialogThemeResId = 0;
        TypedValue materialAlertDialogTheme =
                ThemeAttrResolver.resolveAttr(context.getTheme(), alertDialogThemeAttr);
        if (materialAlertDialogTheme != null) {
            materialAlertDialogThemeResId = materialAlertDialogTheme.data;
        }

        return materialAlertDialogThemeResId;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setTitle(@Nullable CharSequence title) {
        return (CustomerCenterAlertDialogBuilder) super.setTitle(title);
    }

    /**
     * Writes straight to the shared params and returns this for chaining.
     */
    @NonNull
    @Override
    public AlertDialogBuilder disableCancel() {
        params.cancelable = false;
        return this;
    }

    /**
     * This String overload returns the concrete builder type, so callers can keep chaining this
     * class's own methods without a cast.
     */
    public CustomerCenterAlertDialogBuilder setTitleText(String title) {
        return (CustomerCenterAlertDialogBuilder) super.setTitle(title);
    }

    @Override
    @NonNull
    public AlertDialogBuilder setPositiveButton(
            int textId, @Nullable DialogInterface.OnClickListener listener) {
        return (CustomerCenterAlertDialogBuilder) super.setPositiveButton(textId, listener);
    }

    @NonNull
    @Override
    public AlertDialogBuilder setNegativeButton(
            int textId, @Nullable DialogInterface.OnClickListener listener) {
        return (CustomerCenterAlertDialogBuilder) super.setNegativeButton(textId, listener);
    }

    @NonNull
    @Override
    public AlertDialogBuilder setOnCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener) {
        params.onCancelListener = onCancelListener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        params.onDismissListener = onDismissListener;
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setMessage(@StringRes int messageId) {
        throw null;
    }

    /**
     * Sets the text and clears messageView in the same params. It returns nothing, so it ends a
     * call chain.
     */
    public void setMessageText(String message) {
        AlertParams params = this.params;
        params.message = message;
        params.messageView = null;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setItems(CharSequence[] items, int checkedItem, @Nullable ItemsListener listener) {
        super.setItems(items, checkedItem, listener);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setView(@Nullable View view) {
        return (CustomerCenterAlertDialogBuilder) super.setView(view);
    }

    @Override
    @NonNull
    public AppDialog create() {
        // Window styling works on the dialog returned by super.create, reading its window and
        // decor view.
        AppDialog dialog = super.create();
        Window window = dialog.getWindow();
        View dialogContainer = window.getDecorView();

        ShapeBackground materialShapeBackground = background;

        if (materialShapeBackground != null) {
            // The background takes the decor view's elevation.
            materialShapeBackground.setElevation(dialogContainer.getElevation());
        }

        // InsetDrawable leaves the inset margins around the shape empty, and OutsideTouchListener
        // receives the same Rect, so both use identical margins.
        window.setBackgroundDrawable(
                new InsetDrawable(
                        materialShapeBackground,
                        backgroundInsets.left,
                        backgroundInsets.top,
                        backgroundInsets.right,
                        backgroundInsets.bottom));

        dialogContainer.setOnTouchListener(new OutsideTouchListener(dialog, backgroundInsets));
        return dialog;
    }
}
