/*
 * Lists three navigation kinds, where NONE is itself a declared constant.
 */
package app.view;

public enum NavigationType {
    NEWS_FEED,
    URI,
    NONE
}
