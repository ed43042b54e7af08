/*
 * Four states, declared in order from not loaded through loading to success or error.
 */
package unnamed;

/**
 * Loading status.
 */
public enum LoadState {
    NOT_LOADED, LOADING, SUCCESS, ERROR;

    LoadState() {
    }
}
