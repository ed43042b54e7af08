/*
 * Wraps a list that is either published as category names inside a Bundle or treated as keyframes
 * to drive a value publisher. The choice of publisher depends on whether the first keyframe is
 * constant.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ControlCategoryList implements ControlSource {
    public ArrayList controlCategories;

    /**
     * A null list gives the shared EMPTY descriptor instead of an empty Bundle.
     */
    public final CategoryDescriptor toDescriptor() {
        if (this.controlCategories == null) {
            return CategoryDescriptor.EMPTY;
        }
        final Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", this.controlCategories);
        return new CategoryDescriptor(bundle, this.controlCategories);
    }

    @Override
    public final ValuePublisher createPublisher() {
        final ArrayList controlCategories = this.controlCategories;
        // A constant first keyframe picks ConstantPublisher, and any other picks
        // KeyframePublisher. Both receive the same list.
        return ((Keyframe)controlCategories.get(0)).isConstant() ? new ConstantPublisher(controlCategories, (byte)1) : new KeyframePublisher(controlCategories);
    }

    @Override
    public final List getControls() {
        return this.controlCategories;
    }

    @Override
    public final boolean isSingleControl() {
        final ArrayList controlCategories = this.controlCategories;
        // True only when the list holds exactly one keyframe and that keyframe is constant.
        return controlCategories.size() == 1 && ((Keyframe)controlCategories.get(0)).isConstant();
    }
}
