/*
 * Implements many unrelated callback interfaces in one class, and kind selects the branch in
 * toString, apply and l. Its members rethrow a datastore CorruptionException unchecked, lay out
 * rows and columns with space-around spacing, and create or copy slot nodes. It also acts as a
 * subtitle parser factory that accepts no formats, and as a decoder step that unpacks groups of
 * four 6-bit values into text. Static helpers extract a gzip-compressed tar stream into a
 * directory.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashSet;
import java.util.zip.GZIPInputStream;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class VersatileHandler implements
	v14,
	h78,
	nq5,
	Consumer,
	b20,
	d20,
	vt1,
	pq9,
	w13,
	ru1,
	rl7,
	dh8,
	wi9
{

	public final byte kind;

	/**
	 * This constructor does not use owner and always sets kind to 28.
	 */
	public VersatileHandler(c4 owner) {
		this.kind = 28;
	}

	public VersatileHandler(byte kind) {
		this.kind = kind;
	}

	/**
	 * Shared instances for kinds 1 to 9 and 11 to 14. No kind 10 instance is declared here;
	 * sharedHelper is declared in that position instead.
	 */
	public static final VersatileHandler VARIANT_1 = new VersatileHandler((byte) 1);
	public static final VersatileHandler VARIANT_2 = new VersatileHandler((byte) 2);
	public static final VersatileHandler VARIANT_3 = new VersatileHandler((byte) 3);
	public static final VersatileHandler VARIANT_4 = new VersatileHandler((byte) 4);
	public static final VersatileHandler VARIANT_5 = new VersatileHandler((byte) 5);
	public static final VersatileHandler VARIANT_6 = new VersatileHandler((byte) 6);
	public static final VersatileHandler VARIANT_7 = new VersatileHandler((byte) 7);
	public static final VersatileHandler VARIANT_8 = new VersatileHandler((byte) 8);
	public static final VersatileHandler VARIANT_9 = new VersatileHandler((byte) 9);

	public static final owa sharedHelper = new owa();

	public static final VersatileHandler VARIANT_11 = new VersatileHandler((byte) 11);
	public static final VersatileHandler VARIANT_12 = new VersatileHandler((byte) 12);
	public static final VersatileHandler VARIANT_13 = new VersatileHandler((byte) 13);
	public static final VersatileHandler VARIANT_14 = new VersatileHandler((byte) 14);

	public static VersatileHandler current;

	public final String toString() {
		byte kind = this.kind;

		switch (kind) {
			case 3:
				return "{}";
			case 16:
				return "Arrangement#SpaceAround";
			case 18:
				return "CompositionErrorContext";
			default:
				return super.toString();
		}
	}

	@Override
	public final Object b(CorruptionException exception) {
		// Rethrows the exception unchanged. Because of sneakyThrow's generic cast, the checked
		// CorruptionException passes out without a throws clause, and the outer throw is never
		// reached.
		try {
			throw exception;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final sq5 k() {
		return sq5.STRONG;
	}

	@Override
	public final sq5 n() {
		return sq5.STRONG;
	}

	public final float c() {
		return 0.0F;
	}

	public final void onScrollProgress(int scroll, int position, int delta, int limit) {}

	public final void onScrollLimit(int scroll, int position, int delta, boolean atLimit) {}

	public final void h() {}

	/**
	 * Only Ltr passes false to spaceAround; every other direction passes true. The vertical form
	 * below always passes false.
	 */
	public final void j(dm2 horizontalArrangement, int totalSize, int[] size, f35 layoutDirection, int[] outPosition) {
		if (layoutDirection == f35.Ltr) {
			SpaceDistributor.spaceAround(totalSize, size, outPosition, false);
		} else {
			SpaceDistributor.spaceAround(totalSize, size, outPosition, true);
		}
	}

	public final void E(dm2 verticalArrangement, int totalSize, int[] size, int[] outPosition) {
		SpaceDistributor.spaceAround(totalSize, size, outPosition, false);
	}

	/**
	 * Every call ends in IllegalStateException. A value that is not a SingleOrSession fails the
	 * cast first, and null fails at getClass.
	 */
	public final void accept(Object value) {
		SingleOrSession session = (SingleOrSession) value;
		session.getClass();

		throw new IllegalStateException();
	}

	public final Object apply(Object value) {
		// Kind 1 treats the value as a Throwable and returns Unit. Every other kind treats it as a
		// Boolean and pairs it with the GOOGLE sign-up source. The getClass calls make a null
		// value throw NullPointerException.
		byte tag = this.kind;

		switch (tag) {
			case 1:
				((Throwable) value).getClass();

				return Unit.INSTANCE;
			default:
				Boolean granted = (Boolean) value;
				granted.getClass();

				return new Pair(granted, SignUpOrLoginSources.GOOGLE);
		}
	}

	/**
	 * With no precomposed node, this returns a fresh xq5 for the slot and content. Otherwise it
	 * returns a wq5 that holds the precomposed node.
	 */
	public final mq5 C(oq5 contentDistributor, Object content, int slotId, mq5 precomposed) {
		yq5 contentDistributor_ = (yq5) contentDistributor;
		xq5 precomposed_ = (xq5) precomposed;

		if (precomposed_ == null) {
			return new xq5(slotId, content);
		} else {
			return new wq5(content, slotId, precomposed_);
		}
	}

	/**
	 * Builds a node with view's content and slot, chained to holder when holder is present, then
	 * carries over view's c field.
	 */
	public final mq5 s(oq5 contentDistributor, mq5 view, mq5 holder) {
		yq5 contentDistributor_ = (yq5) contentDistributor;
		xq5 view_ = (xq5) view;
		xq5 holder_ = (xq5) holder;

		Object content = view_.a;
		int slot = view_.b;
		xq5 copy;

		if (holder_ == null) {
			copy = new xq5(slot, content);
		} else {
			copy = new wq5(content, slot, holder_);
		}

		copy.c = view_.c;

		return copy;
	}

	public final boolean a(px3 mediaInfoProvider) {
		return false;
	}

	public final yi9 o(px3 mediaInfoProvider) {
		throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
	}

	public final oq5 f(pr5 parent, int index) {
		return new yq5(parent, index);
	}

	public final void w(oq5 contentDistributor, mq5 modifierNode, Object content) {
		yq5 contentDistributor_ = (yq5) contentDistributor;
		xq5 modifier = (xq5) modifierNode;
		modifier.c = content;
	}

	public final Object l(lq9 semanticsConfig) {
		byte tag = this.kind;

		switch (tag) {
			// Kind 19 looks up oq9.a in the config and returns null for both a missing value and a
			// q0b value. Other kinds return jf5.t0's result for the config.
			case 19:
				p0b value = (p0b) semanticsConfig.m(oq9.a);

				return value == null ? null : (value instanceof q0b ? null : value);
			default:
				return jf5.t0(semanticsConfig);
		}
	}

	public final void d(int code, Serializable x) {}

	public final int q(px3 mediaInfoProvider) {
		return 1;
	}

	// Packs up to four 6-bit values into up to three characters
	public static String decodeChars(StringBuilder group) {
		int length = group.length();
		if (length != 0) {
			// Each value fills 6 bits of a 24-bit word, and absent positions count as 0. For
			// example, group [1, 2, 3, 4] packs to 262144 + 8192 + 192 + 4 = 270532, whose three
			// bytes are 4, 32 and 196.
			int packed = (group.charAt(0) << 18) + ((length >= 2 ? group.charAt(1) : '\0') << 12)
					+ ((length >= 3 ? group.charAt(2) : '\0') << 6) + (length >= 4 ? group.charAt(3) : '\0');
			char first = (char) (packed >> 16 & 0xff);
			char second = (char) (packed >> 8 & 0xff);
			char third = (char) (packed & 0xff);
			StringBuilder result = new StringBuilder(3);
			result.append(first);
			// Groups of one or two values keep that many characters; groups of three or four keep
			// all three.
			if (length >= 2) {
				result.append(second);
			}
			if (length >= 3) {
				result.append(third);
			}
			return result.toString();
		}
		// An empty group is reported through l0b.i, and null is returned.
		l0b.i("StringBuilder must not be empty");
		return null;
	}

	@Override
	public final void H(a23 chunk) {
		StringBuilder buffer = (StringBuilder) chunk.f;
		String string = chunk.c;
		StringBuilder groupBuffer = new StringBuilder();

		while (chunk.c()) {
			int value = chunk.a();
			if (value >= 32 && value <= 63) {
				groupBuffer.append((char) value);
			} else {
				if (value < 64 || value > 94) {
					d37.q((char) value);
					throw null;
				}
				groupBuffer.append((char) (value - 64));
			}
			chunk.b++;
			// Each full group is decoded to three characters and removed. The loop stops early,
			// with chunk.d reset to 0, when d37.v does not return 4 for the current position.
			if (groupBuffer.length() >= 4) {
				buffer.append(decodeChars(groupBuffer));
				groupBuffer.delete(0, 4);
				if (d37.v(string, chunk.b, 4) != 4) {
					chunk.d = 0;
					break;
				}
			}
		}

		// Unlatch character
		groupBuffer.append('\u001f');

		try {
			int count = groupBuffer.length();
			if (count != 0) {
				// A count of 1 means only the unlatch value is pending. chunk.d is called with the
				// buffer length, and again with one more if the remaining input exceeds the space
				// left in chunk.g's b. The method returns without writing anything when the rest
				// fits and at most 2 places remain.
				if (count == 1) {
					chunk.d(buffer.length());
					int lengthPerLine = ((zm9) chunk.g).b - buffer.length();
					int rem = string.length() - chunk.a - chunk.b;
					if (rem > lengthPerLine) {
						chunk.d(buffer.length() + 1);
						lengthPerLine = ((zm9) chunk.g).b - buffer.length();
					}
					if (rem <= lengthPerLine && lengthPerLine <= 2) {
						return;
					}
				}
				if (count > 4) {
					throw new IllegalStateException("Count must not exceed 4");
				}
				// cut is the number of real values before the unlatch. For example, two leftover
				// values plus the unlatch give count 3 and cut 2, and decodeChars then returns
				// three characters.
				int cut = count - 1;
				String remainder = decodeChars(groupBuffer);
				// isEnd starts true only when the input is exhausted and cut is at most 2. It is
				// cleared if, after chunk.d, chunk.g's b still leaves at least 3 places beyond the
				// buffer.
				boolean isEnd = !(chunk.c() || cut > 2);
				if (cut <= 2) {
					chunk.d(buffer.length() + cut);
					if (((zm9) chunk.g).b - buffer.length() >= 3) {
						chunk.d(buffer.length() + remainder.length());
						isEnd = false;
					}
				}
				// At the end, chunk.g is cleared and chunk.b moves back by cut values, and the
				// remainder is not appended.
				if (isEnd) {
					chunk.g = null;
					chunk.b -= cut;
				} else {
					buffer.append(remainder);
				}
				return;
			}

			return;
		} finally {
			// chunk.d is reset to 0 on every exit, including thrown exceptions.
			chunk.d = 0;
		}
	}

	/**
	 * Reads 512-byte tar headers from the stream and writes the entries under destDir. The method
	 * handles directories ('5'), regular files ('0' or NUL) and GNU long-name records ('L'); any
	 * other type throws IOException.
	 */
	public static void extractTar(GZIPInputStream in, File destDir) throws IOException {
		byte[] header = new byte[512];
		byte[] buffer = new byte[65536];
		HashSet createdDirs = new HashSet();
		String pendingLongName = null;

		while (true) {
			// End of stream before a header ends extraction normally. A partial header is
			// completed by readFully, which throws EOFException if the stream ends inside the
			// block.
			int firstRead = in.read(header, 0, 512);
			if (firstRead < 0) return;

			readFully(in, header, firstRead, 512 - firstRead);

			int p;
			for (p = 0; p < 512; p++) {
				if (header[p] != 0) break;
			}
			// An all-zero block ends the archive
			if (p == 512) return;

			byte sizeFlag = header[124];
			// Base-256 sizes, marked by the high bit of the first size byte, are reported through
			// l0b.s, and extraction stops.
			if ((sizeFlag & 0x80) != 0) {
				l0b.s("Unsupported binary-encoded tar number");
				return;
			}

			// Size field is octal, padded with leading spaces
			int pos = 124;
			while (pos < 136 && header[pos] == 32) {
				pos++;
			}
			long size = 0L;
			// Reads octal digits until the first non-digit or the end of the 12-byte field. For
			// example, "00000001750 " gives 1000.
			for (; pos < 136; pos++) {
				int octal = header[pos];
				if (48 <= octal && octal < 56) {
					int digit = octal - 48;
					size = (size << 3) + digit;
					continue;
				}
				break;
			}
			byte typeFlag = header[156];

			// A long-name record of at most 65536 bytes is read and cut at its first NUL. That
			// name then replaces the header name of the next entry.
			if (typeFlag == 76) {
				if (size > 65536L) {
					l0b.s(HashCodeUtils.format(size, "Tar long name of ", " bytes"));

					return;
				}
				readFully(in, buffer, 0, (int) size);
				int index = 0;
				while (index < size && buffer[index] != 0) {
					index++;
				}
				pendingLongName = new String(buffer, 0, index, k81.a);
			} else {
				// Without a pending long name, the name is the header's first 100 bytes up to the
				// first NUL. The pending name is cleared after one use.
				String name = pendingLongName;
				if (name == null) {
					int nameLength = 0;
					while (nameLength < 100 && header[nameLength] != 0) {
						nameLength++;
					}
					name = new String(header, 0, nameLength, k81.a);
				}
				pendingLongName = null;
				File outFile = new File(destDir, name);
				// Entries whose canonical path falls outside destDir throw IOException before any
				// file or directory is created.
				if (!isWithinDir(destDir, outFile)) {
					throw new IOException("Tar entry outside destination directory: " + name);
				}

				if (typeFlag == 53) {
					// createdDirs stops mkdirs from running twice for the same directory.
					if (createdDirs.add(outFile)) {
						outFile.mkdirs();
					}
				} else {
					if (typeFlag != 48 && typeFlag != 0) {
						throw new IOException("Unsupported tar entry type '" + (char) typeFlag + "' for " + name);
					}
					File parent = outFile.getParentFile();
					if (parent == null) {
						l0b.p("Required value was null.");
						return;
					}
					if (createdDirs.add(parent)) {
						parent.mkdirs();
					}
					FileOutputStream out = new FileOutputStream(outFile);
					long remaining = size;
					// Copies exactly size bytes in chunks of up to 64 KiB. An early end of stream
					// throws EOFException, and on any failure hq6.q receives the stream and the
					// error before the error is rethrown.
					while (remaining > 0L) {
						try {
							int read = in.read(buffer, 0, (int) Math.min(65536L, remaining));
							if (read < 0) {
								throw new EOFException("Tar entry truncated");
							}
							out.write(buffer, 0, read);
							remaining -= read;
						} catch (Throwable e) {
							try {
								throw e;
							} finally {
								hq6.q(out, e);
							}
						}
					}
					out.close();
				}
			}

			// Entry data is padded to a 512-byte boundary. For example, size 1000 leaves 488, so
			// 24 padding bytes are skipped; a multiple of 512 skips none.
			int pad = ((int) ((512L - size % 512L) % 512L));
			readFully(in, buffer, 0, pad);
		}
	}

	private static boolean isWithinDir(File dir, File target) throws IOException {
		String dirPath = dir.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		// The trailing separator keeps a sibling such as /out2 from matching /out. The directory
		// itself also counts as inside.
		String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
		return targetPath.equals(dirPath) || targetPath.startsWith(prefix);
	}

	public static void readFully(GZIPInputStream in, byte[] buf, int off, int len) throws IOException {
		int read = 0;
		// The loop is needed because a single read may return fewer bytes than requested.
		while (read < len) {
			int n = in.read(buf, off + read, len - read);
			if (n < 0) {
				throw new EOFException("Tar archive truncated");
			}
			read += n;
		}
	}

	/**
	 * Throws the given Throwable through an unchecked generic cast, so checked exceptions pass
	 * without being declared. It never returns normally.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
