/*
 * Pairs an application control code with its full URL as one metadata entry; toString renders it
 * as Ait(controlCode=...,url=...).
 */
package app.subtitle;

import app.parcel.BundleHelper;

import n2.M_2;

public final class ControlCodeUrl implements M_2 {

    public final int controlCode;
    public final String url;

    public ControlCodeUrl(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return BundleHelper.appendAndBuild(sb, this.url, ")");
    }
}
