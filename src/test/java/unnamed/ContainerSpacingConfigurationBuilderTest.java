/*
 * Uses reflection to check each of the twelve setters of ContainerSpacingConfigurationBuilder
 * against every public field of the built configuration, then checks that a builder made without
 * builder() lists every size left unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;

/** Container spacing: builder() presets all twelve sizes to zero, each setter lands on its own size. */
public class ContainerSpacingConfigurationBuilderTest {

    @Test
    public void eachSetterChangesOnlyItsOwnSize() throws Exception {
        int setters = 0;
        for (Method m : ContainerSpacingConfigurationBuilder.class.getDeclaredMethods()) {
            if (!m.getName().startsWith("set")) {
                continue;
            }
            setters++;
            // The property name comes from the setter name: setRowGapPx drops set and lowercases
            // the next letter, giving rowGapPx.
            String property = Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4);
            ContainerSpacingConfigurationBuilder builder = ContainerSpacingConfiguration.builder();
            // int setters get 7 and the rest get 7.5f, so the field with the matching name must
            // read 7 or 7.5 and every other field must read 0.
            m.invoke(builder, m.getParameterTypes()[0] == int.class ? (Object) 7 : (Object) 7.5f);
            ContainerSpacingConfiguration config = builder.build();
            for (Field f : ContainerSpacingConfiguration.class.getFields()) {
                double expected = !f.getName().equals(property) ? 0 : f.getType() == int.class ? 7 : 7.5;
                assertEquals(property + " -> " + f.getName(), expected, ((Number) f.get(config)).doubleValue(), 0);
            }
        }
        assertEquals(12, setters);
    }

    @Test
    public void aBareBuilderNamesEverySizeNotGiven() {
        // Unlike builder(), the constructor presets nothing, so all ten sizes not set here are
        // named.
        ContainerSpacingConfigurationBuilder builder = new ContainerSpacingConfigurationBuilder();
        builder.setContainerMarginTopPx(1);
        builder.setContainerMarginBottomPx(1);
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: containerMarginStartPx containerMarginEndPx rowGapPx"
                    + " columnGapPx containerMarginTopDp containerMarginBottomDp containerMarginStartDp"
                    + " containerMarginEndDp rowGapDp columnGapDp", e.getMessage());
        }
    }
}
