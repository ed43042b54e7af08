/*
 * Immutable header state for a single item, exposing its texts, button status and start-button
 * label through HeaderState getters. It never has a transition animation:
 * getTransitionLottieComposition always returns null, and toString prints a fixed animationResId=0
 * and transitionLottieComposition=null. equals and hashCode cover all seven fields, and single may
 * be null.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.utils.UIText;
import kotlin.jvm.internal.Intrinsics;

public final class SingleHeaderState implements HeaderState {

    /**
     * Nullable: equals uses areEqual and hashCode maps null to 0.
     */
    public final Single single;
    public final UIText.DynamicText subHeader;
    public final UIText.DynamicText header;
    /**
     * assetResId and darkAssetResId are compared and hashed but have no getter here, so callers
     * read the fields directly.
     */
    public final int assetResId;
    public final Availability2 buttonStatus;
    public final int startButtonLabelRes;
    public final int darkAssetResId;

    public SingleHeaderState(Single single, UIText.DynamicText subHeader, UIText.DynamicText header, int assetResId, Availability2 buttonStatus, int startButtonLabelRes, int darkAssetResId) {
        // A null buttonStatus throws NullPointerException before any field is set.
        buttonStatus.getClass();
        this.single = single;
        this.subHeader = subHeader;
        this.header = header;
        this.assetResId = assetResId;
        this.buttonStatus = buttonStatus;
        this.startButtonLabelRes = startButtonLabelRes;
        this.darkAssetResId = darkAssetResId;
    }

    @Override // unnamed.HeaderState
    public final Availability2 getButtonStatus() {
        return this.buttonStatus;
    }

    @Override // unnamed.HeaderState
    public final int getStartButtonLabelRes() {
        return this.startButtonLabelRes;
    }

    @Override // unnamed.HeaderState
    public final Composition getTransitionLottieComposition() {
        return null;
    }

    @Override // unnamed.HeaderState
    public final UIText getSubHeader() {
        return this.subHeader;
    }

    @Override // unnamed.HeaderState
    public final UIText getHeader() {
        return this.header;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleHeaderState)) {
            return false;
        }
        SingleHeaderState singleHeaderState = (SingleHeaderState) obj;
        // The texts are compared with DynamicText.equals, buttonStatus by identity, and the
        // resource ids as ints.
        return Intrinsics.areEqual(this.single, singleHeaderState.single) && this.subHeader.equals(singleHeaderState.subHeader) && this.header.equals(singleHeaderState.header) && this.assetResId == singleHeaderState.assetResId && this.buttonStatus == singleHeaderState.buttonStatus && this.startButtonLabelRes == singleHeaderState.startButtonLabelRes && this.darkAssetResId == singleHeaderState.darkAssetResId;
    }

    public final int hashCode() {
        Single single = this.single;
        // Folds the fields in declaration order with multiplier 31, hashing each DynamicText by
        // its text string.
        return HashCodeUtils.hashInt(this.darkAssetResId, HashCodeUtils.hashInt(this.startButtonLabelRes, (this.buttonStatus.hashCode() + HashCodeUtils.hashInt(this.assetResId, HashCodeUtils.hashString(HashCodeUtils.hashString((single == null ? 0 : single.hashCode()) * 31, 31, this.subHeader.text), 31, this.header.text), 31)) * 31, 31), 961);
    }

    public final String toString() {
        // The printed label reads OfSingle, not the class name.
        StringBuilder sb = new StringBuilder("OfSingle(single=");
        sb.append(this.single);
        sb.append(", subHeader=");
        sb.append(this.subHeader);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", assetResId=");
        sb.append(this.assetResId);
        sb.append(", buttonStatus=");
        sb.append(this.buttonStatus);
        sb.append(", startButtonLabelRes=");
        sb.append(this.startButtonLabelRes);
        sb.append(", darkAssetResId=");
        return HashCodeUtils.finishWithInt(this.darkAssetResId, ", animationResId=0, transitionLottieComposition=null)", sb);
    }
}
