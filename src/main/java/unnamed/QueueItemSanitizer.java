/*
 * Turns queue items into start descriptors: a null media item gives null, otherwise the descriptor
 * is rebuilt with an empty playlist id and play-when-ready set, so the request carries no
 * playlist.
 */
package unnamed;

public final class QueueItemSanitizer implements RequestTransformer {
    @Override
    public final PlaybackStartDescriptor createRequest(QueueItem queueItem) {
        PlaybackStartDescriptor request = queueItem.getMediaItem();
        return request == null ? null : sanitize(request);
    }

    @Override
    public final PlaybackStartDescriptor sanitize(PlaybackStartDescriptor input) {
        PlaybackStartDescriptorBuilder builder = input.toBuilder();
        builder.playlistId = "";
        builder.setPlayWhenReady(true);
        return builder.build();
    }
}
