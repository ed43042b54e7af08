/*
 * Names the two platforms; IOS has ordinal 0 and ANDROID_OS ordinal 1.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum Platform {
    IOS,
    ANDROID_OS;
}
