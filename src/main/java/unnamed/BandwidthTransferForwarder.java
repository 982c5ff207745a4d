package unnamed;

/**
 * Forwards every callback to the owner without excluding any source.
 */
public final class BandwidthTransferForwarder implements bpw {
    final BandwidthTrackingDataSource owner;

    public BandwidthTransferForwarder(BandwidthTrackingDataSource owner) {
        this.owner = owner;
    }

    @Override
    public void a(bou source, boy dataSpec, boolean isImageRequest, int bytes) {
        this.owner.addBytes(bytes);
    }

    @Override
    public void b(bou source, boy dataSpec, boolean isImageRequest) {
        this.owner.endTransfer();
    }

    @Override
    public void c(bou source, boy dataSpec, boolean isImageRequest) {
        this.owner.onSampleIdle();
    }

    @Override
    public void d(bou source, boy dataSpec, boolean isImageRequest) {
        // Unlike BaseBandwidthEstimator, sessions started here are adaptive.
        this.owner.beginSession(true);
    }
}
