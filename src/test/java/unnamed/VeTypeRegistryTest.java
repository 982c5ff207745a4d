package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** Visual-element types: the registry's choice of map and the check made only while validation is on. */
@SuppressWarnings("unchecked")
public class VeTypeRegistryTest {
    private static final int PAGED = 990001;
    private static final int BOTH = 990002;
    private static final int UNKNOWN = 990003;

    @After
    public void restore() {
        VeTypeRegistry.enabledFlag.set(0);
        VeTypeRegistry.pagedTypes.remove(PAGED);
        VeTypeRegistry.pagedTypes.remove(BOTH);
        VeTypeRegistry.conditionalTypes.remove(BOTH);
        VeTypeRegistry.typeMap.remove(PAGED);
    }

    @Test
    public void withValidationOnARegisteredTypeIsNamedFromItsMap() {
        VeTypeRegistry.enabledFlag.set(1);
        VeTypeRegistry.pagedTypes.put(PAGED, "PAGED_TYPE");
        VeTypeRegistry.pagedTypes.put(BOTH, "AS_PAGED");
        VeTypeRegistry.conditionalTypes.put(BOTH, "AS_CONDITIONAL");

        assertEquals("PAGED_TYPE", VeTypeRegistry.createVeType(PAGED).toString());
        assertEquals("AS_CONDITIONAL", VeTypeRegistry.createVeType(BOTH).toString());
    }

    @Test
    public void withValidationOnAnUnknownTypeIsRefusedNamingItsCategory() {
        VeTypeRegistry.enabledFlag.set(1);

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> VeTypeRegistry.createVeType(UNKNOWN));
        assertTrue(e.getMessage(), e.getMessage().contains(BasicVeTypes.class.getName()));
        // The default factory checks typeMap only, whatever category holds the number.
        VeTypeRegistry.pagedTypes.put(PAGED, "PAGED_TYPE");
        assertThrows(IllegalArgumentException.class, () -> VeTypeRegistry.createDefaultVeType(PAGED));
    }

    @Test
    public void withValidationOffAnyNumberIsAcceptedAndPrintedAsIs() {
        VeTypeRegistry.enabledFlag.set(2);

        VeType type = VeTypeRegistry.createVeType(UNKNOWN);

        assertEquals(String.valueOf(UNKNOWN), type.toString());
        assertEquals(type, VeTypeRegistry.createDefaultVeType(UNKNOWN));
    }
}
