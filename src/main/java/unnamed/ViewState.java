/*
 * Three screen states: content, loading, or error.
 */
package unnamed;

public enum ViewState {
    SHOW_CONTENT,
    LOADING,
    ERROR;

    ViewState() {
    }
}
