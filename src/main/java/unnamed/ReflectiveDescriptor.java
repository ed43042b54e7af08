/*
 * Describes an object by reflection. On the first call to getName or getProperties, it records the
 * Kotlin simple class name and the values of declared fields into a metadata object, then serves
 * both results from that cached object. Subclasses may override collectFields to change what is
 * recorded.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Reflection;

public abstract class ReflectiveDescriptor implements Serializable2, Describable {
    public es4 metadata;

    /**
     * Returns a new node on every call.
     */
    public ModifierNode createSerializer() {
        return new DefaultModifierNode();
    }

    @Override
    public final PropertySequence getProperties() {
        // getName repeats this same lazy setup, so either accessor can be called first.
        if (this.metadata == null) {
            es4 inspectorInfo = new es4();
            inspectorInfo.a = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            collectFields(inspectorInfo);
            this.metadata = inspectorInfo;
        }
        return this.metadata.c;
    }

    @Override
    public final String getName() {
        if (this.metadata == null) {
            es4 inspectorInfo = new es4();
            inspectorInfo.a = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            collectFields(inspectorInfo);
            this.metadata = inspectorInfo;
        }
        return this.metadata.a;
    }

    // Records every declared field of the subclass, sorted, as a named property.
    public void collectFields(es4 inspectorInfo) {
        Field[] declaredFields = getClass().getDeclaredFields();
        FieldComparator comparator = new FieldComparator((byte) 8);
        declaredFields.getClass();
        if (declaredFields.length != 0) {
            // Sorting a copy leaves the array returned by reflection untouched, and arrays with
            // fewer than two fields skip the sort.
            declaredFields = (Field[]) Arrays.copyOf(declaredFields, declaredFields.length);
            if (declaredFields.length > 1) {
                Arrays.sort(declaredFields, comparator);
            }
        }
        List fields = Arrays.asList(declaredFields);
        fields.getClass();
        int size = fields.size();
        for (int i = 0; i < size; i++) {
            Field field = (Field) fields.get(i);
            if (!field.getDeclaringClass().isAssignableFrom(ReflectiveDescriptor.class)) {
                try {
                    // A field that cannot be made accessible or read is skipped silently, so the
                    // property list may lack it.
                    field.setAccessible(true);
                    inspectorInfo.c.set(field.getName(), field.get(this));
                } catch (SecurityException | IllegalAccessException ignored) {
                }
            }
        }
    }

    public void attachSerializer(ModifierNode modifierNode) {
        AttachedNode attachedNode = (AttachedNode) modifierNode;
    }
}
