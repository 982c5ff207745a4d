package unnamed;
import com.google.protobuf.Internal;

/**
 * Where a network-quality observation came from, as CronetNetworkQualityListener maps Cronet's
 * source codes 0 to 8 onto it; any other code becomes UNKNOWN.
 */
// Numbers not shown by the code are placeholders.
public enum NetworkQualityObservationSource implements Internal.EnumLite {
    NETWORK_QUALITY_OBSERVATION_SOURCE_UNKNOWN(0),
    NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP(1),
    NETWORK_QUALITY_OBSERVATION_SOURCE_TCP(2),
    NETWORK_QUALITY_OBSERVATION_SOURCE_QUIC(3),
    NETWORK_QUALITY_OBSERVATION_SOURCE_HTTP_CACHED_ESTIMATE(4),
    NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_HTTP_FROM_PLATFORM(5),
    NETWORK_QUALITY_OBSERVATION_SOURCE_DEPRECATED_HTTP_EXTERNAL_ESTIMATE(6),
    NETWORK_QUALITY_OBSERVATION_SOURCE_TRANSPORT_CACHED_ESTIMATE(7),
    NETWORK_QUALITY_OBSERVATION_SOURCE_DEFAULT_TRANSPORT_FROM_PLATFORM(8),
    NETWORK_QUALITY_OBSERVATION_SOURCE_H2_PINGS(9);

    public final int number;

    NetworkQualityObservationSource(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
