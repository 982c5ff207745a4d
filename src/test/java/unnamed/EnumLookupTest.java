/*
 * Reads boxed enum numbers through protobuf's Internal.ListAdapter, with EnumLookup as the
 * converter, and compares the converted lists to expected enum constants.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Internal;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Repeated enum fields read through the converter: known numbers, unknown numbers, the id that picks the enum. */
public class EnumLookupTest {
    /**
     * The id passed to EnumLookup picks which enum the numbers are read as.
     */
    private static List<?> read(int id, Integer... numbers) {
        return new Internal.ListAdapter<>(Arrays.asList(numbers), new EnumLookup(id));
    }

    @Test
    public void downloadStatesAreReadAndAnUnknownNumberBecomesTheDefault() {
        // Id 13 reads download states: 2 and 8 are known states, while 99 becomes
        // MUSIC_ITEM_DOWNLOAD_STATE_UNKNOWN.
        assertEquals(
                Arrays.asList(
                        MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE,
                        MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_UNKNOWN,
                        MusicItemDownloadState.MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_IN_PROGRESS),
                read(13, 2, 99, 8));
    }

    @Test
    public void formatTypesAreReadByBothOfTheirIds() {
        // Ids 7 and 8 give the same result: 6 reads as HD and -3 as UNKNOWN_FORMAT_TYPE.
        assertEquals(Arrays.asList(FormatType.HD, FormatType.UNKNOWN_FORMAT_TYPE), read(7, 6, -3));
        assertEquals(Arrays.asList(FormatType.HD, FormatType.UNKNOWN_FORMAT_TYPE), read(8, 6, -3));
    }

    @Test
    public void anIdWithoutACaseReadsModes() {
        // Id 20 reads ModeEnum values, and both 0 and 5 come back as
        // STOREFRONT_GENRE_TYPE_UNSPECIFIED.
        assertEquals(Arrays.asList(ModeEnum.STOREFRONT_GENRE_TYPE_UNSPECIFIED, ModeEnum.STOREFRONT_GENRE_TYPE_UNSPECIFIED),
                read(20, 0, 5));
    }
}
