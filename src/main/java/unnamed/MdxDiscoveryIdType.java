/*
 * Maps the three wire numbers 0 to 2 to enum constants and back for protobuf-lite, with forNumber
 * decoding and getNumber returning the same stored id.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MdxDiscoveryIdType implements Internal.EnumLite {
    MDX_DISCOVERY_ID_TYPE_UNSPECIFIED(0),
    MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID(1),
    MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID(2);

    public final int id;

    private MdxDiscoveryIdType(int id) {
        this.id = id;
    }

    /**
     * Returns null for any number other than 0, 1 or 2, such as 3 or -1.
     */
    public static MdxDiscoveryIdType forNumber(int number) {
        switch(number) {
        case 0: {
            return MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_UNSPECIFIED;
        }
        case 1: {
            return MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID;
        }
        case 2: {
            return MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID;
        }
        }

        return null;
    }

    @Override
    public final int getNumber() {
        return this.id;
    }

    /**
     * Prints the number, so LOUNGE_DEVICE_ID shows as "1".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.id);
    }
}
