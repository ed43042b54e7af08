package unnamed;

import java.util.Iterator;

/**
 * Maps each built-in class to its serializer. The map is built once, when the class initialises.
 */
public abstract class SerializerRegistry {

    public static final SerializerMap serializersByClass;

    static {

        SerializerMap serializerMapBuilder = new SerializerMap();

        serializerMapBuilder.put(ClassMapper.of(String.class), lf9.a);
        serializerMapBuilder.put(ClassMapper.of(Character.TYPE), CharSerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(char[].class), CharArraySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(Double.TYPE), DoubleSerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(double[].class), DoubleArraySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(Float.TYPE), FloatSerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(float[].class), FloatArraySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(Long.TYPE), LongSerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(long[].class), LongArraySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(ColorEquality.class), ColorEqualitySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(Integer.TYPE), IntSerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(int[].class), IntArraySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(dda.class), UIntArraySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(Short.TYPE), ShortSerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(short[].class), ShortArraySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(oda.class), UShortArraySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(Byte.TYPE), ByteSerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(byte[].class), ByteArraySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(yca.class), UByteArraySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(Boolean.TYPE), BooleanSerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(boolean[].class), BooleanArraySerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(pea.class), UnitSerializer.INSTANCE);
        serializerMapBuilder.put(ClassMapper.of(Void.class), VoidSerializer.INSTANCE);

        // The condition is false, so the throw never runs. It lets the catch list the checked
        // ClassNotFoundException, which Java refuses to catch when nothing in the block can throw
        // it.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            MappedClass mappedClass = ClassMapper.of(ax2.class);
            // Reading this static member loads and initialises ax2 inside the try. If the class is
            // absent, the error is caught and only this entry is skipped.
            yw2 companion = ax2.b;
            serializerMapBuilder.put(mappedClass, DurationSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignore) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            MappedClass mappedClass = ClassMapper.of(UtcInstant.class);
            // The same forced load as above, here for UtcInstant.
            UtcInstant defaultInstant = UtcInstant.DEFAULT;
            serializerMapBuilder.put(mappedClass, UtcInstantSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignore) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializerMapBuilder.put(ClassMapper.of(UnsignedInt.class), UnsignedIntSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignored) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializerMapBuilder.put(ClassMapper.of(UnsignedLong.class), UnsignedLongSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignored) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializerMapBuilder.put(ClassMapper.of(UnsignedShort.class), UnsignedShortSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignored) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializerMapBuilder.put(ClassMapper.of(UnsignedByte.class), UnsignedByteSerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignored) {}

        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            serializerMapBuilder.put(ClassMapper.of(zca.class), ULongArraySerializer.INSTANCE);
        }
        catch (NoClassDefFoundError | ClassNotFoundException ignored) {}

        // Entries are fixed from here on. checkSerialName reads this map.
        serializersByClass = serializerMapBuilder.build();
    }

    /**
     * Scans every registered serializer in turn and compares serial names exactly and
     * case-sensitively. It reports through l0b.p on the first match and then stops. A null name
     * throws when equals is called on it. A name with no match returns without effect.
     */
    public static final void checkSerialName(String name) {

        ValueCollection values = (ValueCollection) serializersByClass.values();
        Iterator iterator = values.iterator();
        while(iterator.hasNext()) {

            Object obj = iterator.next();
            if (name.equals(((i15) obj).getDescriptor().serialName())) {

                // The message names the simple class name of the serializer that already holds the
                // name.
                l0b.p(qf9.W("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name "+ name
                        + " there already exists "+ ClassMapper.of(obj.getClass()).getSimpleName()+".\n                Please refer to SerialDescriptor documentation for additional information.\n            "));
                return;
            }
        }
    }

}
