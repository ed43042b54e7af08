/*
 * Fills an InspectionData with a name and two float properties, each wrapped in FloatComparator.
 * Variant 0 records an offset as x and y from first and second. Any other variant records padding
 * as horizontal and vertical from the same two values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SpacingFunction implements Function1 {
    public final byte variant;
    public final float first;
    public final float second;

    @Override
    public final Object invoke(Object obj) {
        InspectionData inspectionData = (InspectionData) obj;
        switch (this.variant) {
            case 0:
                inspectionData.name = "offset";
                PropertyMap propertyMap = inspectionData.properties;
                propertyMap.put("x", new FloatComparator(this.first));
                propertyMap.put("y", new FloatComparator(this.second));
                return VoidResult.INSTANCE;
            default:
                inspectionData.name = "padding";
                PropertyMap propertyMap2 = inspectionData.properties;
                propertyMap2.put("horizontal", new FloatComparator(this.first));
                propertyMap2.put("vertical", new FloatComparator(this.second));
                return VoidResult.INSTANCE;
        }
    }

    /**
     * Arguments come in value, value, variant order, unlike the field order; for example, (4f, 8f,
     * 1) describes 4 horizontal and 8 vertical padding.
     */
    public SpacingFunction(float f, float f2, byte b) {
        this.variant = b;
        this.first = f;
        this.second = f2;
    }
}
