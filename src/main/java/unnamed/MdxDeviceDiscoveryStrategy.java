/*
 * Maps the five wire numbers 0 to 4 of a protobuf-lite enum to constants and back: forNumber turns
 * a decoded number into a constant, while getNumber and toString both give the number stored by
 * the constructor.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MdxDeviceDiscoveryStrategy implements Internal.EnumLite {
    MDX_DEVICE_DISCOVERY_STRATEGY_UNKNOWN(0),
    MDX_DEVICE_DISCOVERY_STRATEGY_DIAL(1),
    MDX_DEVICE_DISCOVERY_STRATEGY_CAST(2),
    MDX_DEVICE_DISCOVERY_STRATEGY_PAIRED(3),
    MDX_DEVICE_DISCOVERY_STRATEGY_REMOTE(4);

    public final int type;

    private MdxDeviceDiscoveryStrategy(int value) {
        this.type = value;
    }

    /**
     * Any number outside 0 to 4 yields null rather than an exception, so callers must handle an
     * unrecognized value; forNumber(5), for example, returns null.
     */
    public static MdxDeviceDiscoveryStrategy forNumber(int type) {
        switch(type) {
        case 0: {
            return MdxDeviceDiscoveryStrategy.MDX_DEVICE_DISCOVERY_STRATEGY_UNKNOWN;
        }
        case 1: {
            return MdxDeviceDiscoveryStrategy.MDX_DEVICE_DISCOVERY_STRATEGY_DIAL;
        }
        case 2: {
            return MdxDeviceDiscoveryStrategy.MDX_DEVICE_DISCOVERY_STRATEGY_CAST;
        }
        case 3: {
            return MdxDeviceDiscoveryStrategy.MDX_DEVICE_DISCOVERY_STRATEGY_PAIRED;
        }
        case 4: {
            return MdxDeviceDiscoveryStrategy.MDX_DEVICE_DISCOVERY_STRATEGY_REMOTE;
        }
        }

        return null;
    }

    @Override
    public final int getNumber() {
        return this.type;
    }

    /**
     * Gives the decimal number, so DIAL prints as "1", not as its constant name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.type);
    }
}
