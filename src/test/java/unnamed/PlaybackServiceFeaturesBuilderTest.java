/*
 * Uses reflection over PlaybackServiceFeaturesBuilder to check every setter against the boolean
 * fields of the built PlaybackServiceFeatures. newBuilder must preset every property, so that a
 * single setter call is enough to build. A bare builder still lacks the four properties that have
 * no setter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;

/** Playback service features: newBuilder presets every property, each setter lands on its own flag. */
public class PlaybackServiceFeaturesBuilderTest {

    @Test
    public void eachSetterTurnsOnOnlyItsOwnFlag() throws Exception {
        int setters = 0;
        for (Method m : PlaybackServiceFeaturesBuilder.class.getDeclaredMethods()) {
            if (!m.getName().startsWith("set")) {
                continue;
            }
            setters++;
            // Drops "set" and lowercases the next char, so a setter named setFooBar maps to the
            // field fooBar.
            String property = Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4);
            PlaybackServiceFeaturesBuilder builder = PlaybackServiceFeatures.newBuilder();
            m.invoke(builder, true);
            PlaybackServiceFeatures features = builder.build();
            for (Field f : PlaybackServiceFeatures.class.getFields()) {
                if (f.getType() == boolean.class) {
                    // Only the field named after the setter may be true, which means newBuilder
                    // presets every other boolean to false.
                    assertEquals(property + " -> " + f.getName(), f.getName().equals(property), f.getBoolean(features));
                }
            }
        }
        // Pins the setter count at eleven, so adding or removing a setter fails here.
        assertEquals(11, setters);
        assertEquals(PlaybackServiceFeatures.DEFAULT, PlaybackServiceFeatures.newBuilder().build());
    }

    @Test
    public void propertiesWithoutSetterMustStillBeMarked() {
        PlaybackServiceFeaturesBuilder builder = new PlaybackServiceFeaturesBuilder();
        for (Method m : PlaybackServiceFeaturesBuilder.class.getDeclaredMethods()) {
            if (m.getName().startsWith("set")) {
                try {
                    // Each setter takes one boolean, and passing false still marks its property as
                    // set.
                    m.invoke(builder, false);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: playbackTransience keepLastFrame"
                    + " emitSequencerNavigationCsiEvents enableDynamicSequencerEngineRouting", e.getMessage());
        }
    }
}
