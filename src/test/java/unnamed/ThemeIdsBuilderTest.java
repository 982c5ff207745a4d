/*
 * Checks ThemeIdsBuilder: build succeeds once all seven required ids are set and copies them into
 * ThemeIds, while each optional id comes back as an Optional that stays empty unless its setter
 * ran. With one required id missing, build throws an IllegalStateException whose message names
 * that id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Optional;
import org.junit.Test;

/** The theme id builder needs its seven ids; the optional ones stay empty unless set. */
public class ThemeIdsBuilderTest {

    /**
     * Sets the required ids to the distinct values 1 to 7, except the one named by left; an
     * argument that matches none of the seven names sets them all.
     */
    private static ThemeIdsBuilder withRequiredIdsBut(String left) {
        ThemeIdsBuilder builder = new ThemeIdsBuilder();
        if (!left.equals("primarySurfaceId")) builder.setPrimarySurfaceId(1);
        if (!left.equals("raisedPrimarySurfaceId")) builder.setRaisedPrimarySurfaceId(2);
        if (!left.equals("secondarySurfaceId")) builder.setSecondarySurfaceId(3);
        if (!left.equals("primaryTextId")) builder.setPrimaryTextId(4);
        if (!left.equals("secondaryTextId")) builder.setSecondaryTextId(5);
        if (!left.equals("contentDescriptionId")) builder.setContentDescriptionId(6);
        if (!left.equals("chipColorId")) builder.setChipColorId(7);
        return builder;
    }

    @Test
    public void theRequiredIdsBuildAndTheOptionalOnesStayEmpty() {
        ThemeIdsBuilder builder = withRequiredIdsBut("");
        builder.setPrimaryTextHintId(8);
        // Setting an id again overwrites it.
        builder.setChipColorId(70);
        ThemeIds ids = builder.build();

        assertEquals(1, ids.primarySurfaceId);
        assertEquals(2, ids.raisedPrimarySurfaceId);
        assertEquals(3, ids.secondarySurfaceId);
        assertEquals(4, ids.primaryTextId);
        assertEquals(5, ids.secondaryTextId);
        assertEquals(6, ids.contentDescriptionId);
        assertEquals(70, ids.chipColorId);
        // primaryTextHintId is the one optional set here, so it alone is present and the other
        // four are empty.
        assertEquals(Optional.of(8), ids.primaryTextHintId);
        assertEquals(Optional.empty(), ids.tertiarySurfaceId);
        assertEquals(Optional.empty(), ids.primaryTextCursorId);
        assertEquals(Optional.empty(), ids.iconId);
        assertEquals(Optional.empty(), ids.iconInsetId);
    }

    @Test
    public void eachMissingRequiredIdIsNamed() {
        // Each pass leaves out exactly one required id, so build must fail and its message must
        // name just that one property.
        for (String name : new String[] {"primarySurfaceId", "raisedPrimarySurfaceId", "secondarySurfaceId",
                "primaryTextId", "secondaryTextId", "contentDescriptionId", "chipColorId"}) {
            try {
                withRequiredIdsBut(name).build();
                fail(name);
            } catch (IllegalStateException e) {
                assertEquals("Missing required properties: " + name, e.getMessage());
            }
        }
    }
}
