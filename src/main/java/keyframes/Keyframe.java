/*
 * Holds one animation segment: start and end values, the frames it spans and up to three
 * interpolators. getStartProgress and getEndProgress turn those frames into fractions of the
 * composition's frame range, compute each on first call and cache it in a field; with no
 * composition the segment covers 0 to 1. isLinear reports whether no interpolator is set.
 */
package keyframes;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * Keyframe class that holds the start value and end value as well as
 * its start frame and end frame.
 *
 * @param <T> The type of the keyframe data.
 */

public class Keyframe<T> {
  public float startValueFloat = -3.9876458E06F;
  public float endValueFloat = -3.9876458E06F;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;

  /**
   * Float.MIN_VALUE marks a fraction not yet computed; after the first getter call the cached
   * value is returned even if endFrame or the composition's frames later change.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF startPoint = null;
  public PointF endPoint = null;

  public final LottieComposition composition;
  public final Object startValue;
  public Object endValue;
  public final Interpolator startInterpolator;
  public final Interpolator endInterpolator;
  public final Interpolator yInterpolator;
  public final float startFrame;

  public Float endFrame;

  /**
   * Fixed-value keyframe: no composition, equal start and end values and no interpolators, so
   * isLinear is true and the progress range is always 0 to 1.
   */
  public Keyframe(final T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.startInterpolator = null;
    this.endInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * The single interpolator is kept as startInterpolator; end and y stay null.
   */
  public Keyframe(final LottieComposition composition, final T startValue,
      final T endValue, final Interpolator interpolator,
      final float startFrame, final Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.startInterpolator = interpolator;
    this.endInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * endFrame stays null, so getEndProgress yields 1 once a composition is set.
   */
  public Keyframe(final LottieComposition composition, final T startValue,
           final T endValue, final Interpolator endInterpolator, final Interpolator yInterpolator,
           final float startFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.startInterpolator = null;
    this.endInterpolator = endInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  /**
   * Only this constructor sets all three interpolators together with an end frame.
   */
  public Keyframe(final LottieComposition composition, final T startValue,
      final T endValue, final Interpolator startInterpolator,
      final Interpolator endInterpolator, final Interpolator yInterpolator,
      final float startFrame, final Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.startInterpolator = startInterpolator;
    this.endInterpolator = endInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      // A null endFrame makes the segment run to the end of the composition.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // Adds the span's share to the start: composition frames 0 to 60, startFrame 15 and
        // endFrame 45 give 0.25 plus 30/60, so 0.75.
        final float startProgress = getStartProgress();
        final float durationFrames = endFrame - startFrame;
        final float durationProgress = durationFrames / (composition.getEndFrame() - composition.getStartFrame());
        endProgress = durationProgress + startProgress;
      }
    }
    return endProgress;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      final float compositionStart = composition.getStartFrame();
      // Example: frames 0 to 60 and startFrame 15 give 15/60 = 0.25. Equal composition start and
      // end frames make the divisor zero, so float division gives Infinity or NaN instead of
      // throwing.
      startProgress = (startFrame - compositionStart)
              / (composition.getEndFrame() - compositionStart);
    }
    return startProgress;
  }

  /**
   * Whether no interpolator is set on this keyframe.
   */
  public final boolean isLinear() {
    // True only when all three interpolators are null.
    return (startInterpolator == null && endInterpolator == null && yInterpolator == null);
  }

  @Override
  public final String toString() {
    // Prints only the start interpolator; end and y interpolators are left out.
    return "Keyframe{" + "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + startInterpolator +
        '}';
  }
}
