/*
 * Gives a bandwidth estimate for media playback and checks whether a playback URI is allowed. It
 * wraps an upstream BaseBandwidthEstimator taken from a Provider and passes most calls on to it
 * while holding this object's lock. Exceptions thrown by the upstream transfer callbacks are
 * logged as warnings and not rethrown. When the upstream has no positive estimate,
 * getInitialBitrateEstimate tries several fallbacks in turn: the selected format list, then a
 * table based on the active network, then a config value or a constant. The volatile
 * selectedFormat is set by applySelection and read by both the estimate code and the URI check.
 */
package unnamed;
import com.google.common.base.Splitter;

import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;

import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class BandwidthTrackingDataSource extends BaseBandwidthEstimator {
    public final TransferListener bandwidthMeter;
    private final BandwidthSinkHolder eventDispatcher;
    private final BaseBandwidthEstimator upstream;
    private final NetworkStateMonitor networkEstimator;
    /**
     * Volatile because applySelection writes it without taking the lock, while the estimate and
     * URI checks read it inside synchronized blocks.
     */
    public volatile MediaRequest selectedFormat;

    public BandwidthTrackingDataSource(Provider upstreamProvider, NetworkStateMonitor networkStateMonitor) {

        // The upstream estimator is fetched once at construction, and every later call goes to
        // that same instance.
        this.upstream = (BaseBandwidthEstimator) upstreamProvider.get();
        this.networkEstimator = networkStateMonitor;
        // Starts as MediaRequest.EMPTY, so selectedFormat.playbackConfig and isActive() can be
        // read before any selection is made.
        this.selectedFormat = MediaRequest.EMPTY;
        // The transfer listener is built with this instance and is what getTransferListener hands
        // out.
        this.bandwidthMeter = new BandwidthTransferListener(this);
        this.eventDispatcher = new BandwidthSinkHolder();
    }

    // Not meant to be called; always throws.
    public BandwidthTrackingDataSource() {
        throw null;
    }

    @Override
    public final synchronized long getEstimate() {
        // Whichever path getInitialBitrateEstimate takes, only the positionUs field is returned,
        // and the second constructor argument is dropped.
        BandwidthEstimate estimate = getInitialBitrateEstimate();

        return estimate.positionUs;
    }

    @Override
    public final TransferListener getTransferListener() {
        return this.bandwidthMeter;
    }

    @Override
    public final void addEventListener(Handler handler, BandwidthMeter.EventListener listener) {
        this.eventDispatcher.sink.addListener(handler, listener);
    }

    @Override
    public final void removeEventListener(BandwidthMeter.EventListener listener) {
        this.eventDispatcher.sink.removeListener(listener);
    }

    @Override
    public final void selectFormat(MediaRequest config) {
        // Passing AnalyticsLogger.NO_OP with false skips the "bpt" tag, so this only stores the
        // request and forwards it upstream.
        applySelection(AnalyticsLogger.NO_OP, false, config);
    }

    public final BandwidthEstimate getInitialBitrateEstimate() {
        synchronized (this) {
            NetworkStateMonitor networkStateMonitor = this.networkEstimator;
            NetworkInfo activeNetworkInfo = networkStateMonitor.getActiveNetworkInfo();
            int detailedNetworkType = networkStateMonitor.toDetailedNetworkType(activeNetworkInfo);

            // A positive upstream value wins at once and is tagged with 1, and no network lookup
            // is used.
            long estimate = this.upstream.getEstimate();
            long bitrateFromNetworkType = 0;

            if (estimate > 0) {
                return new BandwidthEstimate(estimate, 1);

            } else {
                PlaybackConfig2 playbackConfig = this.selectedFormat.playbackConfig;
                boolean nonZeroBitrateFound = false;
                // A missing formatList is treated as FormatList.DEFAULT_INSTANCE, so the size
                // check never sees null.
                FormatList formatList = playbackConfig.formatList;

                if (formatList == null) {
                    formatList = FormatList.DEFAULT_INSTANCE;
                }

                if (formatList.entries.size() > 0) {
                    FormatList entriesList = playbackConfig.formatList;

                    if (entriesList == null) {
                        entriesList = FormatList.DEFAULT_INSTANCE;
                    }

                    Iterator<FormatEntry> iterator = entriesList.entries.iterator();

                    while (iterator.hasNext()) {
                        FormatEntry entry = (FormatEntry) iterator.next();
                        // The entry type is mapped by ahuh.as, and a result of 0 is treated as 1
                        // before it is compared with the detailed network type of the active
                        // connection.
                        int entryNetworkType = ahuh.as(entry.type);

                        if (entryNetworkType == 0) {
                            entryNetworkType = 1;
                        }

                        // Only the first entry that matches is used; later entries with the same
                        // type are ignored.
                        if (entryNetworkType == detailedNetworkType) {
                            estimate = entry.bitrate;
                            nonZeroBitrateFound = true;
                            break;
                        }
                    }

                }

                // If no entry matches, the estimate is set to 0, so the device network table below
                // is used. A match whose bitrate is 0 or negative also falls through to it.
                if (!nonZeroBitrateFound) {
                    estimate = 0;
                }

                // A positive bitrate from the format list returns at the end with tag 2. Otherwise
                // bitrateFromNetworkType is picked from the connection type and subtype.
                if (estimate <= 0) {
                    // Stays 0 when there is no connected network.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        int type = activeNetworkInfo.getType();

                        // Type 9 gets its own fixed value. Other types go through the switch, and
                        // any type not listed there gives -1.
                        if (type != 9) {


                            switch (type) {
                                case 0:

                                    // For type 0 the subtype picks a constant. Some of them are
                                    // passed through toMillis and some through toMicros, and
                                    // unlisted subtypes give -1.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                            bitrateFromNetworkType = NetworkStateMonitor.toMillis(114.0);
                                            break;
                                        case 2:
                                            bitrateFromNetworkType = NetworkStateMonitor.toMillis(135.0);
                                            break;
                                        case 3:
                                            bitrateFromNetworkType = NetworkStateMonitor.toMillis(384.0);
                                            break;
                                        case 4:
                                            bitrateFromNetworkType = NetworkStateMonitor.toMillis(115.0);
                                            break;
                                        case 5:
                                            bitrateFromNetworkType = NetworkStateMonitor.toMillis(700.0);
                                            break;
                                        case 6:
                                        case 14:
                                            bitrateFromNetworkType = NetworkStateMonitor.toMillis(900.0);
                                            break;
                                        case 7:
                                            bitrateFromNetworkType = NetworkStateMonitor.toMillis(70.0);
                                            break;
                                        case 8:
                                            bitrateFromNetworkType = NetworkStateMonitor.toMicros(1.8);
                                            break;
                                        case 9:
                                        case 10:
                                            bitrateFromNetworkType = NetworkStateMonitor.toMicros(1.0);
                                            break;
                                        case 11:
                                            bitrateFromNetworkType = NetworkStateMonitor.toMillis(13.0);
                                            break;
                                        case 12:
                                        case 13:
                                        case 15:
                                            bitrateFromNetworkType = NetworkStateMonitor.toMicros(5.0);
                                            break;
                                        default:
                                            bitrateFromNetworkType = -1;
                                            break;
                                    }
                                    break;
                                case 1:

                                    // For type 1 the value comes from the current link speed
                                    // reported by the network state's connection info, passed
                                    // through toMicros.
                                    bitrateFromNetworkType = NetworkStateMonitor.toMicros(networkStateMonitor.networkState.getConnectionInfo().getLinkSpeed());
                                    break;
                                case 6:
                                    bitrateFromNetworkType = NetworkStateMonitor.toMicros(3.0);
                                    break;
                                default:
                                    bitrateFromNetworkType = -1;
                                    break;
                            }

                        } else {
                            bitrateFromNetworkType = NetworkStateMonitor.toMicros(480.0);
                        }
                    }


                    // -1 means the connection type or subtype had no entry. A network that is
                    // absent or disconnected leaves the value at 0, so it is returned with tag 2
                    // and does not reach this fallback.
                    if (bitrateFromNetworkType == -1) {
                        PlaybackConfig2 currentConfig = this.selectedFormat.playbackConfig;
                        ConfigFlags flags = currentConfig.f;

                        if (flags == null) {
                            flags = ConfigFlags.defaultInstance;
                        }


                        // countH is multiplied by 8 by the shift, so countH = 100 gives 800. A
                        // missing flags message uses ConfigFlags.defaultInstance first.
                        int i = flags.countH << 3;

                        // A zero result, from countH being 0, is replaced by the fixed 729088.
                        // This fallback is returned with tag 4.
                        if (i == 0) {
                            i = 729088;

                        }

                        return new BandwidthEstimate((long) i, 4);

                    } else {
                        return new BandwidthEstimate(bitrateFromNetworkType, 2);
                    }
                } else {
                    return new BandwidthEstimate(estimate, 2);

                }
            }
        }
    }

    @Override
    public final synchronized PredictorType getPredictorType() {
        return this.upstream.getPredictorType();
    }

    @Override
    public final synchronized void setInitialEstimate(long j) {
        this.upstream.setInitialEstimate(j);
    }

    @Override
    public final void addBytes(int i) {
        synchronized (this) {
            try {
                // Upstream RuntimeExceptions are logged and swallowed, so a failing estimator
                // cannot break the transfer that reports the bytes.
                this.upstream.addBytes(i);
            } catch (RuntimeException e) {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.media, "onBytesTransferred got an exception: " + e.toString());
            }
        }
    }

    @Override
    public final void endTransfer() {
        synchronized (this) {
            try {
                this.upstream.endTransfer();
                // The dispatcher's listener is cleared only after upstream.endTransfer succeeds.
                // If that call throws, the listener set in beginSession stays in place.
                this.eventDispatcher.setListener(null);
            } catch (RuntimeException e) {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.media, "onTransferEnd got an exception: " + e.toString());
            }
        }
    }

    @Override
    public final void onSampleIdle() {
        try {
            this.upstream.onSampleIdle();
        } catch (RuntimeException e) {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.media, "onTransferStart got an exception: " + e.toString());
        }
    }

    @Override
    public final void beginSession(boolean z) {
        synchronized (this) {
            try {

                // The listener is pointed at upstream before upstream.beginSession runs, so the
                // listener is already in place when the session starts.
                this.eventDispatcher.setListener(this.upstream);
                this.upstream.beginSession(z);
            } catch (RuntimeException e) {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.media, "onTransferStart got an exception: " + e.toString());
            }
        }
    }

    public final void applySelection(AnalyticsLogger logger, boolean z, MediaRequest config) {
        // This is stored before upstream.selectFormat is called, so a throw from upstream still
        // leaves the new request visible to getInitialBitrateEstimate.
        selectedFormat = config;
        this.upstream.selectFormat(config);

        if (z) {
            // The tag is added only when z is true. It calls getPredictorType, which takes this
            // object's lock and asks upstream for the predictor type.
            logger.addTag("bpt", String.valueOf(getPredictorType().number));
        }
    }

    @Override
    public final synchronized void onSamplingStart(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig bandwidthSamplingConfigOuterClass$BandwidthSamplingConfig) {
        this.upstream.onSamplingStart(bandwidthSamplingConfigOuterClass$BandwidthSamplingConfig);
    }

    @Override
    public final synchronized void onSamplingEnd(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig bandwidthSamplingConfigOuterClass$BandwidthSamplingConfig) {
        this.upstream.onSamplingEnd(bandwidthSamplingConfigOuterClass$BandwidthSamplingConfig);
    }

    @Override
    public final void reset() {
        this.upstream.reset();
    }

    public final boolean isAllowedPlaybackUri(Uri uri) {
        synchronized (this) {
            String path = uri.getPath();
            // z1 stays false when the path is null, so such a URI can pass only through the
            // inactive-selection branch.
            boolean z1 = path != null && path.startsWith("/videoplayback");


            // A /videoplayback URI with sabr=true is accepted before the selected format is looked
            // at.
            if (z1 && uri.getBooleanQueryParameter("sabr", false)) {
                return true;


            } else {
                // When the selected request is not active, every URI is accepted. When it is
                // active, the URI must be a /videoplayback URI whose itag is in
                // FormatSets.getItagSet().
                if (this.selectedFormat.isActive()) {
                    if (z1) {
                        Set set = FormatSets.getItagSet();
                        String queryParameter = uri.getQueryParameter("itag");
                        Integer itag;
                        // The itag comes first from the query parameter. The path is searched only
                        // when the parameter is missing or empty.
                        if (!TextUtils.isEmpty(queryParameter)) {
                            itag = ParseUtils.tryParseInteger(queryParameter);
                        } else {
                            String pathForItag = uri.getPath();
                            if (pathForItag != null) {
                                // The itag may also appear as a "/itag/<value>" path segment pair.
                                List<String> segments = Splitter.on('/').splitToList(pathForItag);
                                String itagValue = null;
                                // The loop stops one segment short of the end, so a final "itag"
                                // segment with nothing after it is skipped. For example
                                // "/videoplayback/itag/22" splits into "", "videoplayback",
                                // "itag", "22", and this picks "22".
                                for (int i = 0; i < segments.size() - 1; i++) {
                                    if ("itag".equals(segments.get(i))) {
                                        itagValue = segments.get(i + 1);
                                        break;
                                    }
                                }
                                // A missing or empty itag value becomes -1, which is checked
                                // against the allowed set like any other value.
                                itag = !TextUtils.isEmpty(itagValue) ? ParseUtils.tryParseInteger(itagValue) : Integer.valueOf(-1);
                            } else {
                                itag = -1;
                            }
                        }
                        if (set.contains(itag)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;


            }
        }
    }
}
