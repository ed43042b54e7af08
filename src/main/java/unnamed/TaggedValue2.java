/*
 * Base for decoded tagged values: decode parses a byte array through jqa.e, majorTypeOf reads the
 * top three bits of a header byte, and castTo narrows a value to a subclass or throws zzho.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzhj;
import com.google.android.gms.internal.fido.zzho;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class TaggedValue2 implements Comparable {
    /**
     * Arithmetic shift then mask keeps bits 7 to 5; for example, -96 (binary 10100000) gives 5.
     */
    public static int majorTypeOf(byte b) {
        return (b >> 5) & 7;
    }

    public static TaggedValue2 decode(byte... input) throws zzhj {
        // Throws NullPointerException for a null array before anything is read.
        input.getClass();
        // The reader works on a copy, so later changes to the caller's array cannot affect
        // parsing.
        byte[] copy = Arrays.copyOf(input, input.length);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(copy);
        hf5 reader = new hf5(byteArrayInputStream);
        try {
            return jqa.e(reader);
        } finally {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // A failure while closing is ignored, so the caller sees only the parse result or
                // the exception from jqa.e.
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Unless overridden, evaluates majorTypeOf(-128), which is 4.
     */
    public int getMajorType() {
        return majorTypeOf((byte) -128);
    }

    public int getSize() {
        return 0;
    }

    /**
     * On a mismatch, the message names both the expected and the actual class.
     */
    public final TaggedValue2 castTo(Class cls) throws zzho {
        if (cls.isInstance(this)) {
            return (TaggedValue2) cls.cast(this);
        }
        Class<?> actualClass = getClass();
        StringBuilder sb = new StringBuilder("Expected a ");
        sb.append(cls.getName());
        sb.append(" value, but got ");
        sb.append(actualClass.getName());
        throw new zzho(sb.toString());
    }
}
