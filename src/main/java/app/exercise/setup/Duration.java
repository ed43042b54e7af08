/*
 * Duration selection that carries a formatted duration text.
 */
package app.exercise.setup;

import app.mivovia.subtitle.UITextComposite;

public final class Duration implements DurationSelection {
  public final UITextComposite duration;

  public Duration(UITextComposite duration) {
    this.duration = duration;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Equality delegates to UITextComposite.equals, while hashCode below hashes getParts()
    // instead.
    return (obj instanceof Duration) && this.duration.equals(((Duration) obj).duration);
  }

  public int hashCode() {
    return this.duration.getParts().hashCode();
  }

  public String toString() {
    UITextComposite uITextComposite = this.duration;
    // The label reads mins, followed by the UITextComposite's own string form.
    return "Duration(mins=" + uITextComposite + ')';
  }
}
