/*
 * Receives Cronet RTT callbacks on the given executor and republishes them as reactive streams.
 * Each callback queries the engine's current effective connection type and pushes it into
 * connectionType, which starts as UNKNOWN. When a boolean experiment flag is on, the callback also
 * maps the source code, drops sources that are not in an allowed set, and emits a
 * CronetRttObservation into observations. observationStream is wired once in the constructor: it
 * is a throttled, shared pipeline if that flag was on at that moment, and the raw observations
 * otherwise.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import com.google.common.base.Supplier;

import java.time.Instant;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.NetworkQualityRttListener;
import javax.inject.Provider;

public final class CronetNetworkQualityListener extends NetworkQualityRttListener {
    public final BehaviorSubject connectionType;
    public final Supplier engineSupplier;
    private final Builder observations;
    public final Observable observationStream;
    private final Provider cronetEngineHolder;
    private final Supplier allowedSourcesSupplier;
    public final ExperimentFlags experimentFlags;

    public CronetNetworkQualityListener(Executor executor, Provider cronetEngineHolder, ExperimentFlags experimentFlags) {
        super(executor);
        this.connectionType = BehaviorSubject.createDefault(EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_UNKNOWN);
        this.observations = new Builder();
        this.cronetEngineHolder = cronetEngineHolder;
        this.engineSupplier = LazySuppliers.memoize(new LazyCacheSupplier(this, 9));
        if (experimentFlags.getBooleanFlag(0, 45371409L, false)) {
            // throttle interval in ms: the flag value when positive, otherwise 250
            int intValue = experimentFlags.getLongFlag(3, 45371834L, 0L) > 0 ? (int) experimentFlags.getLongFlag(3, 45371834L, 0L) : 250;
            this.observationStream = this.observations.toStream().keepLatest().throttle(intValue, TimeUnit.MILLISECONDS).share();
        } else {
            // Without the flag, subscribers get every observation unthrottled. A later change to
            // the flag does not rewire this choice.
            this.observationStream = this.observations;
        }
        this.experimentFlags = experimentFlags;
        this.allowedSourcesSupplier = LazySuppliers.memoize(new LazyCacheSupplier(this, 10));
    }

    @Override
    public final void onRttObservation(int rttMs, long observedAtMs, int source) {
        // The engine is fetched from the provider on every callback, and the type is read fresh
        // rather than derived from rttMs.
        int eff = ((ExperimentalCronetEngine)this.cronetEngineHolder.get()).getEffectiveConnectionType();
        EffectiveConnectionType type;
        // Codes 1 through 5 map to OFFLINE through 4G. Code 0 and any other value become UNKNOWN.
        switch (eff) {
            case 1:
                type = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_OFFLINE;
                break;
            case 2:
                type = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_SLOW_2G;
                break;
            case 3:
                type = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_2G;
                break;
            case 4:
                type = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_3G;
                break;
            case 5:
                type = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_4G;
                break;
            default:
                type = EffectiveConnectionType.EFFECTIVE_CONNECTION_TYPE_UNKNOWN;
        }
        this.connectionType.onNext(type);
        // The flag is rechecked on each call, so this branch follows its current value while
        // observationStream keeps its constructor-time wiring.
        if (this.experimentFlags.getBooleanFlag(0, 45371409L, false)) {
            NetworkQualityObservationSource src;
            switch (source) {
                case 0: src = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP; break;
                case 1: src = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_TCP; break;
                case 2: src = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_QUIC; break;
                case 3: src = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP_CACHED_ESTIMATE; break;
                case 4: src = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_HTTP_FROM_PLATFORM; break;
                case 5: src = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEPRECATED_HTTP_EXTERNAL_ESTIMATE; break;
                case 6: src = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_TRANSPORT_CACHED_ESTIMATE; break;
                case 7: src = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_TRANSPORT_FROM_PLATFORM; break;
                case 8: src = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_H2_PINGS; break;
                default: src = NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_UNKNOWN; break;
            }

            // Sources outside the allowed set, including UNKNOWN unless it is listed, are dropped
            // here. The connection type above has already been published.
            if (!((HashSet)this.allowedSourcesSupplier.get()).contains(src)) {
                return;
            }

            long absoluteMs = observedAtMs;
            // With this flag on, the Cronet-supplied timestamp is replaced by the current
            // wall-clock time in epoch milliseconds.
            if (this.experimentFlags.getBooleanFlag(4, 45406146L, false)) {
                absoluteMs = Instant.now().toEpochMilli();
            }

            this.observations.onNext(new CronetRttObservation(rttMs, absoluteMs, src));
        }
    }
}
