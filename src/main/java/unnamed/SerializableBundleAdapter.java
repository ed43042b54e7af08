/*
 * Stores and reads a java.io.Serializable value directly in an Android Bundle for a serialization
 * framework whose encoders and decoders carry a target bundle and key. It only does real work with
 * the bundle-backed BundleEncoder and BundleDecoder. With any other encoder or decoder it logs an
 * unexpected-type message, returns null on decode, and writes nothing on encode. A single shared
 * INSTANCE is exposed, and it keeps no per-call state.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;
import kotlin.jvm.internal.Reflection;

public final class SerializableBundleAdapter implements ValueSerializer {
    public static final SerializableBundleAdapter INSTANCE = new SerializableBundleAdapter();
    /**
     * Serial name "java.io.Serializable" with an empty child array; both error messages below
     * reuse this name.
     */
    public final DecoderEncoderExtras descriptor = DescriptorFactory.build("java.io.Serializable", new SequenceNode[0]);

    @Override
    public final Serializable deserialize(ValueDecoder decoder) {
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            Class javaClass = Reflection.getOrCreateKotlinClass(Serializable.class).javaClass();
            Serializable serializable;
            // On API 34 and later the class-checked getter is used. Older releases use the untyped
            // getSerializable, followed by an isInstance check so that a wrong-typed entry is
            // treated as absent.
            if (Build.VERSION.SDK_INT >= 34) {
                serializable = BundleReader.getSerializable(bundle, javaClass, key);
            } else {
                serializable = bundle.getSerializable(key);
                if (!javaClass.isInstance(serializable)) {
                    serializable = null;
                }
            }
            if (serializable == null) {
                MissingKeyErrors.raise(key);
                throw null;
            }
            return serializable;
        }
        LogUtils.log(DecodeErrors.unexpectedType(this.descriptor.serialName, decoder));
        return null;
    }

    /**
     * Writes value under the encoder's key, replacing any earlier entry for that key; a null value
     * is passed straight to putSerializable.
     */
    public final void encode(ValueEncoder encoder, Serializable value) {
        if (encoder instanceof BundleEncoder) {
            BundleEncoder bundleEncoder = (BundleEncoder) encoder;
            Bundle bundle = bundleEncoder.bundle;
            String key = bundleEncoder.key;
            bundle.putSerializable(key, value);
            return;
        }
        LogUtils.log(DecodeErrors.unexpectedEncoder(encoder, this.descriptor.serialName));
    }

    @Override
    public final SequenceNode getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        encode(encoder, (Serializable) obj);
    }
}
