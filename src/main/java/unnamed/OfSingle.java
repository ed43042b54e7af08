/*
 * A scored list item built from a single-exercise wrapper. It keeps the wrapper, light and dark
 * image resource ids, a dynamic title, a subtitle and a score, exposes all but the wrapper through
 * ScoredItem getters, and defines value equality over all six fields. The constructor rejects a
 * null subtitle or score at once. equals and hashCode dereference the wrapper and the title, so
 * those must be non-null as well.
 */
package unnamed;

import com.dalnolix.geonosis.helpers.ExerciseWrapper$SingleWrapper;
import com.dalnolix.geonosis.utils.UIText;
import com.dalnolix.geonosis.utils.UITextCompanion;
import kotlin.jvm.internal.Intrinsics;

public final class OfSingle implements ScoredItem {

    public final UIText.DynamicText title;
    public final UIText subtitle;
    public final ExerciseWrapper$SingleWrapper singleWrapper;
    public final ItemScore score;
    public final int imageRes;
    public final int imageResDark;

    static {
        // Reading both companion fields makes the JVM initialize UIText and the wrapper class
        // whenever OfSingle loads.
        UITextCompanion textCompanion = UIText.Companion;
        SingleWrapperCompanion wrapperCompanion = ExerciseWrapper$SingleWrapper.Companion;
    }

    public OfSingle(ExerciseWrapper$SingleWrapper singleWrapper, int imageRes, UIText.DynamicText title, UIText subtitle, int imageResDark, ItemScore score) {
        super();
        // getClass serves as a null check: a null subtitle or score throws NullPointerException
        // before any field is assigned.
        subtitle.getClass();
        score.getClass();
        this.singleWrapper = singleWrapper;
        this.imageRes = imageRes;
        this.title = title;
        this.subtitle = subtitle;
        this.imageResDark = imageResDark;
        this.score = score;
    }

    @Override
    public final int getImageResDark() {
        return imageResDark;
    }

    @Override
    public final int getImageRes() {
        return imageRes;
    }

    @Override
    public final ItemScore getScore() {
        return score;
    }

    @Override
    public final UIText getSubtitle() {
        return subtitle;
    }

    @Override
    public final UIText getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other)
            return true;
        else if (other instanceof OfSingle) {
            OfSingle otherSingle = (OfSingle) other;

            // Subtitle and score are compared with null-tolerant Intrinsics.areEqual, and wrapper
            // and title with their own equals. All six fields must match.
            if ((singleWrapper.equals(otherSingle.singleWrapper)) && imageRes == otherSingle.imageRes
                    && (title.equals(otherSingle.title)) && Intrinsics.areEqual(subtitle, otherSingle.subtitle)
                    && imageResDark == otherSingle.imageResDark && Intrinsics.areEqual(score, otherSingle.score)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = singleWrapper.hashCode() * 31;
        // Folds fields in the order wrapper, imageRes, title, subtitle, imageResDark, score,
        // scaling by 31 between steps. The title contributes only its text, so titles that differ
        // but share text hash alike.
        result = HashCodeUtils.combineObject(HashCodeUtils.combine(imageRes, result, 31), 31, title.text);
        result = (result + subtitle.hashCode()) * 31;
        result = HashCodeUtils.combine(imageResDark, result, 31);
        // The score hash is added last, with no further multiplication.
        return score.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "OfSingle(singleWrapper="
                + singleWrapper
                + ", imageRes="
                + imageRes
                + ", title="
                + title
                + ", subtitle="
                + subtitle
                + ", imageResDark="
                + imageResDark
                + ", score="
                + score
                + ")";
    }
}
