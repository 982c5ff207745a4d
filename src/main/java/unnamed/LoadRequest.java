package unnamed;

/**
 * One player request as the requester hands it to its routes: what to play, the start
 * parameters, the key a prefetched response is cached under, and whether the response may be
 * cached.
 */
public final class LoadRequest {
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStartParameters parameters;
    public final String key;
    public final boolean flag;

    public LoadRequest(PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters, String key, boolean flag) {
        this.descriptor = descriptor;
        this.parameters = parameters;
        this.key = key;
        this.flag = flag;
    }
}
