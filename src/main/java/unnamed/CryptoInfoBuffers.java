/*
 * Mutable crypto fields kept beside one reusable MediaCodec.CryptoInfo, which an s36 holder pairs
 * with a pattern object.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoBuffers {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final s36 cryptoHolder;
    public int[] encryptedBytes;
    public int[] clearBytes;
    public byte[] key;
    public byte[] iv;
    public byte mode;
    public int subSampleCount;
    public int bufferSize;
    public int bufferOffset;

    public CryptoInfoBuffers() {
        this.cryptoInfo = new MediaCodec.CryptoInfo();
        s36 cryptoInfoHolder = new s36();
        cryptoInfoHolder.a = cryptoInfo;
        // The pattern starts as 0 encrypted and 0 skipped blocks.
        cryptoInfoHolder.b = new MediaCodec.CryptoInfo.Pattern(0, 0);
        this.cryptoHolder = cryptoInfoHolder;
    }
}
