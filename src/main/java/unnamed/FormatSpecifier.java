/*
 * Format specifier that pairs an argument index and a flag set with a conversion type, plus a
 * prebuilt table of default specifiers. apply hands a value, the conversion and the flags to a
 * visitor, which does the formatting.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends FormatParameter {

    public static final Map DEFAULT_PARAMETERS;
    public final ConversionType formatChar;

    static {
        // For each conversion type, ten specifiers with indices 0 to 9 and default flags are
        // cached, so the array entry at position 3 for a type is the specifier with index 3.
        EnumMap enumMap = new EnumMap(ConversionType.class);
        for (ConversionType conversionType : ConversionType.values()) {
            FormatSpecifier[] specifierArr = new FormatSpecifier[10];
            for (int index = 0; index < 10; index++) {
                specifierArr[index] = new FormatSpecifier(index, conversionType, FlagSet.DEFAULT);
            }
            enumMap.put(conversionType, specifierArr);
        }
        DEFAULT_PARAMETERS = Collections.unmodifiableMap(enumMap);
    }

    public FormatSpecifier(int index, ConversionType conversionType, FlagSet flagSet) {
        super(flagSet, index);
        ArgChecks.checkNotNull("format char", conversionType);
        this.formatChar = conversionType;
        if (!flagSet.isDefault()) {
            int character = conversionType.character;
            // Clearing bit 0x20 upper-cases an ASCII letter: 'x' (120) becomes 'X' (88).
            if (flagSet.isUpperCase()) {
                // clear the lower-case bit
                character &= 65503;
            }
            StringBuilder sb2 = new StringBuilder("%");
            flagSet.appendFlags(sb2);
            sb2.append((char) character);
        }
    }

    @Override
    public final void apply(FormatVisitor visitor, Object obj) {
        FlagSet flagSet = (FlagSet) this.flags;
        visitor.visit(obj, this.formatChar, flagSet);
    }
}
