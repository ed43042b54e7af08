/*
 * Loads an image request through an image loader and draws whichever painter the current state
 * holds, with the loading work tied to Compose remember callbacks. onRemembered opens a coroutine
 * scope on the main immediate dispatcher. It then either launches the load job or, in preview
 * mode, installs a loading state straight away. updateState installs each new state: it runs the
 * state through transform, publishes it and hands over its painter. onDraw pushes the canvas size
 * into size, which PainterLoader reads, and onForgotten and onAbandoned cancel the scope.
 */
package app.imagepainter;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import coroutines.CoroutineBuildersKt;
import coroutines.IoDispatcher;
import coroutines.SupervisorJobImpl;

import runtime.ChangedFlagsUtils;
import runtime.ComposeStateKey;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;

import flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.support2.AppUtils;

import app.memory.CacheEligibility;

import app.colorspace.AndroidImageBitmap;
import app.colorspace.BackgroundShape;
import app.colorspace.ColorFilter;

import app.painter.DrawablePainter;

import dispatch.ItemsProvider;
import dispatch.MainDispatcherLoader;

import geometry.Size;

import coil.ImageLoader;
import coil.RealImageLoader;

import intsize.IntSizeUtils;

import androidx.compose.ui.layout.ContentScale;
import layout.ContentScaleDefaults;

import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import request.ImageRequestBuilder;

import scheduling.DefaultScheduler;

import drawscope.ShapeRenderer;

import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.ColorPainter;
import paint.ImagePainter;

public final class AsyncImagePainter extends ImagePainter implements RememberObserver {
    /**
     * Applied in updateState to every incoming state before it is stored, so the stored states are
     * always the transformed ones.
     */
    public Function1 transform;
    /**
     * The painter that is drawn and measured; because it is Compose state, replacing it makes
     * readers redraw.
     */
    public final MutableState painterState;
    /**
     * Holds the last canvas size from onDraw, starting at Size(0L); PainterLoader uses this flow
     * as its size source.
     */
    public final MutableStateFlow size = FlowUtils.mutableStateFlow(new Size(0L));
    /**
     * alpha and colorFilter are only written by applyAlpha and applyColorFilter and read back in
     * onDraw.
     */
    public final MutableState alpha = ChangedFlagsUtils.mutableStateOf(Float.valueOf(1.0F), ComposeStateKey.INSTANCE);
    public final MutableState colorFilter = ChangedFlagsUtils.mutableStateOf(null, ComposeStateKey.INSTANCE);
    /**
     * Non-null only between onRemembered and the next onForgotten or onAbandoned. onRemembered
     * checks it to avoid starting twice, and updateState checks it to decide whether remember
     * calls must move between painters.
     */
    public ItemsProvider scope;
    public final MutableState requestBuilder;
    public final MutableState imageLoader;
    /**
     * Passed to each BitmapPainter that toPainter builds.
     */
    public int filterQuality = 1;
    /**
     * Observable copy of state; state itself is a plain field kept so updateState can compare the
     * old painter with the new one.
     */
    public final MutableState transformState;
    public PainterState state;
    public ContentScale contentScale;
    public boolean isPreview;
    /**
     * Plain mirror of the painter in painterState, read by the remember callbacks.
     */
    public ImagePainter painter;

    /**
     * Starts in EmptyPainterState, whose painter is null. Until updateState runs, nothing is drawn
     * and the intrinsic size is the fallback value.
     */
    public AsyncImagePainter(ImageRequest imageRequest, ImageLoader imageLoader) {
        ComposeStateKey composeStateKey = ComposeStateKey.INSTANCE;
        this.painterState = ChangedFlagsUtils.mutableStateOf(null, composeStateKey);
        this.transform = ApiEnvironmentDefaults.defaultTransform;
        this.contentScale = ContentScaleDefaults.fit;
        this.transformState = ChangedFlagsUtils.mutableStateOf(EmptyPainterState.instance, composeStateKey);
        this.state = EmptyPainterState.instance;
        this.requestBuilder = ChangedFlagsUtils.mutableStateOf(imageRequest, composeStateKey);
        this.imageLoader = ChangedFlagsUtils.mutableStateOf(imageLoader, composeStateKey);
    }

    /**
     * Returning true tells the Compose painter machinery that this painter applies the alpha
     * itself, in onDraw, so it is not applied a second time.
     */
    @Override
    public final boolean applyAlpha(float value) {
        this.alpha.setValue(Float.valueOf(value));
        return true;
    }

    /**
     * Same contract as applyAlpha: the filter is kept for onDraw, and true means no outer
     * application.
     */
    @Override
    public final boolean applyColorFilter(ColorFilter filter) {
        this.colorFilter.setValue(filter);
        return true;
    }

    /**
     * Cancels the load scope and clears it so a later onRemembered can build a fresh one. It then
     * passes the abandon on to the inner painter if that painter tracks remember callbacks.
     */
    @Override
    public final void onAbandoned() {
        ItemsProvider currentScope = this.scope;
        if (currentScope != null) {
            CoroutineBuildersKt.cancel(currentScope, null);
        }
        this.scope = null;
        ImagePainter imagePainter = this.painter;
        RememberObserver observer = null;
        if (imagePainter instanceof RememberObserver) {
            observer = (RememberObserver) imagePainter;
        }
        if (observer != null) {
            observer.onAbandoned();
        }
    }

    /**
     * Same teardown as onAbandoned, but forwards onForgotten to the inner painter.
     */
    @Override
    public final void onForgotten() {
        ItemsProvider currentScope = this.scope;
        if (currentScope != null) {
            CoroutineBuildersKt.cancel(currentScope, null);
        }
        this.scope = null;
        ImagePainter imagePainter = this.painter;
        RememberObserver observer = null;
        if (imagePainter instanceof RememberObserver) {
            observer = (RememberObserver) imagePainter;
        }
        if (observer != null) {
            observer.onForgotten();
        }
    }

    /**
     * Defers to the current painter's intrinsic size; with no painter, as in the empty state, it
     * returns the fixed fallback below.
     */
    @Override
    public final long getIntrinsicSize() {
        ImagePainter imagePainter = (ImagePainter) this.painterState.getValue();
        // unspecified size (NaN, NaN)
        return imagePainter != null ? imagePainter.getIntrinsicSize() : 9205357640488583168L;
    }

    public final void updateState(PainterState painterState) {
        // Captures the previous state before it is overwritten, because the check at the end needs
        // its painter.
        PainterState transform = this.state;
        PainterState painterState2 = (PainterState) this.transform.invoke(painterState);
        this.state = painterState2;
        MutableState stateHolder = this.transformState;
        stateHolder.setValue(painterState2);
        // For PlanTypeMulti and ErrorState results, calling getClass on transitionFactory throws
        // NullPointerException if the request has none.
        if (painterState2 instanceof PlanTypeMulti) {
            ((PlanTypeMulti) painterState2).result.getRequest().transitionFactory.getClass();
        } else if (painterState2 instanceof ErrorState) {
            ((ErrorState) painterState2).result.getRequest().transitionFactory.getClass();
        }
        ImagePainter painter = painterState2.getPainter();
        this.painter = painter;
        this.painterState.setValue(painter);
        // Runs only while remembered and only when the painter object actually changes. The
        // outgoing painter is forgotten and the incoming one is remembered, so only the painter in
        // use holds a remember lifecycle. Outside that window, onRemembered later remembers
        // whatever painter is current.
        if (this.scope != null && transform.getPainter() != painterState2.getPainter()) {
            ImagePainter painter2 = transform.getPainter();
            RememberObserver observer = null;
            RememberObserver observer2 = painter2 instanceof RememberObserver ? (RememberObserver) painter2 : null;
            if (observer2 != null) {
                observer2.onForgotten();
            }
            ImagePainter painter3 = painterState2.getPainter();
            if (painter3 instanceof RememberObserver) {
                observer = (RememberObserver) painter3;
            }
            if (observer != null) {
                observer.onRemembered();
            }
        }
    }

    /**
     * Publishes the canvas size to size on every draw, then draws the current painter over the
     * whole canvas with the stored alpha and filter. With no painter, only the size is published.
     */
    @Override
    public final void onDraw(DrawScope drawScope) {
        ShapeRenderer canvasScope = drawScope.canvasScope;
        long drawSize = canvasScope.getSize();
        MutableStateFlow mutableStateFlow = this.size;
        mutableStateFlow.getClass();
        mutableStateFlow.updateValue(null, new Size(drawSize));
        ImagePainter imagePainter = (ImagePainter) this.painterState.getValue();
        if (imagePainter != null) {
            imagePainter.draw(drawScope, canvasScope.getSize(), ((Number) this.alpha.getValue()).floatValue(), (ColorFilter) this.colorFilter.getValue());
        }
    }

    /**
     * Starts at most one load per remember: a call made while scope is set returns at once.
     */
    @Override
    public final void onRemembered() {
        ItemsProvider currentScope = this.scope;
        if (currentScope != null) {
            return;
        }
        // A supervisor job keeps one failed child from cancelling the whole scope. The immediate
        // main dispatcher runs work without redispatching when the caller is already on the main
        // thread.
        SupervisorJobImpl job = CoroutineBuildersKt.supervisorJob();
        DefaultScheduler defaultScheduler = IoDispatcher.dispatcher;
        ItemsProvider scope = CoroutineBuildersKt.coroutineScope(AppUtils.plusContext(job, MainDispatcherLoader.dispatcher.immediate));
        this.scope = scope;
        // Remembers the painter that is current now; painters installed later while remembered are
        // handled by updateState.
        ImagePainter imagePainter = this.painter;
        RememberObserver observer = imagePainter instanceof RememberObserver ? (RememberObserver) imagePainter : null;
        if (observer != null) {
            observer.onRemembered();
        }
        // In preview mode it builds a copy of the request with the loader's defaults and
        // resolvedFlags 0. It then installs a LoadingState with no painter and returns without
        // launching any load.
        if (this.isPreview) {
            ImageRequestBuilder builder = ImageRequest.newBuilder((ImageRequest) this.requestBuilder.getValue());
            builder.defaults = ((RealImageLoader) ((ImageLoader) this.imageLoader.getValue())).defaults;
            builder.resolvedFlags = 0;
            builder.build().defined.getClass();
            DefaultRequestOptions defaultOptions = CacheEligibility.defaultOptions;
            updateState(new LoadingState(null));
            return;
        }
        // Otherwise the load runs as a SearchRanking job in the new scope, which onForgotten and
        // onAbandoned cancel.
        CoroutineBuildersKt.launch(scope, null, new SearchRanking(this, null), 3);
    }

    /**
     * A BitmapDrawable becomes a BitmapPainter sized to its bitmap, with the configured
     * filterQuality; for example, a 200 by 100 bitmap gives IntSizeUtils.pack(200, 100). A
     * ColorDrawable becomes a solid ColorPainter of its color. A null drawable fails both type
     * tests and throws at mutate.
     */
    public final ImagePainter toPainter(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapPainter bitmapPainter = new BitmapPainter(new AndroidImageBitmap(bitmap), IntSizeUtils.pack(bitmap.getWidth(), bitmap.getHeight()));
            bitmapPainter.filterQuality = this.filterQuality;
            return bitmapPainter;
        } else if (drawable instanceof ColorDrawable) {
            return new ColorPainter(BackgroundShape.color(((ColorDrawable) drawable).getColor()));
        } else {
            // mutate gives the wrapper a drawable whose state is not shared with other users of
            // the same resource, so changes made while drawing stay local.
            return new DrawablePainter(drawable.mutate());
        }
    }
}
