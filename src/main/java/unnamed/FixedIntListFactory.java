package unnamed;

import com.google.protobuf.Internal;

/**
 * Enum list converter picked by id. Id 4 is IntListMessage4's list, which CommandHandler6 reads as
 * MdxDeviceDiscoveryStrategy values; numbers without a constant give the unknown strategy. Other
 * ids resolve as EnumLookup's.
 */
final class FixedIntListFactory implements Internal.ListAdapter.Converter {
    private final int id;

    FixedIntListFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object convert(Object from) {
        if (id != 4) {
            return new EnumLookup(id).convert(from);
        }
        MdxDeviceDiscoveryStrategy strategy = MdxDeviceDiscoveryStrategy.forNumber((Integer) from);
        return strategy != null ? strategy : MdxDeviceDiscoveryStrategy.MDX_DEVICE_DISCOVERY_STRATEGY_UNKNOWN;
    }
}
