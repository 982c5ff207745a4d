/*
 * Builds DataSources by packing each call into a PlaybackRequest, passing it with retryCount to
 * playerFactory, and returning the created Playback's prepare() result. Every overload shares
 * eventSink, enabled, PlaybackEventListener.DEFAULT, DebugLogger.NO_OP and a SimpleCache fetched
 * from paramsSupplier at call time; they differ in whether the MediaRequest comes from the
 * argument or from requestSupplier, and in the headers listener, string and Optional used. A null
 * MediaRequest argument reroutes to the matching overload that takes a HeadersListener.
 */
package unnamed;

import java.util.Optional;
import com.google.common.base.Supplier;
import androidx.media3.datasource.DataSource;

public final class PlaybackRequestFactory implements DataSourceFactory {
    final PlaybackFactory playerFactory;
    final AbstractEventLogger eventSink;
    final boolean enabled;
    /**
     * Queried once per created data source, and its result is cast to SimpleCache, so any other
     * type throws ClassCastException.
     */
    final Supplier paramsSupplier;
    final int retryCount;
    /**
     * Supplies the MediaRequest for the overloads taking a HeadersListener; it is read on every
     * call, so each data source gets whatever it returns at that moment.
     */
    final Supplier requestSupplier;

    public PlaybackRequestFactory(PlaybackFactory playerFactory, AbstractEventLogger eventSink, boolean enabled,
            Supplier params, int retryCount, Supplier supplier) {
        this.playerFactory = playerFactory;
        this.eventSink = eventSink;
        this.enabled = enabled;
        this.paramsSupplier = params;
        this.retryCount = retryCount;
        this.requestSupplier = supplier;
    }

    @Override
    public final DataSource createDataSource() {
        // Same as passing HeadersListener.NO_OP, which also takes the request from
        // requestSupplier.
        return createDataSource(HeadersListener.NO_OP);
    }

    @Override
    public final DataSource createDataSource(MediaRequest requestConfig) {
        if (requestConfig == null) {
            return createDataSource(HeadersListener.NO_OP);
        }
        PlaybackFactory playbackFactory = this.playerFactory;
        AbstractEventLogger abstractEventLogger = this.eventSink;
        boolean z = this.enabled;
        Supplier supplier = this.paramsSupplier;
        // A new PlaybackRequest and Playback are built per call; the leading string is null and
        // the Optional empty.
        return playbackFactory.createPlayback(new PlaybackRequest(null, abstractEventLogger, requestConfig, PlaybackEventListener.DEFAULT, (SimpleCache) supplier.get(), z, HeadersListener.NO_OP, Optional.empty(), DebugLogger.NO_OP, null), this.retryCount).prepare();
    }

    @Override
    public final DataSource createDataSource(HeadersListener dataSourceFactory) {
        MediaRequest requestConfig = (MediaRequest) this.requestSupplier.get();
        DebugLogger debugLogger = DebugLogger.NO_OP;
        PlaybackEventListener eventListener = PlaybackEventListener.DEFAULT;
        Optional empty = Optional.empty();
        Supplier supplier = this.paramsSupplier;
        return this.playerFactory.createPlayback(new PlaybackRequest(null, this.eventSink, requestConfig, eventListener, (SimpleCache) supplier.get(), this.enabled, dataSourceFactory, empty, debugLogger, null), this.retryCount).prepare();
    }

    @Override
    public final DataSource createDataSource(MediaRequest requestConfig, String str, Optional optional) {
        if (requestConfig == null) {
            // The fallback keeps the caller's string and Optional; only the source of the request
            // changes.
            return createDataSource(HeadersListener.NO_OP, str, optional);
        }
        return this.playerFactory.createPlayback(new PlaybackRequest(str, this.eventSink, requestConfig, PlaybackEventListener.DEFAULT, (SimpleCache) this.paramsSupplier.get(), this.enabled, HeadersListener.NO_OP, optional, DebugLogger.NO_OP, null), this.retryCount).prepare();
    }

    @Override
    public final DataSource createDataSource(HeadersListener dataSourceFactory, String playerContextParams, Optional optional) {
        MediaRequest requestConfig = (MediaRequest) this.requestSupplier.get();
        return this.playerFactory.createPlayback(new PlaybackRequest(playerContextParams, this.eventSink, requestConfig, PlaybackEventListener.DEFAULT, (SimpleCache) this.paramsSupplier.get(), this.enabled, dataSourceFactory, optional, DebugLogger.NO_OP, null), this.retryCount).prepare();
    }
}
