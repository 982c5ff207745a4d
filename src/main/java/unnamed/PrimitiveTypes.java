/*
 * Builds lookup tables at class load that link primitive type names, primitive classes, wrapper
 * classes and JVM descriptor letters; only wrapperToPrimitive is visible outside the class.
 */
package unnamed;

import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class PrimitiveTypes {
    /**
     * Keys come from Class.getName on each primitive class, such as "int" for Integer.TYPE, and
     * void is included.
     */
    private static final Map nameToPrimitive;
    private static final Map primitiveToWrapper;
    /**
     * DeepComparatorSupplier's constructor reads this field, so constructing a supplier forces
     * this static block to run.
     */
    public static final Map wrapperToPrimitive;

    static {
        nameToPrimitive = new HashMap();
        nameToPrimitive.put(Boolean.TYPE.getName(), Boolean.TYPE);
        nameToPrimitive.put(Byte.TYPE.getName(), Byte.TYPE);
        nameToPrimitive.put(Character.TYPE.getName(), Character.TYPE);
        nameToPrimitive.put(Double.TYPE.getName(), Double.TYPE);
        nameToPrimitive.put(Float.TYPE.getName(), Float.TYPE);
        nameToPrimitive.put(Integer.TYPE.getName(), Integer.TYPE);
        nameToPrimitive.put(Long.TYPE.getName(), Long.TYPE);
        nameToPrimitive.put(Short.TYPE.getName(), Short.TYPE);
        nameToPrimitive.put(Void.TYPE.getName(), Void.TYPE);
        Pattern.compile("(?:\\[\\])+");
        primitiveToWrapper = new HashMap();
        primitiveToWrapper.put(Boolean.TYPE, Boolean.class);
        primitiveToWrapper.put(Byte.TYPE, Byte.class);
        primitiveToWrapper.put(Character.TYPE, Character.class);
        primitiveToWrapper.put(Short.TYPE, Short.class);
        primitiveToWrapper.put(Integer.TYPE, Integer.class);
        primitiveToWrapper.put(Long.TYPE, Long.class);
        primitiveToWrapper.put(Double.TYPE, Double.class);
        primitiveToWrapper.put(Float.TYPE, Float.class);
        primitiveToWrapper.put(Void.TYPE, Void.TYPE);
        // Starts empty here; its contents come only from the forEach on the next line, which
        // passes each primitive-to-wrapper entry to SwitchingConsumer9(6).
        wrapperToPrimitive = new HashMap();
        primitiveToWrapper.forEach(new SwitchingConsumer9(6));
        Map createDirectOrDetour = new HashMap<>();
        // Values are JVM type descriptor letters; note "long" maps to "J" and "boolean" to "Z"
        // rather than their first letters.
        createDirectOrDetour.put("int", "I");
        createDirectOrDetour.put("boolean", "Z");
        createDirectOrDetour.put("float", "F");
        createDirectOrDetour.put("long", "J");
        createDirectOrDetour.put("short", "S");
        createDirectOrDetour.put("byte", "B");
        createDirectOrDetour.put("double", "D");
        createDirectOrDetour.put("char", "C");
        java.util.Collections.unmodifiableMap(createDirectOrDetour);
        // Collectors.toMap throws IllegalStateException if two entries map to the same key, so the
        // SwitchingFunction(20) key mapper must give distinct keys for these eight entries.
        java.util.Collections.unmodifiableMap((Map) createDirectOrDetour.entrySet().stream().collect(Collectors.toMap(new SwitchingFunction(20), new EntryValueMapper())));
    }
}
