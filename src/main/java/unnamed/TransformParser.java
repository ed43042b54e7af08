/*
 * Parses a transform object from a JSON reader into an AnimatableTransform. The object may be
 * wrapped in an array. Each key found in NAMES fills one slot, and unknown keys are skipped. After
 * parsing, slots that hold only default values are set to null: an anchor at (0,0), a position at
 * (0,0), a scale of (1,1) and zero-valued rotations and skews. The returned transform therefore
 * carries null for anything that has no effect. ensureKeyframe gives the four rotation slots a
 * first keyframe before they are checked.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public abstract class TransformParser {
    /**
     * The index of each name is the case number in parseTransform's switch, so adding or
     * reordering a name changes which slot it fills.
     */
    public static final Experiment2 NAMES = Experiment2.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa", "rx", "ry");
    public static final Experiment2 VALUE_NAMES = Experiment2.of("k");

    // Makes sure the first keyframe exists and starts at zero.
    public static void ensureKeyframe(AnimatableFloatValue value, Composition composition) {
        Float zero = Float.valueOf(0.0f);
        List keyframes = (List) value.keyframes;
        if (keyframes.isEmpty()) {
            keyframes.add(new Keyframe(composition, zero, zero, null, 0.0f, Float.valueOf(composition.endFrame)));
            return;
        }
        if (((Keyframe) keyframes.get(0)).value == null) {
            keyframes.set(0, new Keyframe(composition, zero, zero, null, 0.0f, Float.valueOf(composition.endFrame)));
        }
    }

    public static boolean isEmptyOrZero(AnimatableFloatValue animatableFloatValue) {
        // True for a missing value, or when isAnimated() returns true and the first keyframe's
        // value is 0. Any other case is false.
        return animatableFloatValue == null || (animatableFloatValue.isAnimated() && ((Float) ((Keyframe) ((List) animatableFloatValue.keyframes).get(0)).value).floatValue() == 0.0f);
    }

    public static AnimatableTransform parseTransform(JsonReader reader, Composition composition) {
        // When peek returns 3, the transform is wrapped in an array, which is entered here and
        // closed at the end.
        boolean z = reader.peek() == 3;
        if (z) {
            reader.beginArray();
        }
        AnimatablePathValue animatablePathValue = null;
        AnimatableProperty animatableIntegerValue = null;
        AnimatableScaleValue animatableFloatValue = null;
        AnimatableScaleValue animatableScaleValue = null;
        AnimatableFloatValue animatableFloatValue2 = null;
        AnimatableFloatValue animatableFloatValue3 = null;
        AnimatableFloatValue animatableFloatValue4 = null;
        AnimatableFloatValue animatableFloatValue5 = null;
        AnimatableFloatValue animatableFloatValue6 = null;
        AnimatableFloatValue animatableFloatValue7 = null;
        AnimatableFloatValue animatableFloatValue8 = null;
        AnimatableFloatValue animatableFloatValue9 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        // Inside the "a" object only "k" is parsed. Every other key inside it is
                        // skipped with its value.
                        if (reader.selectName(VALUE_NAMES) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            animatablePathValue = AnimatablePathValueParser.parseControlCategories(reader, composition);
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    animatableIntegerValue = AnimatablePathValueParser.parsePathValue(reader, composition);
                    break;
                case 2:
                    // Scale keyframes are parsed with 1.0f and ScaleXYParser and wrapped with kind
                    // 4.
                    animatableScaleValue = new AnimatableScaleValue(KeyframesParser.parse(reader, composition, 1.0f, ScaleXYParser.INSTANCE, false), (byte) 4);
                    break;
                case 3:
                    animatableFloatValue2 = AnimatableValueParser.parseFloat(reader, composition, false);
                    // "rz", "r", "rx" and "ry" are filled in with ensureKeyframe, so isEmptyOrZero
                    // can read a non-null first keyframe below.
                    ensureKeyframe(animatableFloatValue2, composition);
                    break;
                case 4:
                    animatableFloatValue3 = AnimatableValueParser.parseFloat(reader, composition, false);
                    ensureKeyframe(animatableFloatValue3, composition);
                    break;
                case 5:
                    // The integer value from "o" goes into this slot, which is passed fifth to the
                    // transform constructor.
                    animatableFloatValue = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 6:
                    animatableFloatValue4 = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    animatableFloatValue5 = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 8:
                    animatableFloatValue6 = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    animatableFloatValue7 = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 10:
                    animatableFloatValue8 = AnimatableValueParser.parseFloat(reader, composition, false);
                    ensureKeyframe(animatableFloatValue8, composition);
                    break;
                case 11:
                    animatableFloatValue9 = AnimatableValueParser.parseFloat(reader, composition, false);
                    ensureKeyframe(animatableFloatValue9, composition);
                    break;
                // Unknown keys are skipped with their values, so extra fields never fail the
                // parse.
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // The array is closed only if one was opened, which keeps the reader balanced for the
        // caller.
        if (z) {
            reader.endArray();
        }
        // The anchor is dropped when it is missing, or when it has a single control keyframe at
        // (0,0).
        if (animatablePathValue == null || (animatablePathValue.isSingleControl() && ((PointF) ((Keyframe) animatablePathValue.controlCategories.get(0)).value).equals(0.0f, 0.0f))) {
            animatablePathValue = null;
        }
        // The position is dropped only when it is not a split-dimension value, isAnimated()
        // returns true and its first keyframe is (0,0).
        if (animatableIntegerValue != null && !(animatableIntegerValue instanceof AnimatableSplitDimensionPathValue) && animatableIntegerValue.isAnimated() && ((PointF) ((Keyframe) animatableIntegerValue.getKeyframes().get(0)).value).equals(0.0f, 0.0f)) {
            animatableIntegerValue = null;
        }
        if (isEmptyOrZero(animatableFloatValue3)) {
            animatableFloatValue3 = null;
        }
        // Scale is cleared only when isAnimated() returns true and the first keyframe is exactly
        // (1,1). A null scale stays null.
        if (animatableScaleValue != null) {
            if (animatableScaleValue.isAnimated()) {
                ScaleXY scaleXY = (ScaleXY) ((Keyframe) ((List) animatableScaleValue.keyframes).get(0)).value;
                if (scaleXY.x == 1.0f && scaleXY.y == 1.0f) {
                    animatableScaleValue = null;
                }
            }
        } else {
            animatableScaleValue = null;
        }
        // "sk" and "sa" use the same zero check as isEmptyOrZero but keep a null value as null;
        // they were never filled in by ensureKeyframe.
        if (animatableFloatValue6 != null && animatableFloatValue6.isAnimated() && ((Float) ((Keyframe) ((List) animatableFloatValue6.keyframes).get(0)).value).floatValue() == 0.0f) {
            animatableFloatValue6 = null;
        }
        if (animatableFloatValue7 != null && animatableFloatValue7.isAnimated() && ((Float) ((Keyframe) ((List) animatableFloatValue7.keyframes).get(0)).value).floatValue() == 0.0f) {
            animatableFloatValue7 = null;
        }
        if (isEmptyOrZero(animatableFloatValue8)) {
            animatableFloatValue8 = null;
        }
        if (isEmptyOrZero(animatableFloatValue9)) {
            animatableFloatValue9 = null;
        }
        if (isEmptyOrZero(animatableFloatValue2)) {
            animatableFloatValue2 = null;
        }
        // The order is anchor, position, scale, "r", "o", "so", "eo", "sk", "sa", "rx", "ry",
        // "rz". This differs from the order of NAMES.
        return new AnimatableTransform(animatablePathValue, animatableIntegerValue, animatableScaleValue, animatableFloatValue3, animatableFloatValue, animatableFloatValue4, animatableFloatValue5, animatableFloatValue6, animatableFloatValue7, animatableFloatValue8, animatableFloatValue9, animatableFloatValue2);
    }

}
