/*
 * Checks FeatureFlagsBuilder and the snapshot it builds by reflecting over its public set methods,
 * so the tests don't name each property. allSetExcept calls every setter but one with a zero-like
 * value chosen by parameter type. build must then report exactly the skipped property as missing,
 * or succeed when nothing is skipped. createDefault is checked for a few numeric and Duration
 * defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import org.junit.Test;

/** The media engine's feature flags: every property required, tracked by mask bits and null Durations. */
public class FeatureFlagsBuilderTest {

    /** A builder with every setter called (false, 0, Duration.ZERO) except the one named {@code skip}. */
    static FeatureFlagsBuilder allSetExcept(String skip) throws Exception {
        FeatureFlagsBuilder builder = new FeatureFlagsBuilder();
        for (Method m : FeatureFlagsBuilder.class.getDeclaredMethods()) {
            // Only public methods starting with set count. A skip name that matches none of them,
            // such as the empty string, leaves every setter called.
            if (!Modifier.isPublic(m.getModifiers()) || !m.getName().startsWith("set") || m.getName().equals(skip)) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            // Setters without a parameter fix their own value and are invoked bare. Any parameter
            // type other than boolean, int or long is taken to be a Duration.
            if (types.length == 0) {
                m.invoke(builder);
            } else if (types[0] == boolean.class) {
                m.invoke(builder, false);
            } else if (types[0] == int.class) {
                m.invoke(builder, 0);
            } else if (types[0] == long.class) {
                m.invoke(builder, 0L);
            } else {
                m.invoke(builder, Duration.ZERO);
            }
        }
        return builder;
    }

    @Test
    public void createDefaultBuildsTheBaselineWithItsNumericDefaultsInPlace() {
        FeatureFlagsSnapshot flags = (FeatureFlagsSnapshot) PlayerConfig4.createDefault();

        assertEquals(10, flags.maxFramesInTransformerEncoder());
        assertEquals(0, flags.transformerEncoderFactoryOperatingRateMode());
        assertEquals(10L, flags.exporterTimeoutLimitSeconds());
        assertEquals(33333L, flags.timestampOffsetForXenoWhenFrameTimestampsAreNotIncreasingUs);
        // assertSame: the default Durations are the Duration.ZERO constant itself, not just equal
        // to it.
        assertSame(Duration.ZERO, flags.audioPlayerLookaheadDuration);
        assertSame(Duration.ZERO, flags.exoPlayerTextureSourceTaskTimeoutOffsetFromFiveSeconds);
        assertEquals(PlayerConfig4.createDefault(), flags);
    }

    @Test
    public void eachSkippedSetterIsNamedAloneAsMissing() throws Exception {
        int setters = 0;
        for (Method m : FeatureFlagsBuilder.class.getDeclaredMethods()) {
            if (!Modifier.isPublic(m.getModifiers()) || !m.getName().startsWith("set")) {
                continue;
            }
            setters++;
            // setFooBar becomes fooBar, the name build reports: the fourth character is
            // lower-cased and the rest kept.
            String property = Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4);
            try {
                allSetExcept(m.getName()).build();
                fail(property + " was not required");
            } catch (IllegalStateException e) {
                assertEquals("Missing required properties: " + property, e.getMessage());
            }
        }
        // Pins the setter count at 100, so adding or removing a property fails here until the
        // count is updated.
        assertEquals(100, setters);
        assertTrue(allSetExcept("").build() instanceof FeatureFlagsSnapshot);
    }

    @Test
    public void aNullDurationIsRejectedAtTheSetter() {
        try {
            // A Duration is null-checked when it is set, before build, with a message naming the
            // property.
            new FeatureFlagsBuilder().setAudioPlayerLookaheadDuration(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null audioPlayerLookaheadDuration", e.getMessage());
        }
    }
}
