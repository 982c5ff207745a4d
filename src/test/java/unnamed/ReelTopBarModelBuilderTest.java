/*
 * Two starting points are covered: the preset ReelTopBarModel.builder() with
 * ReelTopBarModel.create, and an empty builder filled by setters. A copy builder made from a built
 * model sits between them. Missing properties are listed by name in a fixed order, separated by
 * spaces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import java.util.Optional;
import org.junit.Test;

/**
 * The reel top bar's model builder: ReelTopBarModel.builder() presets all but shouldShowTopBar,
 * a model's copy keeps its values, null lists and registries are refused, and build() names what
 * is missing.
 */
public class ReelTopBarModelBuilderTest {
    @Test
    public void presetBuilderNeedsOnlyShouldShowTopBar() {
        ReelTopBarModelBuilder builder = ReelTopBarModel.builder();
        // Only shouldShowTopBar is named, so builder() must preset every other required property.
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: shouldShowTopBar", e.getMessage());

        Optional registry = Optional.of("registry");
        // With both booleans true the asserts cannot tell them apart; they do show the presets of
        // an empty button list and a boost ratio of 1.0.
        ReelTopBarModel model = ReelTopBarModel.create(true, true, registry);
        assertTrue(model.shouldShowTopBar);
        assertTrue(model.logInteractions);
        assertEquals(ImmutableList.of(), model.topBarButtons);
        assertEquals(1.0f, model.overlayUiBoostRatio, 0f);
        // assertSame shows the Optional passed in is kept as it is, not wrapped again.
        assertSame(registry, model.blockRegistry);

        // A copy of the model starts complete; a setter changes only its own value.
        ReelTopBarModelBuilder copy = new ReelTopBarModelBuilder(model);
        copy.setShouldHideBackButton(true);
        ReelTopBarModel rebuilt = copy.build();
        assertTrue(rebuilt.shouldHideBackButton);
        // The values not touched by the setter come through the copy unchanged.
        assertTrue(rebuilt.logInteractions);
        assertSame(registry, rebuilt.blockRegistry);
    }

    @Test
    public void emptyBuilderNamesEveryPropertyAndRefusesNulls() {
        ReelTopBarModelBuilder builder = new ReelTopBarModelBuilder();
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        // blockRegistry is absent from the list because it is optional.
        assertEquals("Missing required properties: shouldShowTopBar logInteractions topBarButtons"
                + " shouldShowSendToTvButton overlayUiBoostRatio shouldHideBackButton", e.getMessage());

        // Null is refused as soon as the setter is called, not at build time.
        assertThrows(NullPointerException.class, () -> builder.setTopBarButtons(null));
        assertThrows(NullPointerException.class, () -> builder.setBlockRegistry(null));
        builder.setShouldShowTopBar(false);
        builder.setLogInteractions(false);
        builder.setShouldShowSendToTvButton(true);
        builder.setOverlayUiBoostRatio(2f);
        builder.setShouldHideBackButton(false);
        // Every bit is set, but the buttons list is still missing.
        e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: topBarButtons", e.getMessage());
        builder.setTopBarButtons(ImmutableList.of("button"));
        ReelTopBarModel model = builder.build();
        // blockRegistry was never set, yet build succeeded and gave an empty Optional.
        assertFalse(model.blockRegistry.isPresent());
        assertTrue(model.shouldShowSendToTvButton);
    }
}
