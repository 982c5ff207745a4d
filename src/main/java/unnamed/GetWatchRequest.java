/*
 * InnerTube request named get_watch whose body is assembled from every stream in the shared
 * WatchConfig. validate lets each stream configure itself against the request context.
 * buildRequest creates an empty envelope builder and hands it to each stream in list order to
 * merge in its own request. Streams flagged as selected add nothing.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class GetWatchRequest
    extends InnerTubeRequest
{
    final WatchConfig config;

    public GetWatchRequest(WatchConfig config,
        DownloadCoordinator downloader, UserIdentity identity, ConfigSource4 configSource
    ) {
        this.config = config;
        super("get_watch", downloader, identity, config.mode,
            config.helpers.throwReadOnlyAlt() && FormatSupport.shouldUseFormat(configSource), null, null
        );
    }

    @Override
    protected final void validate() {
        ReadOnlyListIterator iterator = this.config.streams.listIterator(0);
        iterator.getClass();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            AbstractWatchStream stream = (AbstractWatchStream)next;
            RequestContextBuilder requestConfig = getRequestContext();
            requestConfig.getClass();
            // AbstractWatchStream.configure null-checks the context and reads its request's URL,
            // which resolves the lazily held request.
            stream.configure(requestConfig);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        RequestBuilder builder = (RequestBuilder)RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType();
        ReadOnlyListIterator iterator = this.config.streams.listIterator(0);
        iterator.getClass();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            AbstractWatchStream stream = (AbstractWatchStream)next;
            builder.getClass();
            // Fragments are merged in the order of config.streams.
            stream.populateResponse(builder);
        }

        builder.getClass();

        return builder;
    }
}
