/*
 * Event describing a tap on a small card: its transition data, vertical position, wrapped single
 * exercise, section and two positions, all held in final fields. equals, hashCode and toString
 * work from all six fields, so events compare, hash and print by value.
 */
package unnamed;

import com.dalnolix.geonosis.features.home.exercise_setup.SmallCardTransition;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$SingleWrapper;

public final class SingleTappedEvent extends HomeTapEvent {
    public final SmallCardTransition transitionData;
    public final int verticalPosition;
    public final ExerciseWrapper$SingleWrapper singleWrapper;
    public final HomeSection sectionName;
    public final int contentCardPosition;
    public final int sectionSubPosition;

    static {
        // Reading Companion makes this class's initialization also initialize
        // ExerciseWrapper$SingleWrapper. The local itself is not used.
        SingleWrapperCompanion companion = ExerciseWrapper$SingleWrapper.Companion;
    }

    public SingleTappedEvent(SmallCardTransition smallCardTransition, int verticalPosition, ExerciseWrapper$SingleWrapper singleWrapper, HomeSection homeSection, int contentCardPosition, int sectionSubPosition) {
        super();
        this.transitionData = smallCardTransition;
        this.verticalPosition = verticalPosition;
        this.singleWrapper = singleWrapper;
        this.sectionName = homeSection;
        this.contentCardPosition = contentCardPosition;
        this.sectionSubPosition = sectionSubPosition;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SingleTappedEvent) {
            SingleTappedEvent singleTappedEvent = (SingleTappedEvent)object;
            if (!this.transitionData.equals((Object)singleTappedEvent.transitionData)) return false;
            if (this.verticalPosition != singleTappedEvent.verticalPosition) return false;
            if (!this.singleWrapper.equals(singleTappedEvent.singleWrapper)) return false;
            // sectionName is compared by reference, not with equals.
            if (this.sectionName != singleTappedEvent.sectionName) return false;
            if (this.contentCardPosition != singleTappedEvent.contentCardPosition) return false;
            if (this.sectionSubPosition != singleTappedEvent.sectionSubPosition) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the rect inside transitionData feeds the hash.
        int transitionHash = this.transitionData.rect.hashCode();
        int vertical = this.verticalPosition;
        int wrapperHash = this.singleWrapper.hashCode();
        int sectionHash = this.sectionName.hashCode();
        int cardPosition = this.contentCardPosition;
        int subPosition = this.sectionSubPosition;
        // Fields are folded in declaration order, multiplying the running value by 31 and
        // combining each field through mixHash or addition. sectionSubPosition is added last
        // through Integer.hashCode, which returns the int itself.
        return Integer.hashCode((int)subPosition) + HashCodeUtils.mixHash((int)cardPosition, (int)((sectionHash + (wrapperHash + HashCodeUtils.mixHash((int)vertical, (int)(transitionHash * 31), (int)31)) * 31) * 31), (int)31);
    }

    @Override
    public final String toString() {
        // The text starts with SingleTapped( and lists the fields as name=value pairs in
        // declaration order.
        StringBuilder stringBuilder = new StringBuilder("SingleTapped(transitionData=");
        stringBuilder.append((Object)this.transitionData);
        stringBuilder.append(", verticalPosition=");
        stringBuilder.append(this.verticalPosition);
        stringBuilder.append(", singleWrapper=");
        stringBuilder.append((Object)this.singleWrapper);
        stringBuilder.append(", sectionName=");
        stringBuilder.append((Object)this.sectionName);
        stringBuilder.append(", contentCardPosition=");
        stringBuilder.append(this.contentCardPosition);
        stringBuilder.append(", sectionSubPosition=");
        stringBuilder.append(this.sectionSubPosition);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
