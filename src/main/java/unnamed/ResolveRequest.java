package unnamed;

/**
 * What to play and its start parameters, as the requester hands them to the player-response
 * function that resolves the playback.
 */
public final class ResolveRequest {
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStartParameters parameters;

    public ResolveRequest(PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters) {
        this.descriptor = descriptor;
        this.parameters = parameters;
    }
}
