/*
 * Filters transfer callbacks before forwarding them to the owner, always under the owner's lock. A
 * source whose URI is not allowed, or whose start produced a header-based initial estimate, is
 * placed in pendingSources. Its bytes are ignored, and its end only removes it, without ending a
 * session. Every other start begins a non-adaptive session. This keeps beginSession and
 * endTransfer calls balanced.
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource;

import android.text.TextUtils;

import com.google.protos.youtube.api.innertube.LivePlayerConfigOuterClass$LivePlayerConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

// Tracks the transfers whose bytes are not sampled by the owning estimator.
final class BandwidthTransferListener implements TransferListener {
    /**
     * Sources whose transfers must not be sampled. An entry is removed when its transfer ends.
     */
    private final Set pendingSources;
    final BandwidthTrackingDataSource owner;

    public BandwidthTransferListener(BandwidthTrackingDataSource owner) {
        this.owner = owner;
        this.pendingSources = new HashSet();
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isImageRequest, int bytes) {
        BandwidthTrackingDataSource owner = this.owner;
        synchronized (owner) {
            if (!this.pendingSources.contains(source)) {
                owner.addBytes(bytes);
            }
        }
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isImageRequest) {
        BandwidthTrackingDataSource owner = this.owner;
        synchronized (owner) {
            // remove returns true only for a pending source, so endTransfer runs just for
            // transfers that began a session.
            if (!this.pendingSources.remove(source)) {
                owner.endTransfer();
            }
        }
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isImageRequest) {
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isImageRequest) {
        BandwidthTrackingDataSource bandwidthTrackingSource = this.owner;
        synchronized (bandwidthTrackingSource) {
            // Disallowed URIs are marked pending and never start a session.
            if (!bandwidthTrackingSource.isAllowedPlaybackUri(dataSpec.uri)) {
                this.pendingSources.add(source);
            } else {
                // A source already pending gets no new session.
                if (this.pendingSources.contains(source)) {
                    return;
                }
                if (source instanceof TimeoutDataSource) {
                    LivePlayerConfigOuterClass$LivePlayerConfig livePlayerConfig = bandwidthTrackingSource.selectedFormat.playbackConfig.livePlayerConfig;
                    if (livePlayerConfig == null) {
                        livePlayerConfig = LivePlayerConfigOuterClass$LivePlayerConfig.getDefaultInstance();
                    }
                    // Estimate in bits taken from a response header, or -1 if there is none.
                    long estimateBits = -1L;
                    // The header estimate is read only when at least one of the two live config
                    // switches is on. Otherwise the transfer is sampled normally.
                    if (livePlayerConfig.headerEstimateEnabled || livePlayerConfig.secondaryHeaderEstimateEnabled) {
                        HttpDataSource httpSource = (TimeoutDataSource) source;
                        StreamingConfig streamingConfig = bandwidthTrackingSource.selectedFormat.playbackConfig.f;
                        if (streamingConfig == null) {
                            streamingConfig = StreamingConfig.defaultInstance;
                        }
                        // The header name comes from the streaming config label. An empty name
                        // skips the lookup and leaves the estimate at -1.
                        String headerName = streamingConfig.label;
                        try {
                            String headerValue = null;
                            if (!TextUtils.isEmpty(headerName)) {
                                Map responseHeaders = httpSource.getResponseHeaders();
                                if (responseHeaders != null) {
                                    // Only the first value of the header is used.
                                    List values = (List) responseHeaders.get(headerName);
                                    if (values != null && !values.isEmpty()) {
                                        headerValue = (String) values.get(0);
                                    }
                                }
                            }
                            long parsedValue;
                            // Values of 0 or below are ignored. A non-numeric value throws
                            // NumberFormatException, a subclass of IllegalArgumentException, which
                            // is caught below. For example, a header of 125000 gives 1000000 bits.
                            if (headerValue != null && (parsedValue = Long.parseLong(headerValue)) > 0L) {
                                // Bytes to bits.
                                estimateBits = parsedValue << 3;
                            }
                        } catch (IllegalArgumentException e) {
                            estimateBits = -1L;
                        }
                    }
                    if (estimateBits != -1L) {
                        PlaybackConfig2 playbackConfig = bandwidthTrackingSource.selectedFormat.playbackConfig;
                        float scale;
                        // The scale applies only when bit 2 of the playback config is set. A scale
                        // of 0 or below is treated as 1, so 1000000 bits with a scale of 0.8 seeds
                        // 800000.
                        if ((playbackConfig.b & 2) != 0) {
                            StreamingConfig scaleConfig = playbackConfig.f;
                            scale = (scaleConfig == null ? StreamingConfig.defaultInstance : scaleConfig).initialEstimateScale;
                        } else {
                            scale = 1.0F;
                        }
                        bandwidthTrackingSource.setInitialEstimate((long) (estimateBits * (scale <= 0.0F ? 1.0F : scale)));
                        // The source becomes pending, so the transfer that supplied the estimate
                        // adds no bytes and begins no session.
                        this.pendingSources.add(source);
                        return;
                    }
                }
                // Allowed sources without a header estimate begin a normal non-adaptive session.
                bandwidthTrackingSource.beginSession(false);
            }
        }
    }
}
