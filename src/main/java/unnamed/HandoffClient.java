/*
 * Sends protobuf requests through a stub chosen by which of three constructors built the instance.
 * Its three untyped fields change role per constructor. For search suggestions they hold the
 * account source, the suggestions stub and the endpoint path. For handoff they hold the handoff
 * stub, the executor and the account source. For settings they hold the settings stub, the
 * experiment flags and the account source. Each request method casts the fields for one
 * configuration only, so calling it on an instance from another constructor throws
 * ClassCastException.
 */
package unnamed;

import javax.inject.Provider;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;

public final class HandoffClient extends ProtoDefault {
    public final Object stub;
    public final Object searchStub;
    private final Object clientSettings;

    public HandoffClient(Optional settings, ProtoTransport transport,
                          RequestContext mdxConfig, AccountSource apiSettings,
                          InnertubeClient mergeFuture) {
        super(mdxConfig, mergeFuture);
        this.stub = apiSettings;
        this.searchStub = createStub(SearchSuggestionsResponse.DEFAULT_INSTANCE, transport,
                new MergeFunction(5), new ResponseValidator(3));
        // Uses the supplied path when present and the default suggestions path otherwise; the cast
        // requires the Optional to hold a String.
        this.clientSettings = (String) settings.or("search/get_suggestions");
    }

    public HandoffClient(ProtoTransport transport,
                          RequestContext mdxConfig, AccountSource apiSettings,
                          InnertubeClient mergeFuture,
                          Executor retryPolicy) {
        super(mdxConfig, mergeFuture);
        this.clientSettings = apiSettings;
        this.searchStub = retryPolicy;
        this.stub = createStub(HandoffServiceResponse.DEFAULT_INSTANCE, transport,
                new MergeFunction(7), new ResponseValidator(5));
    }

    public HandoffClient(ProtoTransport transport,
                          RequestContext requestContext, AccountSource accountSource,
                          Provider defaultClient, Provider alternateClient,
                          ExperimentFlags flags,
                          FlagBufferStore flagSource) {
        // The flag lookup picks which injected client the base class receives, and only the chosen
        // provider is invoked.
        super(requestContext,
                flagSource.isEnabled(1073828827) ? (InnertubeClient) alternateClient.get() : (InnertubeClient) defaultClient.get());
        int defaultValue = ClientFlags.DEFAULT_VALUE;
        this.clientSettings = accountSource;
        this.searchStub = flags;
        this.stub = createStub(SettingsResponse.DEFAULT_INSTANCE, transport,
                new SupplierHolder(18),
                new ResponseConverter(16));
    }

    /**
     * Valid only on the handoff-configured instance: the request is keyed to the account's current
     * key, prepared, then sent asynchronously on the stored executor.
     */
    public final ListenableFuture sendRequest(GeneratedMessageLite.Builder saveablesProvider) {
        HandoffRequest request = new HandoffRequest(context,
                ((AccountSource) clientSettings).currentKey(),
                saveablesProvider);
        request.prepare();
        return ((ProtoRequest) stub).sendAsyncOn(request, (Executor) searchStub, null);
    }

    public final AccountInfoRequest newRequest(String query) {
        Object settings = this.clientSettings;
        // Valid only on the suggestions-configured instance, where stub holds the account source
        // and clientSettings holds the endpoint path.
        Key2 key = ((AccountSource) stub).currentKey();
        String endpoint = (String) settings;
        AccountInfoRequest request = new AccountInfoRequest(endpoint, context, key);
        request.query = query;
        return request;
    }

    public final ListenableFuture search(String query,
            String avatarUrl, String channelId,
            Executor executor, SearchPageType pageType,
            SearchParams searchParams) {
        AccountInfoRequest request = newRequest(query);
        request.avatarUrl = avatarUrl;
        request.channelId = channelId;
        request.isSigned = false;

        // A null argument leaves the matching optional field at whatever the new request started
        // with.
        if (pageType != null) {
            request.pageType = Optional.of(pageType);
        }

        if (searchParams != null) {
            request.searchParams = Optional.of(searchParams);
        }

        return ((ProtoRequest) searchStub).sendAsyncOn(request, executor, null);
    }

    public final SearchSuggestionsResponse searchSync(String query, String channelId, String statusText) {
        AccountInfoRequest request = newRequest(query);
        request.avatarUrl = "";
        request.channelId = channelId;
        request.statusText = statusText;
        request.isSigned = false;

        // Blocks the calling thread until sendBlocking returns the suggestions response.
        return (SearchSuggestionsResponse) ((ProtoRequest) searchStub).sendBlocking(request);
    }

    public final SettingsRequest newSettings() {
        Key2 key = ((AccountSource) clientSettings).currentKey();
        // Valid only on the settings-configured instance; the flag value, with false passed as its
        // default, is carried into the request.
        boolean enabled = ((ExperimentFlags) searchStub).getBooleanFlagSafe(34, 45402343L, false);
        return new SettingsRequest(context, key, enabled);
    }
}
