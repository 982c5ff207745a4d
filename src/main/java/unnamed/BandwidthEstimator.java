/*
 * Estimates network bitrate from transfer callbacks. beginSession starts the stopwatch, addBytes
 * adds up bytes, and endTransfer turns the bytes and elapsed milliseconds into one bitrate sample.
 * That sample goes to the predictor held in estimatorRef, which then refreshes estimateBps,
 * notifies listeners and hands the sample to persistence. The predictor starts as
 * BandwidthPredictor.NONE, so the estimate reads -1. It is replaced through updatePredictor,
 * either lazily from refreshConfig when the experiment flag is on, or from setConfig and
 * setInitialEstimate. A new predictor is seeded with persisted samples. In adaptive mode, sampling
 * pauses between onSamplingStart and onSamplingEnd.
 */
package unnamed;
import com.google.common.base.Stopwatch;

import android.os.Handler;

import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Preconditions;

import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class BandwidthEstimator extends BaseBandwidthEstimator {
    private MediaRequest config;
    private final PlayerFlags2 experiments;
    /**
     * Holds the current predictor. It is read without the lock by refreshConfig and
     * getPredictorType, and replaced only inside updatePredictor.
     */
    final AtomicReference estimatorRef;
    private final BandwidthPersistence persistence;
    private final Object lock;
    /**
     * Bitrate estimate in bits per second, or -1 while the predictor has no usable estimate. It is
     * volatile so getBitrateEstimate can read it without locking.
     */
    private volatile long estimateBps;
    private final BandwidthMeter.EventListener.EventDispatcher listeners;
    final Stopwatch sampleTimer;
    /**
     * Number of transfers begun and not yet ended. endTransfer requires it to be positive.
     */
    int activeSessions;
    /**
     * While false, addBytes drops bytes and the stopwatch is stopped.
     */
    private boolean samplingEnabled;
    /**
     * True only while every open session was begun as adaptive. In that mode, onSamplingStart and
     * onSamplingEnd can pause and resume sampling.
     */
    private boolean adaptiveMode;
    /**
     * Bytes counted since the last endTransfer. It is reset to 0 on every endTransfer, whether or
     * not a sample was recorded.
     */
    long bytesSampled;
    /**
     * Samples with fewer bytes than this are discarded. The value is refreshed from the config on
     * setConfig and on each beginSession.
     */
    int minSampleBytes;

    /**
     * The stopwatch runs on the given clock through ClockAdapter, so sample durations follow that
     * clock rather than the system clock.
     */
    public BandwidthEstimator(Clock5 clock, MediaRequest config, PlayerFlags2 experiments, BandwidthPersistence persistence) {
        this.lock = new Object();
        this.estimatorRef = new AtomicReference(BandwidthPredictor.NONE);
        this.minSampleBytes = 0;
        this.samplingEnabled = true;
        this.adaptiveMode = false;
        this.config = config;
        this.experiments = experiments;
        this.estimateBps = -1L;
        this.persistence = persistence;
        this.listeners = new BandwidthMeter.EventListener.EventDispatcher();
        ClockAdapter clockAdapter = new ClockAdapter(clock);
        this.sampleTimer = Stopwatch.createUnstarted(clockAdapter);
    }

    /**
     * The value passed as elapsedSec is the stopwatch time in milliseconds, so bytes * 8000 / ms
     * gives bits per second. For example, 250000 bytes over 500 ms gives 250000 * 8000 / 500 =
     * 4000000 bps. Callers ensure the divisor is positive.
     */
    private final void recordSample(int elapsedSec, long bytes) {
        synchronized (this) {
            BandwidthPredictor predictor = (BandwidthPredictor) this.estimatorRef.get();
            long bps = bytes * 8000 / elapsedSec;
            predictor.addSample(bps);
            updateEstimate(predictor);
            this.notifyListeners(elapsedSec, this.bytesSampled, this.estimateBps);
            BandwidthPersistence persistence = this.persistence;
            if (persistence != null) {
                persistence.recordSample(this.bytesSampled, bps);
            }
        }
    }

    /**
     * Lazily swaps the NONE predictor for a real one when the experiment flag is enabled. The flag
     * is checked first without the lock, then rechecked under the lock so that concurrent callers
     * create only one predictor.
     */
    private final void refreshConfig() {
        if (this.estimatorRef.get() == BandwidthPredictor.NONE) {
            PlayerFlags2 experiments = this.experiments;
            if (experiments != null) {
                ExperimentFlags gservice = experiments.experimentFlags;
                if (gservice != null) {
                    int flag = FeatureFlags6.baseValue;
                    if (gservice.isEnabled(1074093018, 4)) {
                        synchronized (this) {
                            if (this.estimatorRef.get() == BandwidthPredictor.NONE) {
                                this.updatePredictor(this.config == null ? MediaRequest.EMPTY : this.config);
                            }
                        }
                    }
                }
            }
        }
    }

    private final void notifyListeners(int elapsedSec, long elapsedRealtimeMs, long bitrate) {
        this.listeners.bandwidthSample(elapsedSec, elapsedRealtimeMs, bitrate);
    }

    /**
     * Stopwatch.stop throws if the watch is not running, hence the isRunning check.
     */
    private final synchronized void pauseSampling() {
        if (this.samplingEnabled) {
            this.samplingEnabled = false;
            if (this.sampleTimer.isRunning()) {
                this.sampleTimer.stop();
            }
        }
    }

    /**
     * Does nothing only when sampling is already enabled and timing. Stopwatch.start throws on a
     * running watch, so it is started only when stopped.
     */
    private final synchronized void resumeSampling() {
        if (!(this.samplingEnabled && this.sampleTimer.isRunning())) {
            this.samplingEnabled = true;
            if (!this.sampleTimer.isRunning()) {
                this.sampleTimer.start();
            }
        }
    }

    /**
     * A NaN estimate, such as from NONE or an empty sliding percentile, maps to -1. Otherwise the
     * float is truncated to whole bits per second.
     */
    private final synchronized void updateEstimate(BandwidthPredictor bandwidthEstimate) {
        float estimate = bandwidthEstimate.getEstimate();
        this.estimateBps = Float.isNaN(estimate) ? -1L : (long) estimate;
    }

    @Override
    public final long getBitrateEstimate() {
        long bps;
        // May install the real predictor first, so the first call after the flag turns on can
        // already return a seeded estimate.
        this.refreshConfig();
        bps = this.estimateBps;
        return bps;
    }

    @Override
    public void setInitialEstimate(long value) {
        synchronized (this) {
            // Ensures a real predictor exists. An existing WeightedBandwidthPredictor is only
            // reconfigured, so the value is added on top of its earlier samples.
            this.updatePredictor(this.config == null ? MediaRequest.EMPTY : this.config);
            BandwidthPredictor predictor = (BandwidthPredictor) this.estimatorRef.get();
            predictor.addSample(value);
            this.updateEstimate(predictor);
            if (this.persistence != null) {
                // Passes 1 as the byte count so that persistence, which rejects non-positive
                // counts, stores the value.
                this.persistence.recordSample(1L, value);
            }
            // Listeners get zero elapsed time and zero bytes, because this estimate did not come
            // from a measured transfer.
            this.notifyListeners(0, 0L, this.estimateBps);
            return;
        }
    }

    @Override
    public TransferListener getTransferListener() {
        return this;
    }

    @Override
    public void addEventListener(Handler handler, BandwidthMeter.EventListener listener) {
        this.listeners.addListener(handler, listener);
    }

    @Override
    public void removeEventListener(BandwidthMeter.EventListener listener) {
        this.listeners.removeListener(listener);
    }

    @Override
    public void setConfig(MediaRequest config) {
        synchronized (this) {
            this.config = config;
            // Throws NullPointerException for a null config, before anything else changes.
            this.minSampleBytes = this.config.getMinSampleBytes();
            this.updatePredictor(this.config);
        }
    }

    // Reconfigures the current predictor or replaces it, seeding a new one with persisted samples.
    final void updatePredictor(MediaRequest config) {
        // If the current predictor is already a WeightedBandwidthPredictor, it takes the new
        // percentile and scale through configure, and the method returns without seeding or
        // replacing it.
        BandwidthPredictor predictor = (BandwidthPredictor) this.estimatorRef.get();
        if (predictor != null) {
            PredictorType predictorType;
            if (config != null) {
                PlaybackConfig2 playbackConfig = config.playbackConfig;
                predictorType = PredictorType.PREDICTOR_TYPE_NEAREST_RANK;
                if ((playbackConfig.b & 2) != 0) {
                    StreamingConfig liveConfigFlags = playbackConfig.f;
                    predictorType = PredictorType.fromNumber((liveConfigFlags == null ? StreamingConfig.defaultInstance : liveConfigFlags).predictorType);
                    if (predictorType == null) {
                        predictorType = PredictorType.PREDICTOR_TYPE_UNKNOWN;
                    }
                }
            } else {
                predictorType = PredictorType.PREDICTOR_TYPE_NEAREST_RANK;
            }
            predictorType.ordinal();
            if (WeightedBandwidthPredictor.class.isInstance(predictor)) {
                predictor.configure(config);
                return;
            }
        }
        BandwidthPredictor newPredictor;
        // Any other predictor, including NONE, is replaced by a new WeightedBandwidthPredictor.
        // config must be non-null from here on, because its fields are read directly.
        if (predictor != null && predictor instanceof WeightedBandwidthPredictor) {
            newPredictor = predictor;
        } else {
            StreamingConfig liveConfigFlags = config.playbackConfig.f;
            int maxSampleWeight = (liveConfigFlags == null ? StreamingConfig.defaultInstance : liveConfigFlags).maxSampleWeight;
            // A maxSampleWeight of 0 falls back to 12. The percentile and scale default to 0.5 and
            // 1.0, so an empty config yields a median of the last 12 samples.
            newPredictor = new WeightedBandwidthPredictor(maxSampleWeight == 0 ? 12 : maxSampleWeight, config.getEstimatePercentile(0.5f), config.getEstimateScale(1.0f));
        }
        if (newPredictor != predictor) {
            BandwidthPersistence bandwidthPersistence = this.persistence;
            if (bandwidthPersistence != null) {
                List bandwidthSamples = new ArrayList();
                // Persisted samples are read under the persistence object's lock, because
                // recordSample changes the same deque under that lock.
                if (bandwidthPersistence.isPersistEnabled()) {
                    int networkType = bandwidthPersistence.clock.getNetworkType();
                    synchronized (bandwidthPersistence) {
                        for (PlaybackStatsProto sample : (ArrayDeque<PlaybackStatsProto>) bandwidthPersistence.samplesLoader.getValue()) {
                            // When the current network type is 2, every sample is kept. Otherwise
                            // only samples of type 0 or of the current type are kept.
                            if (networkType != 2) {
                                int sampleNetworkType = sample.eventType;
                                // Samples of another known network type are skipped.
                                if (sampleNetworkType != 0 && sampleNetworkType != networkType) {
                                    continue;
                                }
                            }
                            // timestampMs holds the bitrate that BandwidthPersistence.recordSample
                            // stored as its second argument, so it is fed back here as a bitrate
                            // sample.
                            bandwidthSamples.add(Long.valueOf(sample.timestampMs));
                        }
                    }
                }
                if (!bandwidthSamples.isEmpty()) {
                    for (Long sample : (List<Long>) bandwidthSamples) {
                        newPredictor.addSample(sample.longValue());
                    }
                    // Refreshes estimateBps from the seeded samples before the predictor is
                    // published. Without seeds, the previous estimate stays.
                    this.updateEstimate(newPredictor);
                }
            }
            this.estimatorRef.set(newPredictor);
        }
    }

    @Override
    public PredictorType getPredictorType() {
        // Like getBitrateEstimate, this may first install the real predictor, so the type reported
        // can change from unknown to nearest rank.
        this.refreshConfig();
        return ((BandwidthPredictor) this.estimatorRef.get()).getPredictorType();
    }

    @Override
    public synchronized void addBytes(int bytes) {
        if (this.samplingEnabled) {
            this.bytesSampled = this.bytesSampled + bytes;
        }
    }

    @Override
    public synchronized void endTransfer() {
        // Throws IllegalStateException if endTransfer is called without a matching beginSession.
        Preconditions.checkState(this.activeSessions > 0);
        int timeMs = (int) this.sampleTimer.elapsed(TimeUnit.MILLISECONDS);
        // Drops the sample when no time has passed or too few bytes arrived. That avoids a
        // division by zero and noisy tiny transfers.
        if (timeMs > 0 && this.bytesSampled >= this.minSampleBytes) {
            this.recordSample(timeMs, this.bytesSampled);
        }
        int i = this.activeSessions - 1;
        this.activeSessions = i;
        // If other transfers are still open, timing restarts from zero for the next sample, but
        // only while sampling is enabled. After the last transfer ends, the watch is left as it
        // is, and the next first beginSession resets it.
        if (i > 0) {
            this.sampleTimer.reset();
            if (this.samplingEnabled) {
                this.sampleTimer.start();
            }
        }
        this.bytesSampled = 0L;
    }

    @Override
    public void onSampleIdle() {
        // No implementation.
    }

    @Override
    public synchronized void beginSession(boolean adaptive) {
        if (this.config != null) {
            this.minSampleBytes = this.config.getMinSampleBytes();
        }
        // The first session decides adaptive mode and resets the timer. A later session can only
        // turn adaptive mode off, because it is ANDed with the current value.
        if (this.activeSessions == 0) {
            this.adaptiveMode = adaptive;
            this.sampleTimer.reset();
            if (this.adaptiveMode) {
                pauseSampling();
            }
        } else {
            this.adaptiveMode = adaptive && this.adaptiveMode;
        }
        // Non-adaptive sessions always resume sampling, which starts the stopwatch if it is
        // stopped.
        if (!this.adaptiveMode) {
            resumeSampling();
        }
        this.activeSessions = this.activeSessions + 1;
    }

    @Override
    public synchronized void onSamplingStart(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig samplingOptions) {
        // Applies only in adaptive mode. A config with no fields set, or with bit 0 set, pauses
        // sampling. For example, bitField0 of 2 has no effect.
        if (this.adaptiveMode) {
            int permissions = samplingOptions.bitField0;
            if ((permissions == 0) || (permissions & 1) != 0) {
                pauseSampling();
            }
        }
    }

    @Override
    public synchronized void onSamplingEnd(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig samplingOptions) {
        // Mirrors onSamplingStart. The same bitField0 test resumes sampling and restarts the
        // stopwatch.
        if (this.adaptiveMode) {
            int permissions = samplingOptions.bitField0;
            if ((permissions == 0) || (permissions & 1) != 0) {
                resumeSampling();
            }
        }
    }

    @Override
    public synchronized void reset() {
        BandwidthPredictor predictor = (BandwidthPredictor) this.estimatorRef.get();
    }
}
