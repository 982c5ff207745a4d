/*
 * Maps the TransferListener callbacks onto abstract hooks. A start calls beginSession(false),
 * bytes call addBytes, an end calls endTransfer, and initialization calls onSampleIdle. The
 * callbacks are final, so subclasses change behavior only through the hooks. The config and
 * predictor-type methods throw NullPointerException unless a subclass overrides them.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig;

import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

// Bandwidth meter that samples throughput from the transfers it listens to.
public abstract class BaseBandwidthEstimator implements BandwidthMeter, TransferListener {
    @Override
    public final void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isImageRequest, int bytes) {
        this.addBytes(bytes);
    }

    @Override
    public final void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isImageRequest) {
        this.endTransfer();
    }

    @Override
    public final void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isImageRequest) {
        this.onSampleIdle();
    }

    @Override
    public final void onTransferStart(DataSource source, DataSpec dataSpec, boolean isImageRequest) {
        this.beginSession(false);
    }

    public void setConfig(MediaRequest config) {
        throw null;
    }

    public PredictorType getPredictorType() {
        throw null;
    }

    /**
     * Seeds the estimate with a known bitrate.
     */
    public abstract void setInitialEstimate(long j);

    public abstract void addBytes(int i);

    public abstract void endTransfer();

    public abstract void onSampleIdle();

    /**
     * The flag marks the session as adaptive, which lets sampling be paused within it.
     */
    public abstract void beginSession(boolean z);

    public abstract void onSamplingStart(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig bandwidthSamplingConfigOuterClass$BandwidthSamplingConfig);

    public abstract void onSamplingEnd(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig bandwidthSamplingConfigOuterClass$BandwidthSamplingConfig);

    public abstract void reset();
}
