/*
 * Delivers a player data result to playback controls, or, on a null result, the presenter view's
 * thumbnail with the placeholder bitmap.
 */
package unnamed;

final class SafeResultDelivery {
    final AdOverlayPresenter2 source;
    public final PlaybackControls sink;

    public SafeResultDelivery(AdOverlayPresenter2 source, PlaybackControls sink) {
        super();
        this.source = source;
        this.sink = sink;
    }

    public final void onResult(PlayerData data) {
        PlaybackControls controls = this.sink;
        // Null data never reaches setPlayerData; the controls get audio thumbnails instead.
        if(data == null) {
            AdOverlayPresenter2 presenter = this.source;
            controls.setAudioThumbnails(presenter.view.getThumbnail(), presenter.placeholderBitmap);
        }
        else {
            controls.setPlayerData(data);
        }
    }
}
