/*
 * Shared protobuf byte helpers: a UTF-8 charset, one empty array, a null check that reports
 * through l0b.m, and a long-to-int hash. The static block reports any
 * InvalidProtocolBufferException raised while reading an empty buffer.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoBytes {

	public static final Charset utf8Charset = Charset.forName("UTF-8");

	public static final byte[] EMPTY_BYTES = new byte[0];

	public static void requireNotNull(String errorMessage, Object reference) {
		if (reference == null) {
			l0b.m(errorMessage);
		}
	}

	public static int hashLong(long value) {
		// The high 32 bits are folded into the low 32 by XOR, so 0x1_00000002 hashes to 3.
		return (int) (value ^ (value >>> 32));
	}

	static {
		Charset.forName("US-ASCII");
		Charset.forName("ISO-8859-1");
		ByteBuffer.wrap(EMPTY_BYTES);
		androidx.datastore.preferences.protobuf.b in = new androidx.datastore.preferences.protobuf.b(EMPTY_BYTES, 0, 0, false);
		try {
			in.i(0);
		} catch (InvalidProtocolBufferException exception) {
			ErrorLog.report(exception);
		}
	}
}
