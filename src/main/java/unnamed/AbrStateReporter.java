/*
 * Builds the client ABR state protobuf message, which records device, network, battery, display,
 * bandwidth and timing conditions, and writes related debug events and tags. newBaseStateBuilder
 * fills a fresh builder from the injected monitors and flags. buildClientAbrState takes that
 * builder, adds the per-request values passed in by the caller, calls reportNetworkState for the
 * network category, and builds the message. Mutable state is shared with other callers:
 * lastSampleTimestampMs and sconeCallback sit behind the object lock, and the atomic fields and
 * lastSelectedIndex are written by the logging paths or by callers, then read while a message is
 * built.
 */
package unnamed;
import com.google.common.math.DoubleMath;

import android.os.PowerManager;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;
import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$LicenseConstraint;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.android.libraries.youtube.media.interfaces.SconeBitrateTracker;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig;

import java.util.Objects;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.LongSupplier;
import dagger.Lazy;
import javax.inject.Provider;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

public final class AbrStateReporter {
    /**
     * Supplies getMillis() for the sample-age field and getInstant() for the age of stored entry
     * 2.
     */
    private final Clock5 clock;
    public final Lazy timeSource;
    private final NetworkStateMonitor networkMonitor;
    /**
     * newBaseStateBuilder reads its clock and lastTimestamp to report the milliseconds since that
     * timestamp, where -1 means no timestamp has been recorded.
     */
    private final InteractionTracker stallTimer;
    /**
     * get() may return null or an ExtraParams; width, height and the enabled flag are copied only
     * when both dimensions are positive.
     */
    private final MediaProvider sampleHolder;
    private final BandwidthTrackingDataSource bandwidthProvider;
    private final Provider batteryStatusProvider;
    private final PlaybackHelper2 audioRouteProvider;
    /**
     * Gives the connected and unmetered flags used by reportNetworkState and the restricted flag
     * copied into every base state.
     */
    private final NetworkState networkState;
    public final QualityResolver playbackPolicy;
    private final PowerManager powerManager;
    public final Storage2 stateTracker;
    public final PlayerFlags2 clientConfig;
    /**
     * Volatile, so a logger swapped in by another thread is seen by the next build. The one-time
     * "cat" tag is skipped while this still equals AnalyticsLogger.NO_OP.
     */
    public volatile AnalyticsLogger debugLogger = AnalyticsLogger.NO_OP;
    /**
     * Holds the sentinel until recordSampleTime runs; guarded by this, and newBaseStateBuilder
     * skips field t while the sentinel is still here.
     */
    private long lastSampleTimestampMs = -9223372036854775807L;
    private ByteString sconeCallback = null;
    public BandwidthEstimateSource sessionInfo;
    public KeystoreCipher mediaSession;
    /**
     * These three suppliers serve only as switches. Their null checks gate calls to the static
     * SconeBitrateTracker methods, and the constructor sets all three or none.
     */
    private LongSupplier minimumKbpsSupplier = null;
    private LongSupplier latestRawKbpsSupplier = null;
    private LongSupplier secondsSinceSampleSupplier = null;
    /**
     * compareAndSet on this flag lets the "cat" tag be added at most once over the reporter's
     * lifetime.
     */
    public final AtomicBoolean sconeCategorySent = new AtomicBoolean(false);
    /**
     * The last minimum kbps logged as "scb", or -1. reportSconeStatus resets it to -1 so the same
     * bitrate is logged again after a status change.
     */
    public final AtomicLong lastSconeKbps = new AtomicLong(-1);
    /**
     * The last status string logged as "scf". It is set to null after an "scb" log so that the
     * next status is logged even if it matches the earlier one.
     */
    public final AtomicReference lastSconeState = new AtomicReference<>(null);
    /**
     * Copied into field x of every base state, including the initial -1; callers assign it
     * directly.
     */
    public int lastSelectedIndex = -1;

    public AbrStateReporter(final NetworkStateMonitor networkMonitor, final Clock5 clock, final MediaProvider sampleHolder, final PlayerFlags2 clientConfig, final Storage2 stateTracker, final PlaybackHelper2 audioRouteProvider, final BandwidthTrackingDataSource bandwidthProvider, final InteractionTracker stallTimer, final NetworkState networkState, final QualityResolver playbackPolicy, final PowerManager powerManager, final Provider batteryStatusProvider, final Lazy timeSource) {
        this.networkMonitor = networkMonitor;
        this.clientConfig = clientConfig;
        this.stateTracker = stateTracker;
        this.clock = clock;
        this.sampleHolder = sampleHolder;
        this.audioRouteProvider = audioRouteProvider;
        this.bandwidthProvider = bandwidthProvider;
        this.networkState = networkState;
        this.stallTimer = stallTimer;
        this.playbackPolicy = playbackPolicy;
        this.powerManager = powerManager;
        this.batteryStatusProvider = batteryStatusProvider;
        this.timeSource = timeSource;
        // Bit 0x2 is the presence bit for the cold config's sub-message d. The suppliers are
        // created only when that sub-message is present or defaulted and its boolean b is true.
        if ((clientConfig.getMediaFetchColdConfig().b & 0x2) != 0x0) {
            MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig netFetchConfig;
            if ((netFetchConfig = clientConfig.getMediaFetchColdConfig().d) == null) {
                netFetchConfig = MediaFetchColdConfigOuterClass$EnvoyNetFetchConfig.getDefaultInstance();
            }
            if (netFetchConfig.b) {
                this.minimumKbpsSupplier = new SconeMetricSupplier(1);
                this.latestRawKbpsSupplier = new SconeMetricSupplier(0);
                this.secondsSinceSampleSupplier = new SconeMetricSupplier(2);
            }
        }
    }

    /**
     * Maps inputs 1, 2, 3 and 4 to 6, 11, 21 and 31; any other input gives 1. Callers treat 1 as
     * "leave unset" and store the code minus one, so input 2 becomes 11 and is written as 10.
     */
    public static int toNetworkCode(final int n) {
        int n2 = 1;
        switch (n) {
            case 1:
                n2 = 6;
                return n2;
            case 2:
                n2 = 11;
                return n2;
            case 3:
                n2 = 21;
                return n2;
            case 4:
                n2 = 31;
                return n2;
            default:
                return n2;
        }
    }

    /**
     * Logs only when the status string differs from lastSconeState; equals(null) is false, so the
     * first call always logs. A positive n is logged as "scr", followed by "sct" when the
     * seconds-since-sample value is available and non-negative. The status is then logged as "scf"
     * and remembered. Example: two calls in a row with "no_envoy" log once.
     */
    private final void reportSconeStatus(final String anObject, final long n) {
        final AtomicReference lastSconeState = this.lastSconeState;
        if (!anObject.equals(lastSconeState.get())) {
            if (n > 0L) {
                this.debugLogger.logEvent("scr", String.valueOf(n));
                // A negative result stands for "not available", both when the supplier switch is
                // off and when the tracker returns a negative value.
                final long n2 = (this.secondsSinceSampleSupplier != null) ? SconeBitrateTracker.getSecondsSinceLatestSconeSample() : -1L;
                if (n2 >= 0L) {
                    this.debugLogger.logEvent("sct", String.valueOf(n2));
                }
            }
            this.debugLogger.logEvent("scf", anObject);
            lastSconeState.set(anObject);
            // Clearing the kbps marker means the next positive minimum bitrate is logged as "scb"
            // again, even if it equals the one logged before this status.
            this.lastSconeKbps.set(-1L);
        }
    }

    /**
     * Starts from newBaseStateBuilder and layers the caller's values on top. Each write calls
     * copyOnWrite before mutating the builder's instance, so messages built earlier from the same
     * builder stay unchanged. The has-bit is set next to each value. Optional inputs are skipped
     * on their "absent" value: elapsed time 0, the n3 sentinel, a quality code of 1, an empty
     * list, a near-zero n4 and a null mediaCapabilities.
     */
    public final ClientAbrStateOuterClass$ClientAbrState buildClientAbrState(final StreamingConfig streamingConfig, final int n, final int n2, final long n3, final String s, final float n4, final ImmutableList list, final MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities) {
        final GeneratedMessageLite.Builder baseStateBuilder = this.newBaseStateBuilder(streamingConfig);
        final long elapsedTime = this.debugLogger.getElapsedTime();
        // An elapsed time of zero from the logger is treated as "not measured", so field z and its
        // bit 0x200000 are left unset.
        if (elapsedTime != 0L) {
            BuilderAccess.copyOnWrite(baseStateBuilder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
            clientAbrStateOuterClass$ClientAbrState.b |= 0x200000;
            clientAbrStateOuterClass$ClientAbrState.z = elapsedTime;
        }
        // The same sentinel that marks an unset sample time; any other value, including negative
        // ones, is written to field s.
        if (n3 != -9223372036854775807L) {
            BuilderAccess.copyOnWrite(baseStateBuilder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState2 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
            clientAbrStateOuterClass$ClientAbrState2.b |= 0x4000;
            clientAbrStateOuterClass$ClientAbrState2.s = n3;
        }
        final Storage2 stateTracker = this.stateTracker;
        // Both stored values are looked up by the key s and written only when the tracker reports
        // that it holds them.
        if (stateTracker.hasStoredState()) {
            final StoredStateType f = stateTracker.getStoredState(s);
            BuilderAccess.copyOnWrite(baseStateBuilder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState3 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
            clientAbrStateOuterClass$ClientAbrState3.qualityConstraint = f.value;
            clientAbrStateOuterClass$ClientAbrState3.b |= 0x1000;
        }
        if (stateTracker.hasStoredPreference()) {
            final StoredPreferenceType a = stateTracker.getStoredPreference(s);
            BuilderAccess.copyOnWrite(baseStateBuilder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState4 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
            clientAbrStateOuterClass$ClientAbrState4.drcState = a.value;
            clientAbrStateOuterClass$ClientAbrState4.c |= 0x800000;
        }
        final PlayerFlags2 clientConfig = this.clientConfig;
        // Quality bounds are sent only while this boolean flag is on. An out-of-range input maps
        // to code 1 and its field stays unset.
        if (clientConfig.flags.getBooleanFlagFromProvider(285, 45738253L)) {
            final int networkCode = toNetworkCode(n);
            final int networkCode2 = toNetworkCode(n2);
            if (networkCode != 1) {
                BuilderAccess.copyOnWrite(baseStateBuilder);
                final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState5 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
                clientAbrStateOuterClass$ClientAbrState5.minDesiredQuality = networkCode - 1;
                clientAbrStateOuterClass$ClientAbrState5.b |= 0x400;
            }
            if (networkCode2 != 1) {
                BuilderAccess.copyOnWrite(baseStateBuilder);
                final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState6 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
                clientAbrStateOuterClass$ClientAbrState6.maxDesiredQuality = networkCode2 - 1;
                clientAbrStateOuterClass$ClientAbrState6.b |= 0x800;
            }
        }
        // Starts from the state's existing license constraint J, or from the default instance when
        // J is null. One FlagsProto3 entry is appended per authorized format, in list order, and
        // the result is written back as J with bit 0x20000000 of c.
        if (!list.isEmpty()) {
            // Read only, so no copyOnWrite is needed here; the value is copied into a separate
            // builder before it is changed.
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState7 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
            ClientAbrStateOuterClass$LicenseConstraint defaultInstance;
            if ((defaultInstance = clientAbrStateOuterClass$ClientAbrState7.J) == null) {
                defaultInstance = ClientAbrStateOuterClass$LicenseConstraint.getDefaultInstance();
            }
            final GeneratedMessageLite.Builder builder = defaultInstance.toBuilder();
            for (int i = 0; i < list.size(); ++i) {
                final InnertubeDrmService$AuthorizedFormat innertubeDrmService$AuthorizedFormat = (InnertubeDrmService$AuthorizedFormat) list.get(i);
                final GeneratedMessageLite.Builder builder2 = FlagsProto3.DEFAULT_INSTANCE.newBuilderForType();
                DrmTrackType a2;
                // Track-type numbers that forNumber does not recognise fall back to
                // DRM_TRACK_TYPE_UNSPECIFIED rather than leaving the field empty.
                if ((a2 = DrmTrackType.forNumber(innertubeDrmService$AuthorizedFormat.c)) == null) {
                    a2 = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
                }
                BuilderAccess.copyOnWrite(builder2);
                final FlagsProto3 flagsProto3 = (FlagsProto3) BuilderAccess.instance(builder2);
                flagsProto3.trackType = a2.number;
                flagsProto3.b |= 0x1;
                // Bit 0x4 is the format's presence bit for e. Without it, the enabled field and
                // bit 0x2 of the entry stay unset rather than being set to false.
                if ((innertubeDrmService$AuthorizedFormat.b & 0x4) != 0x0) {
                    final boolean e = innertubeDrmService$AuthorizedFormat.e;
                    BuilderAccess.copyOnWrite(builder2);
                    final FlagsProto3 flagsProto4 = (FlagsProto3) BuilderAccess.instance(builder2);
                    flagsProto4.b |= 0x2;
                    flagsProto4.enabled = e;
                }
                BuilderAccess.copyOnWrite(builder);
                final ClientAbrStateOuterClass$LicenseConstraint clientAbrStateOuterClass$LicenseConstraint = (ClientAbrStateOuterClass$LicenseConstraint) BuilderAccess.instance(builder);
                final FlagsProto3 flagsProto5 = (FlagsProto3) builder2.build();
                flagsProto5.getClass();
                final Internal.ProtobufList b = clientAbrStateOuterClass$LicenseConstraint.b;
                // A protobuf list held by a message may be immutable, such as a shared empty list,
                // so a mutable copy replaces it before the add.
                if (!b.isModifiable()) {
                    clientAbrStateOuterClass$LicenseConstraint.b = MessageAccess.mutableCopy(b);
                }
                clientAbrStateOuterClass$LicenseConstraint.b.add(flagsProto5);
            }
            BuilderAccess.copyOnWrite(baseStateBuilder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState8 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
            final ClientAbrStateOuterClass$LicenseConstraint clientAbrStateOuterClass$LicenseConstraint2 = (ClientAbrStateOuterClass$LicenseConstraint) builder.build();
            clientAbrStateOuterClass$LicenseConstraint2.getClass();
            clientAbrStateOuterClass$ClientAbrState8.J = clientAbrStateOuterClass$LicenseConstraint2;
            clientAbrStateOuterClass$ClientAbrState8.c |= 0x20000000;
        }
        // Passing false skips the "nms" debug tag. The returned 2 or 3 is stored minus one, so
        // field currentNetworkType is always written as 1 or 2.
        final int reportNetworkState = this.reportNetworkState(false);
        BuilderAccess.copyOnWrite(baseStateBuilder);
        final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState9 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
        clientAbrStateOuterClass$ClientAbrState9.currentNetworkType = reportNetworkState - 1;
        clientAbrStateOuterClass$ClientAbrState9.b |= 0x20000;
        // Values within about 1.2e-7 of zero count as absent. For example, 1e-8 is not written,
        // while 0.5 is stored in field y.
        if (!DoubleMath.fuzzyEquals(n4, 0.0, 1.199999957179898e-07)) {
            BuilderAccess.copyOnWrite(baseStateBuilder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState10 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
            clientAbrStateOuterClass$ClientAbrState10.b |= 0x100000;
            clientAbrStateOuterClass$ClientAbrState10.y = n4;
        }
        if (mediaCapabilities != null) {
            BuilderAccess.copyOnWrite(baseStateBuilder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState11 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
            clientAbrStateOuterClass$ClientAbrState11.mediaCapabilities = mediaCapabilities;
            clientAbrStateOuterClass$ClientAbrState11.b |= 0x800000;
        }
        // Either flag is enough to read the value, and a value of 0 is still left out.
        if (clientConfig.isAbrStateFieldEnabled() || clientConfig.isAbrStateFieldFallbackEnabled()) {
            final int fieldValue = clientConfig.getAbrStateFieldValue();
            if (fieldValue != 0) {
                BuilderAccess.copyOnWrite(baseStateBuilder);
                final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState12 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
                clientAbrStateOuterClass$ClientAbrState12.c |= 0x8000000;
                clientAbrStateOuterClass$ClientAbrState12.I = fieldValue;
            }
        }
        // The extra entries are always appended to list M, even when the list is empty. The
        // mutable-copy step is repeated here because M may hold an immutable list.
        final List f2 = streamingConfig.extraStateEntries;
        BuilderAccess.copyOnWrite(baseStateBuilder);
        final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState13 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(baseStateBuilder);
        final Internal.ProtobufList m = clientAbrStateOuterClass$ClientAbrState13.M;
        if (!m.isModifiable()) {
            clientAbrStateOuterClass$ClientAbrState13.M = MessageAccess.mutableCopy(m);
        }
        MessageAccess.addAll(f2, clientAbrStateOuterClass$ClientAbrState13.M);
        return (ClientAbrStateOuterClass$ClientAbrState) baseStateBuilder.build();
    }

    /**
     * The getter and setter share the object lock with the synchronized read of
     * lastSampleTimestampMs in newBaseStateBuilder.
     */
    public final synchronized ByteString getSconeCallback() {
        return this.sconeCallback;
    }

    /**
     * Stores the current clock millis; later base states report the milliseconds elapsed since
     * this call in field t.
     */
    public final synchronized void recordSampleTime() {
        this.lastSampleTimestampMs = this.clock.getMillis();
    }

    public final synchronized void setSconeCallback(final ByteString sconeCallback) {
        this.sconeCallback = sconeCallback;
    }

    /**
     * Returns 3 when connected and metered, and 2 when disconnected or unmetered. Example:
     * connected=true, unmetered=false gives 3. When b is true, a debug tag also records both
     * flags, the returned value minus one, and a label for the detailed network type.
     */
    public final int reportNetworkState(final boolean b) {
        PlayerFlags2.checkState();
        final NetworkState networkState = this.networkState;
        final boolean d = networkState.connected;
        final boolean e = networkState.unmetered;
        final int n = (d && !e) ? 3 : 2;
        if (b) {
            String s;
            // Codes 102 to 126 have their own labels. Any other code, including ones not listed
            // here, gets the NR_NSA label from the default branch.
            switch (this.networkMonitor.getDetailedNetworkType()) {
                case 102: {
                    s = "DETAILED_NETWORK_TYPE_EDGE";
                    break;
                }
                case 103: {
                    s = "DETAILED_NETWORK_TYPE_GPRS";
                    break;
                }
                case 104: {
                    s = "DETAILED_NETWORK_TYPE_1_X_RTT";
                    break;
                }
                case 105: {
                    s = "DETAILED_NETWORK_TYPE_CDMA";
                    break;
                }
                case 106: {
                    s = "DETAILED_NETWORK_TYPE_EVDO_0";
                    break;
                }
                case 107: {
                    s = "DETAILED_NETWORK_TYPE_EVDO_A";
                    break;
                }
                case 108: {
                    s = "DETAILED_NETWORK_TYPE_HSDPA";
                    break;
                }
                case 109: {
                    s = "DETAILED_NETWORK_TYPE_HSPA";
                    break;
                }
                case 110: {
                    s = "DETAILED_NETWORK_TYPE_HSUPA";
                    break;
                }
                case 111: {
                    s = "DETAILED_NETWORK_TYPE_IDEN";
                    break;
                }
                case 112: {
                    s = "DETAILED_NETWORK_TYPE_UMTS";
                    break;
                }
                case 113: {
                    s = "DETAILED_NETWORK_TYPE_EVDO_B";
                    break;
                }
                case 114: {
                    s = "DETAILED_NETWORK_TYPE_EHRPD";
                    break;
                }
                case 115: {
                    s = "DETAILED_NETWORK_TYPE_HSPAP";
                    break;
                }
                case 116: {
                    s = "DETAILED_NETWORK_TYPE_LTE";
                    break;
                }
                case 117: {
                    s = "DETAILED_NETWORK_TYPE_WIFI";
                    break;
                }
                case 118: {
                    s = "DETAILED_NETWORK_TYPE_BLUETOOTH";
                    break;
                }
                case 119: {
                    s = "DETAILED_NETWORK_TYPE_ETHERNET";
                    break;
                }
                case 120: {
                    s = "DETAILED_NETWORK_TYPE_WIMAX";
                    break;
                }
                case 121: {
                    s = "DETAILED_NETWORK_TYPE_MOBILE_UNKNOWN";
                    break;
                }
                case 122: {
                    s = "DETAILED_NETWORK_TYPE_NON_MOBILE_UNKNOWN";
                    break;
                }
                case 123: {
                    s = "DETAILED_NETWORK_TYPE_DISCONNECTED";
                    break;
                }
                case 124: {
                    s = "DETAILED_NETWORK_TYPE_APP_WIFI_HOTSPOT";
                    break;
                }
                case 125: {
                    s = "DETAILED_NETWORK_TYPE_INTERNAL_WIFI_IMPAIRED";
                    break;
                }
                case 126: {
                    s = "DETAILED_NETWORK_TYPE_NR_SA";
                    break;
                }
                default: {
                    s = "DETAILED_NETWORK_TYPE_NR_NSA";
                    break;
                }
            }
            // Example of the tag for a connected, metered LTE link:
            // "ncn.true;ntu.false;nms.2;dnt.DETAILED_NETWORK_TYPE_LTE".
            this.debugLogger.addTag("nms", "ncn." + d + ";ntu." + e + ";nms." + (n - 1) + ";dnt." + s);
        }
        return n;
    }

    /**
     * Fills a new builder with device and network conditions. Fields with a usable value are set
     * together with their has-bits in b, c or d, and fields with an "unknown" marker are left
     * unset. The detailed network type, restricted flag, power-save mode and lastSelectedIndex are
     * always written. Flag-dependent parts come next: bandwidth, DRC, video id and the scone
     * bitrate. The scone bitrate path may also log events.
     */
    public final GeneratedMessageLite.Builder newBaseStateBuilder(final StreamingConfig obj) {
        final GeneratedMessageLite.Builder builder = ClientAbrStateOuterClass$ClientAbrState.DEFAULT_INSTANCE.newBuilderForType();
        final int detailedNetworkType = this.networkMonitor.getDetailedNetworkType();
        BuilderAccess.copyOnWrite(builder);
        final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
        // Stored minus one, the same offset used for the other enum-like fields in this class.
        clientAbrStateOuterClass$ClientAbrState.h = detailedNetworkType - 1;
        clientAbrStateOuterClass$ClientAbrState.b |= 0x8;
        final boolean f = this.networkState.restricted;
        BuilderAccess.copyOnWrite(builder);
        final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState2 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
        clientAbrStateOuterClass$ClientAbrState2.b |= 0x40000;
        clientAbrStateOuterClass$ClientAbrState2.w = f;
        // The provider is called once, so the charging flag and the level come from the same
        // BatteryStatus.
        final BatteryStatus batteryStatus = (BatteryStatus) this.batteryStatusProvider.get();
        if (batteryStatus.isCharging()) {
            BuilderAccess.copyOnWrite(builder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState3 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
            clientAbrStateOuterClass$ClientAbrState3.c |= Integer.MIN_VALUE;
            clientAbrStateOuterClass$ClientAbrState3.K = true;
        }
        // A level of -1 marks "unknown". Otherwise the fraction is scaled to a rounded percent, so
        // 0.456 becomes Math.round(45.6) = 46 in field L.
        if (batteryStatus.getLevel() != -1.0f) {
            final int round = Math.round(batteryStatus.getLevel() * 100.0f);
            BuilderAccess.copyOnWrite(builder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState4 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
            clientAbrStateOuterClass$ClientAbrState4.d |= 0x1;
            clientAbrStateOuterClass$ClientAbrState4.L = round;
        }
        final PlayerFlags2 clientConfig = this.clientConfig;
        PlayerFlags2.checkState();
        // Entry 2 reports nothing when its timestamp is -1. Otherwise its count and value are
        // copied, and field e gets its age, for example epoch 10,000 minus timestamp 7,500 gives
        // 2,500 ms.
        final StorageEntry n = this.stateTracker.getEntry(2);
        final long epochMilli = this.clock.getInstant().toEpochMilli();
        final long d = n.timestampMs;
        long n2 = -1L;
        if (d != -1L) {
            final int c = n.sampleCount;
            BuilderAccess.copyOnWrite(builder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState5 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
            clientAbrStateOuterClass$ClientAbrState5.b |= 0x2;
            clientAbrStateOuterClass$ClientAbrState5.f = c;
            final int b = n.sampleValue;
            BuilderAccess.copyOnWrite(builder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState6 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
            clientAbrStateOuterClass$ClientAbrState6.b |= 0x4;
            clientAbrStateOuterClass$ClientAbrState6.g = b;
            BuilderAccess.copyOnWrite(builder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState7 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
            clientAbrStateOuterClass$ClientAbrState7.b |= 0x1;
            clientAbrStateOuterClass$ClientAbrState7.e = epochMilli - d;
        }
        final ExtraParams extraParams = (ExtraParams) this.sampleHolder.get();
        // Width, height and the enabled flag are written only together, and only when both
        // dimensions are positive.
        if (extraParams != null) {
            final int c2 = extraParams.width;
            if (c2 > 0) {
                final int d2 = extraParams.height;
                if (d2 > 0) {
                    BuilderAccess.copyOnWrite(builder);
                    final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState8 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
                    clientAbrStateOuterClass$ClientAbrState8.b |= 0x10;
                    clientAbrStateOuterClass$ClientAbrState8.width = c2;
                    BuilderAccess.copyOnWrite(builder);
                    final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState9 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
                    clientAbrStateOuterClass$ClientAbrState9.b |= 0x20;
                    clientAbrStateOuterClass$ClientAbrState9.height = d2;
                    final boolean b2 = extraParams.enabled;
                    BuilderAccess.copyOnWrite(builder);
                    final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState10 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
                    clientAbrStateOuterClass$ClientAbrState10.b |= 0x100;
                    clientAbrStateOuterClass$ClientAbrState10.enabled = b2;
                }
            }
        }
        final List u = obj.getBandwidthNetworks();
        // The configured initial bandwidth is sent only when the current network is in the list.
        // It is divided by 8 to give bytes per second, so 4,000,000 bps gives 500,000 in field k.
        if (!u.isEmpty() && u.contains(networkMonitor.getCurrentNetwork())) {
            final long n3 = obj.getInitialBandwidthBps() / 8L;
            if (n3 != -1L) {
                BuilderAccess.copyOnWrite(builder);
                final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState11 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
                clientAbrStateOuterClass$ClientAbrState11.b |= 0x40;
                clientAbrStateOuterClass$ClientAbrState11.k = n3;
                if (obj.isIntegerBandwidthReportingEnabled()) {
                    BuilderAccess.copyOnWrite(builder);
                    final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState12 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
                    clientAbrStateOuterClass$ClientAbrState12.b |= 0x10000000;
                    // The int cast keeps the low 32 bits, so D equals k only while k fits in an
                    // int.
                    clientAbrStateOuterClass$ClientAbrState12.D = (int)n3;
                }
            }
        }
        final AudioRouteType t = this.audioRouteProvider.getAudioRouteType();
        // An UNKNOWN audio route leaves field r and bit 0x2000 unset.
        if (t != AudioRouteType.PLAYBACK_AUDIO_ROUTE_OUTPUT_TYPE_UNKNOWN) {
            BuilderAccess.copyOnWrite(builder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState13 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
            clientAbrStateOuterClass$ClientAbrState13.r = t.value;
            clientAbrStateOuterClass$ClientAbrState13.b |= 0x2000;
        }
        // While this flag is off, an estimate with status 1 and a positive bytes-per-second value
        // goes into field n.
        if (!clientConfig.flags.getBooleanFlagFromProvider(222, 45658770L)) {
            final BandwidthEstimate j = this.bandwidthProvider.getBandwidthEstimate();
            if (j.status == 1) {
                final long n4 = j.bitrateBps / 8L;
                if (n4 > 0L) {
                    BuilderAccess.copyOnWrite(builder);
                    final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState14 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
                    clientAbrStateOuterClass$ClientAbrState14.b |= 0x200;
                    clientAbrStateOuterClass$ClientAbrState14.n = n4;
                }
            }
        }
        // Runs after the estimate, so a positive long flag value overwrites whatever was written
        // to n. With both present, the flag value wins.
        final long d3 = clientConfig.longFlags.getLongFlagFromProvider(15, 45616894L);
        if (d3 > 0L) {
            BuilderAccess.copyOnWrite(builder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState15 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
            clientAbrStateOuterClass$ClientAbrState15.b |= 0x200;
            clientAbrStateOuterClass$ClientAbrState15.n = d3;
        }
        final boolean powerSaveMode = this.powerManager.isPowerSaveMode();
        BuilderAccess.copyOnWrite(builder);
        final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState16 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
        clientAbrStateOuterClass$ClientAbrState16.b |= 0x10000;
        clientAbrStateOuterClass$ClientAbrState16.u = powerSaveMode;
        final long lastSampleTimestampMs;
        // Read under the same lock as recordSampleTime, so the timestamp is not read while another
        // thread is writing it.
        synchronized (this) {
            lastSampleTimestampMs = this.lastSampleTimestampMs;
        }
        if (lastSampleTimestampMs != -9223372036854775807L) {
            final long n5 = this.clock.getMillis() - lastSampleTimestampMs;
            BuilderAccess.copyOnWrite(builder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState17 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
            clientAbrStateOuterClass$ClientAbrState17.b |= 0x8000;
            clientAbrStateOuterClass$ClientAbrState17.t = n5;
        }
        final InteractionTracker stallTimer = this.stallTimer;
        final long millis = stallTimer.clock.getMillis();
        final long lastTimestamp = stallTimer.lastTimestamp;
        long n6;
        // n2 is still -1 at this point, so an unset timestamp yields -1 and field B is skipped.
        if (lastTimestamp == -1L) {
            n6 = n2;
        }
        else {
            n6 = millis - lastTimestamp;
        }
        if (n6 != -1L) {
            BuilderAccess.copyOnWrite(builder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState18 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
            clientAbrStateOuterClass$ClientAbrState18.b |= 0x1000000;
            clientAbrStateOuterClass$ClientAbrState18.B = n6;
        }
        final int lastSelectedIndex = this.lastSelectedIndex;
        BuilderAccess.copyOnWrite(builder);
        final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState19 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
        clientAbrStateOuterClass$ClientAbrState19.b |= 0x80000;
        clientAbrStateOuterClass$ClientAbrState19.x = lastSelectedIndex;
        // When DRC is enabled and active, field E is set. Otherwise, when DRC is enabled and DRC
        // logging is on, "ddr" logs "1" if the policy has DRC loaded or its settings report DRC as
        // both available and enabled, and "0" if not.
        if (clientConfig.isDrcEnabled() && this.playbackPolicy.isDrcActive()) {
            BuilderAccess.copyOnWrite(builder);
            final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState20 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
            clientAbrStateOuterClass$ClientAbrState20.b |= Integer.MIN_VALUE;
            clientAbrStateOuterClass$ClientAbrState20.E = true;
        }
        else if (clientConfig.isDrcEnabled() && clientConfig.isDrcLoggingEnabled()) {
            final AnalyticsLogger debugLogger = this.debugLogger;
            final QualityResolver playbackPolicy = this.playbackPolicy;
            String s;
            if (playbackPolicy.drcLoaded || (playbackPolicy.settings.isDrcAvailable() && this.playbackPolicy.settings.isDrcEnabled())) {
                s = "1";
            }
            else {
                s = "0";
            }
            debugLogger.logEvent("ddr", s);
        }
        // The video id is sent only while this flag is on and the id is non-empty.
        if (clientConfig.flags.getBooleanFlagFromProvider(234, 45669169L)) {
            final QualityResolver playbackPolicy2 = this.playbackPolicy;
            if (!playbackPolicy2.getVideoId().isEmpty()) {
                final String videoId = playbackPolicy2.getVideoId();
                BuilderAccess.copyOnWrite(builder);
                final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState21 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
                clientAbrStateOuterClass$ClientAbrState21.c |= 0x100000;
                clientAbrStateOuterClass$ClientAbrState21.F = videoId;
            }
        }
        // Runs only when the scone suppliers exist. The minimum bitrate is written to N when it is
        // positive and the connection counts as cellular. With its flag on, the status logging
        // below records a bitrate change, an "expired" or "no_envoy" state, or "not_cellular".
        if (this.minimumKbpsSupplier != null) {
            final NetworkStateMonitor networkMonitor = this.networkMonitor;
            final long minimumSconeKbps = SconeBitrateTracker.getMinimumSconeKbps();
            // Connection type 0 is mobile; the flag can force the cellular path.
            final boolean b3 = (networkMonitor != null && networkMonitor.isConnectionType(0)) || clientConfig.treatAsCellular();
            if (minimumSconeKbps > 0L && b3) {
                BuilderAccess.copyOnWrite(builder);
                final ClientAbrStateOuterClass$ClientAbrState clientAbrStateOuterClass$ClientAbrState22 = (ClientAbrStateOuterClass$ClientAbrState) BuilderAccess.instance(builder);
                clientAbrStateOuterClass$ClientAbrState22.d |= 0x2;
                clientAbrStateOuterClass$ClientAbrState22.N = minimumSconeKbps;
                // The "cat" tag needs this flag, a real logger and the first successful
                // compareAndSet, so at most one tag is added.
                if (clientConfig.flags.getBooleanFlagSafe(377, 45861842L, false) && !Objects.equals(this.debugLogger, AnalyticsLogger.NO_OP) && this.sconeCategorySent.compareAndSet(false, true)) {
                    this.debugLogger.addTag("cat", "scone");
                }
            }
            if (clientConfig.flags.getBooleanFlagSafe(363, 45831624L, false)) {
                if (minimumSconeKbps > 0L) {
                    if (b3) {
                        // Logs "scb" only when the bitrate differs from the last one logged.
                        // Clearing lastSconeState lets the next status string log even if it
                        // repeats the earlier one.
                        if (this.lastSconeKbps.get() != minimumSconeKbps) {
                            this.debugLogger.logEvent("scb", String.valueOf(minimumSconeKbps));
                            this.lastSconeKbps.set(minimumSconeKbps);
                            this.lastSconeState.set(null);
                        }
                        // Returning here skips the "not_cellular" report below; a positive bitrate
                        // on a non-cellular link falls through to it.
                        return builder;
                    }
                }
                else if (b3) {
                    // On cellular with no positive minimum, n2 is -1 unless the raw supplier
                    // exists. A positive raw value reports "expired" and also logs "scr"; for
                    // example, raw 800 logs "scr" 800. Otherwise "no_envoy" is reported.
                    if (this.latestRawKbpsSupplier != null) {
                        n2 = SconeBitrateTracker.getLatestRawSconeKbps();
                    }
                    this.reportSconeStatus((n2 > 0L) ? "expired" : "no_envoy", n2);
                    return builder;
                }
                // Reached with a non-cellular connection, whether or not the minimum bitrate is
                // positive; -1 keeps "scr" and "sct" from being logged.
                this.reportSconeStatus("not_cellular", -1L);
            }
        }
        return builder;
    }
}
