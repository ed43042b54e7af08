package unnamed;

/** What MainActivity.dispatchTouchEvent does with an event: forward it (0) or consume it (1). */
public enum TouchResult {
    PASS_THROUGH,
    SWALLOW
}
