/*
 * Float-sample store for a time-stretch engine. It keeps interleaved input, output and source
 * arrays plus a mono array of block averages, and it reads frame counts and positions from the
 * shared TimeStretchState without ever writing them. findBestPeriod runs over input or averages
 * and leaves periodEstimate and ratioEstimate for isPreviousPeriodBetter, which also compares
 * against the value savePeriodEstimate keeps; flush zeroes all three. The ensure methods grow
 * arrays through resize before data is read in or written out.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SignalBuffer implements AudioSampleBuffers {
   public final float[] averages;
   public float[] input;
   public float[] output;
   public float[] source;
   public double periodEstimate;
   public double ratioEstimate;
   public double lastPeriodEstimate;
   public final TimeStretchState config;

   public SignalBuffer(TimeStretchState config) {
      this.config = config;
      this.averages = new float[this.config.maxRequiredFrameCount];
      this.input = new float[this.config.maxRequiredFrameCount * this.config.channelCount];
      this.output = new float[this.config.maxRequiredFrameCount * this.config.channelCount];
      this.source = new float[this.config.maxRequiredFrameCount * this.config.channelCount];
   }

   @Override
   public final void clearInput(int index, int numTimeframes) {
      float[] buffer = this.input;
      // index is an array position, not a frame number; only the frame count is scaled by
      // channelCount.
      int numSamples = numTimeframes * this.config.channelCount;

      for (int xi = 0; xi < numSamples; xi++) {
         buffer[index + xi] = 0.0F;
      }
   }

   @Override
   public final void downSample(int linesOfNoise, int samplesPerLine) {
      // Each average spans samplesPerLine frames of all channels, starting at frame linesOfNoise;
      // with 2 channels and samplesPerLine 4, each block covers 8 samples.
      int offset = linesOfNoise * this.config.channelCount;
      int count = this.config.maxRequiredFrameCount / samplesPerLine;
      int totalWidth = samplesPerLine * this.config.channelCount;

      for (int i = 0; i < count; i++) {
         double sum = 0.0;

         for (int j = 0; j < totalWidth; j++) {
            sum += this.input[i * totalWidth + offset + j];
         }

         this.averages[i] = (float)(sum / totalWidth);
      }
   }

   @Override
   public final Object getInput() {
      return this.input;
   }

   @Override
   public final int findInputPeriod(int offset, int minPeriod, int maxPeriod) {
      return this.findBestPeriod(offset, minPeriod, maxPeriod, this.input);
   }

   @Override
   public final void savePeriodEstimate() {
      this.lastPeriodEstimate = this.periodEstimate;
   }

   @Override
   public final Object getOutput() {
      return this.output;
   }

   @Override
   public final void flush() {
      this.lastPeriodEstimate = 0.0;
      this.periodEstimate = 0.0;
      this.ratioEstimate = 0.0;
   }

   // Linear interpolation between two neighbouring source frames, per channel.
   @Override
   public final void interpolateFrame(long srcFrames, long newFrames, int ret) {
      // e1Effective simplifies to newFrames, so the result is ((newFrames - e1Fixed) * next +
      // e1Fixed * current) / newFrames, written to frame outputFrameCount. For example,
      // oldRatePosition 2, newRatePosition 3, srcFrames 3 and newFrames 4 give e1Fixed 3, which
      // weights current by 3/4 and next by 1/4.
      for (int c = 0; c < this.config.channelCount; c++) {
         float target2 = this.source[ret * this.config.channelCount + c];
         float target3 = this.source[ret * this.config.channelCount + c + this.config.channelCount];
         long epsilon = this.config.newRatePosition * srcFrames;
         long e0 = (this.config.oldRatePosition + 1) * newFrames;
         long e1Fixed = e0 - epsilon;
         long e1Effective = e0 - this.config.oldRatePosition * newFrames;
         float target1 = ((e1Effective - e1Fixed) * target3 + e1Fixed * target2) / e1Effective;
         this.output[this.config.outputFrameCount * this.config.channelCount + c] = target1;
      }
   }

   @Override
   public final void ensureOutputCapacity(int numTimeframesToRemove) {
      this.output = this.resize(this.config.outputFrameCount, numTimeframesToRemove, this.output);
   }

   @Override
   public final boolean isPreviousPeriodBetter() {
      // True only when an estimate exists, a previous period exists, the worst match averages at
      // most 3 times the best, and the best exceeds 1.5 times the saved estimate, as 0.3 does
      // against 0.1.
      return this.periodEstimate != 0.0
         && this.config.previousPeriod != 0
         && !(this.ratioEstimate > this.periodEstimate * 3.0)
         && !(this.periodEstimate * 2.0 <= this.lastPeriodEstimate * 3.0);
   }

   @Override
   public final Object getSource() {
      return this.source;
   }

   @Override
   public final void overlapAdd(int c, int durationInTimeframes, int index, int src1, int src2) {
      // durationInTimeframes acts as the stride between frames and c as the fade length in frames.
      // Output starts at frame index and fades from input frame src1 toward src2 with weights
      // (c-k)/c and k/c, so c = 4 gives 4:0, 3:1, 2:2 and 1:3.
      for (int i = 0; i < durationInTimeframes; i++) {
         int value1 = index * durationInTimeframes + i;
         int value2 = src2 * durationInTimeframes + i;
         int value3 = src1 * durationInTimeframes + i;

         for (int value4 = 0; value4 < c; value4++) {
            float v1 = (float)((c - value4) * this.input[value3]);
            float v2 = (float)(value4 * this.input[value2]);
            this.output[value1] = (v1 + v2) / c;
            value1 += durationInTimeframes;
            value3 += durationInTimeframes;
            value2 += durationInTimeframes;
         }
      }
   }

   @Override
   public final void readInput(ByteBuffer sample, int j) {
      // Here j is a byte count: j/4 floats are placed after the inputFrameCount frames already
      // held, and because the float view keeps its own position, the byte position is advanced by
      // hand.
      sample.asFloatBuffer().get(this.input, this.config.inputFrameCount * this.config.channelCount, j / 4);
      ((Buffer) sample).position(sample.position() + j);
   }

   @Override
   public final void ensureSourceCapacity(int numTimeframesToRemove) {
      this.source = this.resize(this.config.sourceFrameCount, numTimeframesToRemove, this.source);
   }

   @Override
   public final int bytesPerSample() {
      return 4;
   }

   @Override
   public final void ensureInputCapacity(int numTimeframesToRemove) {
      this.input = this.resize(this.config.inputFrameCount, numTimeframesToRemove, this.input);
   }

   @Override
   public final void writeOutput(ByteBuffer sample, int j) {
      // Here j counts frames, copied from the start of output; the byte position moves by 4 bytes
      // per float.
      sample.asFloatBuffer().put(this.output, 0, j * this.config.channelCount);
      ((Buffer) sample).position(sample.position() + j * 4 * this.config.channelCount);
   }

   @Override
   public final int findDownSampledPeriod(int minPeriod, int maxPeriod) {
      return this.findBestPeriod(0, minPeriod, maxPeriod, this.averages);
   }

   public final float[] resize(int currentSize, int numTimeframesToRemove, float[] buffer) {
      // Capacity in frames is compared with currentSize plus the request. With length 200, 2
      // channels, currentSize 90 and request 20, the 110 frames exceed 100, so the array grows to
      // 150 + 20 = 170 frames, or 340 floats.
      int originalIndex = buffer.length / this.config.channelCount;
      int k = originalIndex * 3 / 2 + numTimeframesToRemove;
      return currentSize + numTimeframesToRemove <= originalIndex ? buffer : Arrays.copyOf(buffer, k * this.config.channelCount);
   }

   // Average magnitude difference for each candidate period; keeps the best and worst match.
   public final int findBestPeriod(int numTimeframes, int samplesToRead, int samplesToCheck, float[] end) {
      // Candidates are compared by sum per period through cross-multiplication. The starting best
      // of (0, 1.0) lets the first positive candidate win, and an empty range returns 0.
      int bestPeriod = 0;
      int worstPeriod = 255;
      double bestDiff = 1.0;
      double worstDiff = 0.0;
      int currentPos = numTimeframes * this.config.channelCount;

      for (int xi = samplesToRead; xi <= samplesToCheck; xi++) {
         double sum = 0.0;

         for (int d = 0; d < xi; d++) {
            // Reads reach currentPos + 2*xi - 1, so the array needs 2*maxPeriod entries past
            // currentPos.
            sum += Math.abs(end[currentPos + d] - end[currentPos + xi + d]);
         }

         if (worstPeriod * sum > xi * worstDiff) {
            worstPeriod = xi;
            worstDiff = sum;
         }

         if (bestPeriod * sum < xi * bestDiff) {
            bestPeriod = xi;
            bestDiff = sum;
         }
      }

      this.periodEstimate = bestDiff / bestPeriod;
      this.ratioEstimate = worstDiff / worstPeriod;
      return bestPeriod;
   }
}
