/*
 * Maps one RequestAnimator to an offline request whose playlist, format, trigger, source, hash and
 * settings are fixed at construction. It also passes whether the item's url is in existingIds.
 */
package unnamed;


import java.util.Set;
import java.util.function.Function;

public final class VideoOfflineMapper implements Function {
    public final DownloadEnvironment playlistManager;
    public final CacheRequest playlist;
    public final FormatType format;
    public final TransferCondition trigger;
    public final OfflineRequestSource requestSource;
    public final Set existingIds;
    public final byte[] hash;
    public final OfflineSettings options;

    public VideoOfflineMapper(DownloadEnvironment playlistManager, CacheRequest playlist, FormatType format, TransferCondition trigger, OfflineRequestSource requestSource, Set existingIds, byte[] hash, OfflineSettings options) {
        this.playlistManager = playlistManager;
        this.playlist = playlist;
        this.format = format;
        this.trigger = trigger;
        this.requestSource = requestSource;
        this.existingIds = existingIds;
        this.hash = hash;
        this.options = options;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a RequestAnimator or the cast throws ClassCastException; with
        // existingIds {a, b}, an item whose url is a passes true and one whose url is c passes
        // false.
        RequestAnimator videoInfo = (RequestAnimator) obj;
        return this.playlistManager.createOfflineRequest(videoInfo, this.playlist, this.format, this.trigger, this.requestSource, this.existingIds.contains(videoInfo.getUrl()), this.hash, this.options);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
