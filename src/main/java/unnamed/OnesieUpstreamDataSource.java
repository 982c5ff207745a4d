/*
 * Forwards to an upstream DataSource while normalizing each DataSpec and guarding against double
 * opens. open rebuilds any DataSpec whose position differs from its absolute stream position. When
 * the onesie traffic-tag experiment is on, it also attaches RequestData tagged
 * MEDIA_ONESIE_DATA_SOURCE to that rebuilt spec. The opened flag pairs open with close: a second
 * open without a close is reported but still proceeds, and close reaches the upstream only after
 * an open.
 */
package unnamed;

import java.io.IOException;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;
import com.google.common.base.Preconditions;

/**
 * Wraps the DataSource used to open upstream connections.
 */
public final class OnesieUpstreamDataSource extends ForwardingDataSource {

    private final PlayerFlags2 experiments;
    private boolean opened;

    public OnesieUpstreamDataSource(DataSource upstream, PlayerFlags2 experiments) {
        super((DataSource) Preconditions.checkNotNull(upstream));
        this.experiments = experiments;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        long absolutePosition = dataSpec.absoluteStreamPosition;
        long length = dataSpec.length;
        String key = dataSpec.key;
        Uri uri = dataSpec.uri;
        // Example: position 0 with absoluteStreamPosition 4096 is rebuilt with position 4096;
        // specs where the two already match pass through unchanged and are never tagged, even with
        // the experiment on.
        if (dataSpec.position != absolutePosition) {
            DataSpecBuilder dataSpecBuilder = new DataSpecBuilder(dataSpec);
            dataSpecBuilder.uri = uri;
            dataSpecBuilder.position = absolutePosition;
            dataSpecBuilder.length = length;
            dataSpecBuilder.key = key;
            if (experiments.isOnesieTrafficTagEnabled()) {
                Object requestData = dataSpec.customData;
                // Custom data that is null or of another type is replaced with new RequestData
                // built with the onesie tag.
                if (!(requestData instanceof RequestData)) {
                    RequestDataBuilder requestDataBuilder = RequestData.builder();
                    requestDataBuilder.setTrafficTag(NetworkRequestType.MEDIA_ONESIE_DATA_SOURCE);
                    requestData = requestDataBuilder.buildRequestData();
                } else {
                    RequestData requestData1 = (RequestData) requestData;
                    // Only tag request data that has no traffic tag yet.
                    if (requestData1.trafficTag.isEmpty()) {
                        RequestDataBuilder requestDataBuilder = new RequestDataBuilder(requestData1);
                        requestDataBuilder.setTrafficTag(NetworkRequestType.MEDIA_ONESIE_DATA_SOURCE);
                        requestData = requestDataBuilder.buildRequestData();
                    }
                }
                dataSpecBuilder.requestData = requestData;
            }
            dataSpec = dataSpecBuilder.build();
        }
        // This is reported, not thrown, so a double open still reaches the upstream.
        if (this.opened) {
            ErrorReporter.report("Upstream DataSource already opened.");
        }
        this.opened = true;
        return super.open(dataSpec);
    }

    @Override
    public final void close() throws IOException {
        // close without a prior open does nothing, and the flag is cleared before super.close, so
        // a close that throws still leaves the source openable without a report.
        if (this.opened) {
            this.opened = false;
            super.close();
        }
    }

}
