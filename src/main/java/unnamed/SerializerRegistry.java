/*
 * Builds one map from Kotlin class to serializer when the class loads. It covers String,
 * primitives and their arrays, unsigned arrays, Unit and Void. Entries for duration, instant, the
 * unsigned number types and ULong arrays are each added only when their classes load.
 * checkSerialName uses the finished map to report a serial name that an already registered
 * serializer uses.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Unit;

public abstract class SerializerRegistry {

    public static final SerializerMap serializersByClass;

    static {

        // All entries go into this builder first. serializersByClass is assigned only after the
        // optional blocks, so checkSerialName always sees the complete map.
        SerializerMap serializerMapBuilder = new SerializerMap();

        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(String.class), lf9.a);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(Character.TYPE), CharSerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(Double.TYPE), DoubleSerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(Float.TYPE), FloatSerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(Long.TYPE), LongSerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(ColorEquality.class), ColorEqualitySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(Integer.TYPE), IntSerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(dda.class), UIntArraySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(Short.TYPE), ShortSerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(oda.class), UShortArraySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(Byte.TYPE), ByteSerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(yca.class), UByteArraySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(Boolean.TYPE), BooleanSerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(Unit.class), UnitSerializer.INSTANCE);
        serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(Void.class), VoidSerializer.INSTANCE);

        try {
            // This never runs. It lets the block catch the checked ClassNotFoundException, which
            // Java rejects when nothing in the try can throw it; the same guard repeats in each
            // optional block below.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // If this class cannot be loaded, the NoClassDefFoundError is caught and only this
            // entry is skipped; the map is still built with the rest.
            MappedClass mappedClass = Reflection.getOrCreateKotlinClass(ax2.class);
            yw2 companion = ax2.b;
            serializerMapBuilder.put(mappedClass, DurationSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignore) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            MappedClass mappedClass = Reflection.getOrCreateKotlinClass(UtcInstant.class);
            UtcInstant defaultInstant = UtcInstant.DEFAULT;
            serializerMapBuilder.put(mappedClass, UtcInstantSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignore) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(UnsignedInt.class), UnsignedIntSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignored) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(UnsignedLong.class), UnsignedLongSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignored) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(UnsignedShort.class), UnsignedShortSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignored) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(UnsignedByte.class), UnsignedByteSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignored) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializerMapBuilder.put(Reflection.getOrCreateKotlinClass(zca.class), ULongArraySerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignored) {}

        // Once built, this map is the only state the class keeps.
        serializersByClass = serializerMapBuilder.build();
    }

    public static final void checkSerialName(String name) {

        // Every registered serializer is checked in the map's iteration order; each value is cast
        // to i15 to reach its descriptor.
        ValueCollection values = (ValueCollection) serializersByClass.values();
        Iterator iterator = values.iterator();
        while(iterator.hasNext()) {

            Object obj = iterator.next();
            // Because name.equals is called, a null name throws NullPointerException as soon as
            // one value is compared.
            if (name.equals(((i15) obj).getDescriptor().serialName())) {

                // On the first match, the message names the clashing serial name and the simple
                // class name of the registered serializer, and is passed to l0b.p. The method then
                // returns, so at most one clash is reported; with no match it returns without
                // reporting.
                l0b.p(qf9.W("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name "+ name
                        + " there already exists "+ Reflection.getOrCreateKotlinClass(obj.getClass()).getSimpleName()+".\n                Please refer to SerialDescriptor documentation for additional information.\n            "));
                return;
            }
        }
    }

}
