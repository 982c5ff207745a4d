/*
 * DataSource factory that, on each call, builds a MediaRequestConfig from the current fields of
 * one playback session and the player factory's logger. It passes that config to the playback
 * factory and returns the output of the resulting MediaChain. Calls are synchronized, so
 * concurrent creations run one at a time.
 */
package unnamed;

import java.util.Optional;

import androidx.media3.datasource.DataSource;

final class MediaRequestSupplier implements DataSource.Factory {
    final PlaybackFactory factory;
    final RequestWrapper requestBuilder;
    final PlaybackSession4 media;
    final PlayerFactory params;

    public MediaRequestSupplier(PlayerFactory params, PlaybackFactory factory, RequestWrapper requestBuilder, PlaybackSession4 media) {
        this.factory = factory;
        this.requestBuilder = requestBuilder;
        this.media = media;
        this.params = params;
    }

    @Override
    public final synchronized DataSource createDataSource() {
        RequestMode mode = RequestMode.DEFAULT_INSTANCE;
        Optional.empty();

        PlaybackSession4 media = this.media;
        EventListener3 outputFormatListener = media.eventSink.getEventListener();
        Optional cacheKey = Optional.of(media.getCacheKey());

        PlayerFactory params = this.params;
        String videoId = media.videoId;

        AbstractEventLogger m = params.clearcutLogger;
        DebugLogger logger = media.logger;
        RequestWrapper requestBuilder = this.requestBuilder;
        SimpleCache cache = media.tracker;
        PlaybackHooks hooks = media.hooks;

        // The false flag and the default request mode are fixed for every data source this factory
        // makes.
        MediaRequestConfig config = new MediaRequestConfig(videoId, m, requestBuilder, outputFormatListener, cache, false, mode, cacheKey, logger, hooks);

        // The factory's result must be a MediaChain, or this cast throws ClassCastException.
        return ((MediaChain) this.factory.create(config, 3)).output;
    }
}
