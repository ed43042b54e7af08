package unnamed;

/** One pointer's position in a touch event, as MainActivity.dispatchTouchEvent collects them. */
public final class TouchPoint {
    public final float x;
    public final float y;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
