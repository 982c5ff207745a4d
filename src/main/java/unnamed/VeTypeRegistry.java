/*
 * Holds process-wide maps of known visual-element types and a flag that turns validation on, and
 * builds VeType objects that are checked against the matching map. enabledFlag equal to 1 enables
 * validation; any other value, including the initial 0, creates unchecked types.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicInteger;

public final class VeTypeRegistry {
    public static final AtomicInteger enabledFlag = new AtomicInteger(0);
    public static final ConcurrentHashMap basicTypes = new ConcurrentHashMap();
    public static final ConcurrentHashMap pagedTypes = new ConcurrentHashMap();
    public static final ConcurrentHashMap typeMap = new ConcurrentHashMap();
    public static final ConcurrentHashMap conditionalTypes = new ConcurrentHashMap();

    static {
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }

    public static VeType createDefaultVeType(int veType) {
        // Default types are checked against typeMap.
        return new VeType(enabledFlag.get() == 1, typeMap, veType, DefaultVeTypes.class.getName());
    }

    public static VeType createVeType(int veType) {
        // Map choice: conditionalTypes is used if it holds the id, then pagedTypes, otherwise
        // basicTypes. An id unknown to all three is therefore checked against basicTypes and
        // throws when validation is on. The class name only feeds the error message.
        ConcurrentHashMap conditional = VeTypeRegistry.conditionalTypes;
        Integer key = veType;
        boolean contained = conditional.containsKey(key);
        boolean enabled = false;
        ConcurrentHashMap types;
        String className;
        if (contained) {
            if (enabledFlag.get() == 1) {
                enabled = true;
            }

            types = conditionalTypes;
            className = ConditionalVeTypes.class.getName();
        } else {
            contained = pagedTypes.containsKey(key);
            if (enabledFlag.get() == 1) {
                enabled = true;
            }

            Class typeClass;
            if (contained) {
                typeClass = PagedVeTypes.class;
                types = pagedTypes;
            } else {
                typeClass = BasicVeTypes.class;
                types = basicTypes;
            }
            className = typeClass.getName();
        }

        return new VeType(enabled, types, veType, className);
    }
}
