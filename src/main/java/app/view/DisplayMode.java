/*
 * Enumerates six display modes, with ordinals following declaration order from SLIDEUP to CONTROL.
 */
package app.view;

public enum DisplayMode {
    SLIDEUP,
    MODAL,
    FULL,
    HTML_FULL,
    HTML,
    CONTROL
}
