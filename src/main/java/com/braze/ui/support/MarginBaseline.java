/*
 * Keeps a one-time snapshot of a view's four margins. getOrCapture takes the snapshot on its first
 * call and returns that same snapshot on every later call, even when the params passed in have
 * changed since.
 */
package com.braze.ui.support;

import android.view.ViewGroup;

import unnamed.EdgeInsets;

public final class MarginBaseline {
    private EdgeInsets baselineInsets;

    public final void captureIfNeeded(ViewGroup.MarginLayoutParams marginLayoutParams) {
        marginLayoutParams.getClass();
        if (this.baselineInsets == null) {
            this.baselineInsets = EdgeInsets.of(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        }
    }

    public final EdgeInsets getOrCapture$android_sdk_ui(ViewGroup.MarginLayoutParams marginLayoutParams) {
        marginLayoutParams.getClass();
        captureIfNeeded(marginLayoutParams);
        EdgeInsets edgeInsets = this.baselineInsets;
        return edgeInsets == null ? EdgeInsets.NONE : edgeInsets;
    }
}
