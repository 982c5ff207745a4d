/*
 * Tests DownloadsLibraryReloadToken.parse, which turns an enum constant name into a token whose
 * proto holds a tag and that constant's number. ContentReloadContinuationToken names give tag 1.
 * SortReloadContinuationToken names give tag 2 and count as the secondary type. Any other name is
 * rejected by parse with IllegalArgumentException and reported invalid by isValid.
 * ContinuationBuilder2 is also shown refusing to build without a token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Downloads library reload tokens: a token name parsed to the content (tag 1) or sort (tag 2) oneof case. */
public class DownloadsLibraryReloadTokenTest {

    @Test
    public void contentTokenNameParsesToTagOneWithItsNumber() {
        DownloadsLibraryReloadToken token = DownloadsLibraryReloadToken.parse("CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS");

        assertEquals(1, token.proto.tag);
        assertEquals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS.number, token.proto.value);
        assertFalse(token.isSecondaryType());
        // Parsing the same name twice yields equal tokens, so tokens compare by value.
        assertEquals(token, DownloadsLibraryReloadToken.parse("CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS"));
    }

    @Test
    public void sortTokenNameFallsBackToTagTwo() {
        DownloadsLibraryReloadToken token = DownloadsLibraryReloadToken.parse("SORT_RELOAD_CONTINUATION_TOKEN_Z_TO_A");

        assertEquals(2, token.proto.tag);
        assertEquals(SortReloadContinuationToken.SORT_RELOAD_CONTINUATION_TOKEN_Z_TO_A.number, token.proto.value);
        // isSecondaryType is true for this sort token and false for the content token above.
        assertTrue(token.isSecondaryType());
    }

    @Test
    public void unknownNameIsRejectedAndNotValid() {
        // isValid answers without throwing, so callers can check a name before calling parse.
        assertFalse(DownloadsLibraryReloadToken.isValid("FEmusic_offline"));
        assertTrue(DownloadsLibraryReloadToken.isValid("SORT_RELOAD_CONTINUATION_TOKEN_RECENTS"));
        try {
            DownloadsLibraryReloadToken.parse("FEmusic_offline");
            fail();
        } catch (IllegalArgumentException e) {
            // The message ends with the rejected name itself.
            assertEquals("Invalid continuation token: FEmusic_offline", e.getMessage());
        }
    }

    @Test
    public void builderWithoutTokenFailsToBuild() {
        try {
            // A null token leaves the required property unset, and build names that property in
            // its message.
            new ContinuationBuilder2(null).build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: continuationToken", e.getMessage());
        }
    }
}
