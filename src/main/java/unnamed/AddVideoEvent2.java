/*
 * Event posted for each add-video action in a successful edit response, carrying the resolved
 * playlist id, the decoded page source and the response; isPlaylistSuggestionsSource tests that
 * source.
 */
package unnamed;

public class AddVideoEvent2 {
    public final String playlistId;
    public final PageSource sourceType;
    public final CompositeRequestMessage playlistPatch;

    public AddVideoEvent2(String playlistId, String title, PageSource sourceType, CompositeRequestMessage playlistPatch) {
        this.playlistId = playlistId;
        this.sourceType = sourceType;
        this.playlistPatch = playlistPatch;
    }

    public final boolean isPlaylistSuggestionsSource() {
        return sourceType == PageSource.PAGE_SOURCE_PLAYLIST_SUGGESTIONS;
    }
}
