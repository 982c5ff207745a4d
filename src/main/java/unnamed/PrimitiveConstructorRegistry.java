/*
 * Holds read-only copies of constructor maps; ObjectPair.getPrimitive reads constructorsByKey
 * using a PrimitiveConstructorKey.
 */
package unnamed;


import java.util.HashMap;
import java.util.Map;

public final class PrimitiveConstructorRegistry implements PrimitiveLookup {

    public final Object getPrimitive(Class primitiveClass) {
        throw null;
    }

    public final Map constructorsByKey;
    public final Map constructorsByPair;

    /**
     * byKeyMap and byKeyIdMap are copied behind unmodifiable views, so changes to the passed maps
     * do not show here. The first map is not retained.
     */
    public PrimitiveConstructorRegistry(Map primitiveConstructorMap, Map byKeyMap, Map byKeyIdMap) {
        Map hashMap = new HashMap(primitiveConstructorMap);
        java.util.Collections.unmodifiableMap(hashMap);
        hashMap = new HashMap(byKeyMap);
        this.constructorsByKey = java.util.Collections.unmodifiableMap(hashMap);
        hashMap = new HashMap(byKeyIdMap);
        this.constructorsByPair = java.util.Collections.unmodifiableMap(hashMap);
    }
}
