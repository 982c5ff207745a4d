/*
 * Fills a FileConfigBuilder through its setters and checks what build accepts. complete sets every
 * property, taking the epoch and the first-item offset as parameters. The no-argument setters fix
 * their own values, which the expected FileConfig spells out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The header of a paged store file: every property required, then its layout bounds checked. */
public class FileConfigBuilderTest {

    private static FileConfigBuilder complete(long epochMillis, int firstItemOffset) {
        FileConfigBuilder builder = new FileConfigBuilder();
        builder.setEpochMillis(epochMillis);
        builder.setItemStateBits();
        builder.setItemSizeBits();
        builder.setItemTimeStampBits();
        builder.setItemCheckSumBits(16);
        builder.setFirstItemOffset(firstItemOffset);
        builder.setUserVersion();
        return builder;
    }

    @Test
    public void aCompleteHeaderBuildsWithTheFixedItemLayout() {
        FileConfig config = complete(1_000L, 256).build();

        // In setter order, the no-argument setters give state 2, size 14, timestamp 32 and user
        // version 1; the checksum 16 and offset 256 come from the arguments.
        assertEquals(new FileConfig(1_000L, 2, 14, 32, 16, 256, 1), config);
    }

    @Test
    public void aHeaderWithUnsetPropertiesNamesEachOfThem() {
        FileConfigBuilder builder = new FileConfigBuilder();
        builder.setItemStateBits();
        builder.setItemSizeBits();
        builder.setItemTimeStampBits();
        builder.setItemCheckSumBits(0);
        builder.setUserVersion();

        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        // Both unset properties appear in one message, separated by a space.
        assertEquals("Missing required properties: epochMillis firstItemOffset", e.getMessage());
    }

    @Test
    public void theFirstItemMustStartAtOffset128AndTheEpochMustNotBeNegative() {
        assertEquals(128, complete(0L, 128).build().firstItemOffset);
        // 127 is one below the lowest accepted offset of 128, and -1 is one below epoch 0. Both
        // fail build with the same exception type as a missing property.
        assertThrows(IllegalStateException.class, () -> complete(0L, 127).build());
        assertThrows(IllegalStateException.class, () -> complete(-1L, 128).build());
    }
}
