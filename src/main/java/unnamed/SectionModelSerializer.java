/*
 * A kotlinx.serialization serializer for SectionModel with four elements: id, readable_name,
 * section_type and items. One descriptor, built when the class loads, is shared by deserialize,
 * serialize and getDescriptor. deserialize reads elements in whatever order the decoder reports
 * them, records each arrival in a bitmask, and passes that mask to SectionModel's constructor.
 * serialize leaves the writing of fields to SectionModel.write$Self$app.
 */
package unnamed;

import com.dalnolix.geonosis.features.home.sleep.SectionModel;
import com.dalnolix.geonosis.features.home.sleep.SectionType;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

public final class SectionModelSerializer
        implements StructSerializer {

    public static final SectionModelSerializer INSTANCE = new SectionModelSerializer();
    private static final SelectedField descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SelectedField descriptor = SectionModelSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = SectionModel.$childSerializers;
        // One bit per element: id 1, readable_name 2, section_type 4, items 8. For example, a
        // payload with only id and items yields 9.
        int seen = 0;

        List items = null;
        SectionType type = null;
        String id = null;
        String readableName = null;

        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // Minus one is the decoder's signal that no elements remain, and it ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // The current value is passed as previousValue, so a repeated
                                // items element is decoded with the earlier value at hand.
                                items = (List) composite.decodeSerializableElement(descriptor, 3, (ElementSerializer) childSerializers[3].getValue(), items);
                                seen |= 8;
                            } else {
                                // An index outside 0 to 3 is reported through
                                // Preconditions.unknownIndex, and deserialize then returns null.
                                Preconditions.unknownIndex(index);
                                return null;
                            }
                        } else {
                            type = (SectionType) composite.decodeSerializableElement(descriptor, 2, (ElementSerializer) childSerializers[2].getValue(), type);
                            seen |= 4;
                        }
                    } else {
                        readableName = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    id = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }

        // The structure is closed only after the decoder signals the end, and the trailing
        // constructor argument is null.
        composite.endStructure(descriptor);
        return new SectionModel(seen, id, readableName, type, items, null);
    }

    @Override
    public final SelectedField getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        SectionModel model = (SectionModel) value;
        encoder.getClass();
        model.getClass();

        SelectedField descriptorCopy = descriptor;
        // The structure opens through beginElement, and write$Self$app receives the composite
        // encoder and the same descriptor.
        CompositeEncoder encoder2 = encoder.beginElement(descriptorCopy);
        SectionModel.write$Self$app(model, encoder2, descriptorCopy);
        encoder2.endStructure(descriptorCopy);
    }

    static {

        // INSTANCE is already set here because its initializer appears earlier in the class. The
        // order of the addElement calls fixes the indices 0 to 3 that deserialize and
        // childSerializers rely on.
        GeneratedDescriptor descriptorT = new GeneratedDescriptor("com.dalnolix.geonosis.features.home.sleep.SectionModel", INSTANCE, 4);

        descriptorT.addElement("id", false);
        descriptorT.addElement("readable_name", false);
        descriptorT.addElement("section_type", false);
        descriptorT.addElement("items", false);

        descriptor = descriptorT;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        Lazy[] lazySerializers = SectionModel.$childSerializers;
        // Entries must follow the descriptor's element order. The first two use the string
        // serializer, and the last two force SectionModel's lazy child serializers.
        Object[] serializers = new ElementSerializer[4];

        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = lazySerializers[2].getValue();
        serializers[3] = lazySerializers[3].getValue();

        return (ElementSerializer[]) serializers;
    }
}
