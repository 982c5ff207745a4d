/*
 * Pairs a discovery-id type with a non-null id string, and can build one from a type's name
 * through a two-entry name table filled once in the static initializer. Equality compares the type
 * by reference and the id by value, and the hash combines both as type hash times 31 plus id hash.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class MdxDiscoveryId {
    public static final Map typesByName;
    public final String id;
    public final MdxDiscoveryIdType type;

    public static final MdxDiscoveryId fromTypeName(String typeName, String id) {
        // getClass() serves as a null check here, so a null name or id throws NullPointerException
        // before the lookup.
        typeName.getClass();
        id.getClass();
        MdxDiscoveryIdType type = (MdxDiscoveryIdType) typesByName.get(typeName);
        // Any name outside the two registered ones yields null rather than an exception.
        if (type == null) {
            return null;
        }
        return new MdxDiscoveryId(type, id);
    }

    static {
        Pair[] entries;
        entries = new Pair[2];
        Pair loungeEntry = new Pair("MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID", MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_LOUNGE_DEVICE_ID);
        entries[0] = loungeEntry;
        Pair castEntry = new Pair("MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID", MdxDiscoveryIdType.MDX_DISCOVERY_ID_TYPE_CAST_CLOUD_DEVICE_ID);
        entries[1] = castEntry;
        // The map keys are exactly the constant names, so lookups must match them character for
        // character.
        Map m = kotlin.collections.MapsKt.mapOf(entries);
        typesByName = m;
    }

    public MdxDiscoveryId(MdxDiscoveryIdType type, String id) {
        super();
        id.getClass();
        this.type = type;
        this.id = id;
    }

    public final String toString() {
        return "MdxDiscoveryId(type=" + String.valueOf(this.type) + ", id=" + this.id + ")";
    }

    public final int hashCode() {
        return (this.type.hashCode() * 31 + this.id.hashCode());
    }

    public final boolean equals(Object other) {
        boolean r;
        if (this == other) {
            return true;
        }
        if (other instanceof MdxDiscoveryId) {
            MdxDiscoveryId that = (MdxDiscoveryId) other;
            if (this.type != that.type) {
                r = false;
            }
            else {
                boolean b = Intrinsics.areEqual(this.id, that.id);
                r = b;
            }
        }
        else {
            r = false;
        }
        return r;
    }
}
