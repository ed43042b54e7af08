/*
 * Immutable set of five packed color values for a context menu, covering enabled and disabled
 * items, with value equality. equals compares each field through ColorEquality.areEqual. hashCode
 * folds all five fields with multiplier 31, starting from backgroundColor. toString renders each
 * field through PackedColor.toColorString.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    /**
     * Arguments follow field order: background, text, icon, disabled text, disabled icon. They are
     * stored as given, without checks.
     */
    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only another ContextMenuColors can be equal; null and every other
        // type yield false.
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        return ColorEquality.areEqual(this.backgroundColor, contextMenuColors.backgroundColor) && ColorEquality.areEqual(this.textColor, contextMenuColors.textColor) && ColorEquality.areEqual(this.iconColor, contextMenuColors.iconColor) && ColorEquality.areEqual(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorEquality.areEqual(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        // backgroundColor is folded first and disabledIconColor last, so reordering the fields
        // would change every hash.
        return Long.hashCode(this.disabledIconColor) + HashCodeUtils.mixLong(this.disabledTextColor, HashCodeUtils.mixLong(this.iconColor, HashCodeUtils.mixLong(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String colorString = PackedColor.toColorString(this.backgroundColor);
        String colorString2 = PackedColor.toColorString(this.textColor);
        String colorString3 = PackedColor.toColorString(this.iconColor);
        String colorString4 = PackedColor.toColorString(this.disabledTextColor);
        String colorString5 = PackedColor.toColorString(this.disabledIconColor);
        StringBuilder sb = HashFunctions.startBuilder("ContextMenuColors(backgroundColor=", colorString, ", textColor=", colorString2, ", iconColor=");
        HashFunctions.appendPairs(sb, colorString3, ", disabledTextColor=", colorString4, ", disabledIconColor=");
        return ProviderFactory2.appendAndBuild(sb, colorString5, ")");
    }
}
