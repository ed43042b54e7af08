/*
 * Keyboard layouts that MoaiDelegate.setKeyboardType can be asked to apply.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum KeyboardType {
    KEYBOARD_DEFAULT,
    KEYBOARD_NUM_PAD;
}
