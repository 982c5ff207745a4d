package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The downloads library's reload continuations: BrowseRequestRouter checks a token, the continuation handler parses it. */
public class DownloadsLibraryReloadTokenTest {
    @Test
    public void contentTokenParsesToTheFirstCaseWithItsNumber() {
        DownloadsLibraryReloadToken token = DownloadsLibraryReloadToken.parse("CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS");
        assertEquals(1, token.proto.tag);
        assertEquals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS.number, token.proto.value);
        assertFalse(token.isSecondaryType());
    }

    @Test
    public void sortTokenParsesToTheSecondaryCase() {
        DownloadsLibraryReloadToken token = DownloadsLibraryReloadToken.parse("SORT_RELOAD_CONTINUATION_TOKEN_A_TO_Z");
        assertEquals(2, token.proto.tag);
        assertEquals(1, token.proto.value);
        assertTrue(token.isSecondaryType());
    }

    @Test
    public void unknownTokenIsInvalidAndParsingItFails() {
        assertTrue(DownloadsLibraryReloadToken.isValid("SORT_RELOAD_CONTINUATION_TOKEN_RECENTS"));
        assertFalse(DownloadsLibraryReloadToken.isValid("FEmusic_offline_songs"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> DownloadsLibraryReloadToken.parse("bogus"));
        assertEquals("Invalid continuation token: bogus", e.getMessage());
    }

    @Test
    public void downloadedSubchipsBrowseTheSamePageAsTheirContent() {
        assertEquals("FEmusic_offline_songs", DownloadsLibraryReloadToken.stringsByToken.get(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS_DOWNLOADED_SUBCHIP));
        assertEquals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS, DownloadsLibraryReloadToken.tokensByString.get("FEmusic_offline_playlists"));
    }
}
