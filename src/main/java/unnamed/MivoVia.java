/*
 * Value type for a plan recommendation item. It holds two identifiers, a plan name, a hero card
 * model and a description text, and exposes the card and description through RecommendationItem.
 * Equality, hashing and the text form cover all five fields.
 */
package unnamed;

import com.dalnolix.geonosis.utils.UIText;
import com.dalnolix.geonosis.utils.UITextCompanion;

public final class MivoVia implements RecommendationItem {
    public final String planId;
    public final String sessionId;
    public final String planName;
    public final HeroCardModel heroCardModel;
    public final UIText descriptionText;

    static {
        // Reading UIText.Companion here makes the UIText class initialize when this class does.
        UITextCompanion companion = UIText.Companion;
    }

    public MivoVia(String planId, String sessionId, String planName, HeroCardModel heroCardModel, UIText descriptionText) {
        this.planId = planId;
        this.sessionId = sessionId;
        this.planName = planName;
        this.heroCardModel = heroCardModel;
        this.descriptionText = descriptionText;
    }

    @Override
    public final UIText getDescriptionText() {
        return this.descriptionText;
    }

    /**
     * The HeroCardModel field is returned as the interface's CardModel type.
     */
    @Override
    public final CardModel getHeroCardModel() {
        return this.heroCardModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MivoVia that = (MivoVia) object;
        if (this.planId != null) {
            if (!this.planId.equals(that.planId)) {
                return false;
            }
        } else if (that.planId != null) {
            return false;
        }
        if (this.sessionId != null) {
            if (!this.sessionId.equals(that.sessionId)) {
                return false;
            }
        } else if (that.sessionId != null) {
            return false;
        }
        if (this.planName != null) {
            if (!this.planName.equals(that.planName)) {
                return false;
            }
        } else if (that.planName != null) {
            return false;
        }
        // heroCardModel is compared with equals directly, so it must be non-null; the three
        // strings and descriptionText are compared null-safely.
        if (!this.heroCardModel.equals(that.heroCardModel)) {
            return false;
        }
        return this.descriptionText != null ? this.descriptionText.equals(that.descriptionText) : that.descriptionText == null;
    }

    @Override
    public final int hashCode() {
        // With all strings and descriptionText null, result is 0, and the return works out to 31
        // times heroCardModel.hashCode(), since that term is multiplied by 31 once after it is
        // added.
        int result = (((0 * 31) + (this.planId != null ? this.planId.hashCode() : 0)) * 31) + (this.sessionId != null ? this.sessionId.hashCode() : 0);
        return (((((result * 31) + (this.planName != null ? this.planName.hashCode() : 0)) * 31) + this.heroCardModel.hashCode()) * 31) + (this.descriptionText != null ? this.descriptionText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MivoVia(planId=" + this.planId + ", sessionId=" + this.sessionId + ", planName=" + this.planName + ", heroCardModel=" + this.heroCardModel + ", descriptionText=" + this.descriptionText + ")";
    }
}
