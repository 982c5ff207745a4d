/*
 * Passes every transfer callback to the owner and ignores the source and spec. Starts are reported
 * as adaptive sessions, and initialization is reported as onSampleIdle.
 */
package unnamed;

import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

public final class BandwidthTransferForwarder implements TransferListener {
    final BandwidthTrackingDataSource owner;

    public BandwidthTransferForwarder(BandwidthTrackingDataSource owner) {
        this.owner = owner;
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isImageRequest, int bytes) {
        this.owner.addBytes(bytes);
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isImageRequest) {
        this.owner.endTransfer();
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isImageRequest) {
        this.owner.onSampleIdle();
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isImageRequest) {
        // Passes true, unlike BaseBandwidthEstimator, which begins non-adaptive sessions.
        this.owner.beginSession(true);
    }
}
