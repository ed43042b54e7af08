/*
 * Audio processor that remixes PCM channels with a matrix chosen by the input channel count.
 * configure checks the format and works out the output format. queueInput then mixes each buffer
 * into a newly sized output buffer, using the matrix for the same channel count.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMixingProcessor extends BaseProcessor {
  public final SparseArray mixingMatrices = new SparseArray();

  @Override
  public final PcmFormat configure(PcmFormat format) throws AudioProcessor$UnhandledAudioFormatException {
    int channelCount = format.channelCount;
    if (!CommonUtils.isSupportedFormat(format)) {
      throw new AudioProcessor$UnhandledAudioFormatException(format);
    }
    // A missing matrix is an error. An identity matrix needs no work, so NOT_SET is returned
    // instead of an output format.
    MixingMatrix matrix = (MixingMatrix) this.mixingMatrices.get(channelCount);
    if (matrix == null) {
      throw new AudioProcessor$UnhandledAudioFormatException(ExceptionFactory.concat(channelCount, "No mixing matrix set for input channel count=", ". Please call putChannelMixingMatrix() with the appropriate matrix."), format);
    } else if (matrix.isIdentity) {
      return PcmFormat.NOT_SET;
    } else {
      return new PcmFormat(format.sampleRate, matrix.outputChannelCount, format.encoding);
    }
  }

  @Override
  public final void queueInput(ByteBuffer byteBuffer) {
    PcmFormat input = this.inputFormat;
    int channelCount = input.channelCount;
    MixingMatrix matrix = (MixingMatrix) this.mixingMatrices.get(channelCount);
    matrix.getClass();
    int bytesPerFrame = this.inputFormat.bytesPerFrame;
    // Rounds down to whole frames. With 8 bytes per frame, 100 remaining bytes give 96 bytes, or
    // 12 frames. For a 16-bit stereo output of 4 bytes per frame, that makes a 48-byte output
    // buffer.
    int remaining = (byteBuffer.remaining() / bytesPerFrame) * bytesPerFrame;
    PcmFormat output = this.outputFormat;
    ByteBuffer outputBuffer = replaceOutputBuffer((remaining / bytesPerFrame) * output.bytesPerFrame);
    PcmFormat currentInput = this.inputFormat;
    CommonUtils.mixChannels(byteBuffer, currentInput, outputBuffer, output, matrix, remaining / bytesPerFrame, false);
    ((Buffer)outputBuffer).flip();
  }
}
