/*
 * Limits the peak level of 32-bit float PCM using look-ahead. Each sample gets a scale factor that
 * would keep its magnitude at or below 0.9. A SlidingWindowMax over the negated factors yields the
 * smallest factor near that sample. The gain drops at once to that minimum and rises slowly toward
 * the current factor. A MovingAverage then smooths the gain, which is applied to the sample
 * leaving a delay line, so the reduction is already in place when a peak comes out. onConfigure
 * must run before queueInput because it sizes all three buffers, and onFlush clears them.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import com.google.common.base.Preconditions;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

public final class AudioCompressor extends BaseAudioProcessor {
	private int delayIndex = 0;
	float[] delayBuffer;
	private float gain = 1.0F;
	/**
	 * Fraction of the gap to the current scale factor that the gain recovers per sample;
	 * onConfigure sets it to 1 / (1 + 10 × samples per millisecond).
	 */
	private float smoothingCoefficient;
	private SlidingWindowMax peakTracker;
	private MovingAverage averageWindow;

	@Override
	public final void queueInput(ByteBuffer inputBuffer) {
		Preconditions.checkState(this.isActive());

		int size = inputBuffer.limit() - inputBuffer.position();
		if (size == 0) {
			return;
		}

		ByteBuffer buffer = this.replaceOutputBuffer(size);
		// Each float sample takes 4 bytes, so trailing bytes that don't make a whole float are not
		// read.
		int numSamples = size / 4;

		for (int i = 0; i < numSamples; i++) {
			// Samples leave the delay line delayBuffer.length samples after they enter it.
			float currentSample = inputBuffer.getFloat();
			float delayedSample = this.delayBuffer[this.delayIndex];
			this.delayBuffer[this.delayIndex] = currentSample;
			this.delayIndex = (this.delayIndex + 1) % this.delayBuffer.length;

			// A zero sample gives 0.9 / 0 = Infinity, so the factor is 1. A sample of 1.8 gives a
			// factor of 0.5.
			float scaleFactor = Math.min(1.0F, 0.9F / Math.abs(currentSample));
			SlidingWindowMax tracker = this.peakTracker;
			// The tracker keeps maxima, so the negated scale factor yields the minimum scale.
			float peakCandidate = -scaleFactor;

			float[] window = tracker.window;
			int writeIndex = tracker.writeIndex;
			// Push step: the negated factor goes into the ring at writeIndex and is folded into
			// maxLeft, the maximum of the values pushed since the last rebuild.
			window[CommandParsing.floorMod(writeIndex, window.length)] = peakCandidate;
			tracker.writeIndex = writeIndex + 1;
			tracker.maxLeft = Math.max(tracker.maxLeft, peakCandidate);
			float pushedMax = tracker.maxLeft;

			// When the read position reaches windowStart, the precomputed right-side maxima are
			// used up. This block moves the split point forward and starts rebuilding suffix
			// maxima from the new pivot backward.
			if (tracker.sampleCount == tracker.windowStart) {
				tracker.maxLeft = -Float.MAX_VALUE;
				tracker.maxRight = -Float.MAX_VALUE;
				tracker.maxAll = pushedMax;
				int end = tracker.writeIndex;
				int pivot = tracker.pivotIndex;
				if (end - pivot <= ((pivot - tracker.windowStart) + 1)) {
					tracker.windowStart = tracker.pivotIndex;
					tracker.pivotIndex = end;
					tracker.maxIndex = end;
				} else {
					int previousStart = tracker.windowStart;
					tracker.windowStart = tracker.pivotIndex;
					int min = Math.min(tracker.pivotIndex - tracker.sampleCount, (((tracker.writeIndex - previousStart) / 2) + tracker.pivotIndex) - tracker.pivotIndex);
					tracker.pivotIndex = ((tracker.writeIndex - previousStart) / 2) + tracker.pivotIndex;
					tracker.maxIndex = tracker.windowStart + min;
					for (int index = tracker.pivotIndex; index != tracker.writeIndex; index++) {
						tracker.maxLeft = Math.max(tracker.maxLeft, tracker.window[CommandParsing.floorMod(index, tracker.window.length)]);
					}

					for (int index = tracker.pivotIndex - 1; index != tracker.maxIndex - 1; index--) {
						int slot = index % tracker.window.length;
						tracker.window[slot] = Math.max(tracker.maxRight, tracker.window[slot]);
						tracker.maxRight = tracker.window[slot];
					}
				}

				if (tracker.sampleCount == tracker.windowStart) {
					tracker.maxRight = -Float.MAX_VALUE;
					tracker.maxAll = tracker.maxLeft;
					tracker.maxLeft = -Float.MAX_VALUE;
					tracker.maxIndex = tracker.pivotIndex;
					tracker.windowStart = tracker.pivotIndex;
					if (tracker.sampleCount == tracker.windowStart) {
						tracker.sampleCount = tracker.sampleCount - 1;
					}
				}

				float[] trackerWindow = tracker.window;
				trackerWindow[CommandParsing.floorMod(tracker.writeIndex, trackerWindow.length)] = -Float.MAX_VALUE;
			}

			// Pop step: advancing sampleCount drops the oldest value. Each call also extends the
			// suffix-maximum rebuild by one slot, so the rebuild cost is spread over later
			// samples.
			tracker.sampleCount++;
			if (tracker.maxIndex != tracker.windowStart) {
				tracker.maxIndex = tracker.maxIndex - 1;
				int slot = CommandParsing.floorMod(tracker.maxIndex, tracker.window.length);
				tracker.window[slot] = Math.max(tracker.maxRight, tracker.window[slot]);
				tracker.maxRight = tracker.window[slot];
			}

			// The window maximum combines the suffix maximum stored at the read position with
			// maxAll and maxLeft. Negating it turns the tracked maximum back into the smallest
			// scale factor in the window.
			float minScale = -Math.max(tracker.window[CommandParsing.floorMod(tracker.sampleCount, tracker.window.length)], Math.max(tracker.maxAll, tracker.maxLeft));

			// The attack is instant: with a gain of 1.0 and a minScale of 0.5, the gain becomes
			// 0.5. The release is gradual: at 48 kHz stereo the coefficient is 1/961, so with a
			// factor of 1.0 a gain of 0.5 rises only to about 0.50052.
			if (minScale <= this.gain) {
				this.gain = minScale;
			} else {
				this.gain = this.gain + (scaleFactor - this.gain) * this.smoothingCoefficient;
			}

			MovingAverage average = this.averageWindow;
			average.values[(int) (average.count % average.capacity)] = this.gain;
			average.count = average.count + 1L;

			float sum = 0.0F;
			if (average.count != 0L) {
				// Until capacity gains have been stored, only the stored ones are averaged. After
				// that, every slot holds one of the last capacity gains.
				long count = Math.min(average.count, average.capacity);

				for (int j = 0; ((long) j) < count; j++) {
					sum += average.values[j];
				}

				sum = sum / (float) count;
			}

			// The gain computed from the newest sample is applied to the sample that entered the
			// delay line delayBuffer.length samples earlier.
			buffer.putFloat(delayedSample * sum);
		}

		buffer.flip();
	}

	@Override
	public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) {
		try {
			if (inputAudioFormat.encoding != 4) {
				throw new AudioProcessor.UnhandledAudioFormatException("Unhandled input format:", inputAudioFormat);
			}

			// At 48 kHz stereo this gives 48 frames and 96 samples per millisecond. The delay line
			// then holds 194 samples, the average holds 192 gains, and the tracker window is 672
			// (a 1024-slot ring).
			int windowFramesPerChannel = inputAudioFormat.sampleRate / 1000;
			int sampleWindow = windowFramesPerChannel * inputAudioFormat.channelCount;
			this.smoothingCoefficient = 1.0F / (float) (1 + sampleWindow * 10);
			this.delayBuffer = new float[sampleWindow * 2 + inputAudioFormat.channelCount];
			this.averageWindow = new MovingAverage(sampleWindow * 2);
			this.peakTracker = new SlidingWindowMax(sampleWindow * 2 + sampleWindow * 5);
		} catch (Throwable thrown) {
			// Rethrows without wrapping, so the unhandled-format exception reaches the caller
			// unchanged.
			throw sneakyThrow(thrown);
		}

		return inputAudioFormat;
	}

	@Override
	protected final void onFlush() {
		// Zeroing the delay line makes the first delayBuffer.length outputs after a flush silent.
		Arrays.fill(this.delayBuffer, 0.0F);
		this.peakTracker.reset();
		this.averageWindow.count = 0L;
		this.gain = 1.0F;
	}

	// Rethrows any throwable, including checked exceptions, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
