/*
 * Collects search parameters in fields and turns them into a SearchRequestMessage builder and a
 * cache key string. The constructor fixes contextToken, pageType, the items list and the filter
 * builder, and sets a default request type before initialize(). Callers then assign query, params,
 * sessionId, genericFormData, searchFilter, requestType and includeFlag. validate() requires a
 * query or continuation unless the page type is in SearchService.SUPPORTED_PAGE_TYPES.
 * getPrimaryKey() serializes the fields that identify a result, and buildRequest() writes the set
 * fields and fixed client defaults with their presence bits.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class SearchRequest3 extends InnerTubeRequest {
    private final String contextToken;
    public String params;
    public SearchContext searchFilter;
    private final SearchPageType pageType;
    public String query;
    public GenericFormData genericFormData;
    /**
     * Starts empty; buildRequest appends every entry to the message's items list.
     */
    private final List items;
    public String sessionId;
    public MusicSearchRequestType requestType;
    /**
     * getPrimaryKey and buildRequest each build a fresh FilterOptions from this builder, so both
     * see its current state.
     */
    private final GeneratedMessageLite.Builder filterBuilder;
    public boolean includeFlag;

    public SearchRequest3(DownloadCoordinator downloadCoordinator, Identity identity, boolean unaryWebEnabled, boolean experimentEnabled) {
        super(downloadCoordinator, identity, unaryWebEnabled, experimentEnabled);
        items = new ArrayList();
        contextToken = "";
        pageType = SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN;
        // UNSPECIFIED acts as "not set": getPrimaryKey and buildRequest both skip the type when it
        // holds this value.
        requestType = MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED;
        filterBuilder = FilterOptions.defaultInstance.newBuilderForType();
        // initialize() runs after the defaults above are assigned, so it sees them rather than
        // nulls.
        initialize();
    }

    @Override
    protected final void validate() {
        // Only some page types may be sent without a query or continuation
        if (!SearchService.SUPPORTED_PAGE_TYPES.contains(this.pageType)) {
            // The check is skipped only when pageType is AI_SEARCH or LANDING.
            requireQueryOrContinuation(this.query, this.continuation);
        }
    }

    @Override
    public final String getPrimaryKey() {
        // The key is built from query, params, continuation and the serialized filter options,
        // with conversationId always null; genericFormData and requestType are added only when
        // set. searchFilter, sessionId, items and includeFlag do not enter the key.
        MediaPlayerBridge logBuilder = createKeyBuilder();
        logBuilder.putString("query", this.query);
        logBuilder.putString("params", this.params);
        logBuilder.putString("conversationId", null);
        logBuilder.putString("continuation", this.continuation);
        GeneratedMessageLite.Builder filterBuilder = this.filterBuilder;
        // Serializing the built FilterOptions lets two requests with equal filters produce equal
        // keys.
        logBuilder.putBytes("filterOptions", ((FilterOptions) filterBuilder.build()).toByteArray());
        AbstractProto genericFormData = this.genericFormData;
        if (genericFormData != null) {
            logBuilder.putBytes("genericFormData", genericFormData.toByteArray());
        }
        MusicSearchRequestType requestType = this.requestType;
        if (requestType != MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED) {
            // Stored as the enum number, so CATALOG and UPLOADED give different keys for the same
            // query.
            logBuilder.putLong("musicSearchRequestType", requestType.number);
        }
        return logBuilder.getStoredValue();
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        // Each step calls copyOnWrite before touching BuilderAccess.instance(builder), so only the builder's own
        // copy changes. Each field set also ORs its presence bit into bitField0, or into bitField1
        // for the request type.
        GeneratedMessageLite.Builder builder = SearchRequestMessage.defaultInstance.newBuilderForType();
        String params = this.params;
        if (params != null) {
            BuilderAccess.copyOnWrite(builder);
            SearchRequestMessage message = (SearchRequestMessage) BuilderAccess.instance(builder);
            message.bitField0 = 8 | message.bitField0;
            message.params = params;
        }
        GeneratedMessageLite.Builder filterBuilder = this.filterBuilder;
        if (filterBuilder != null) {
            BuilderAccess.copyOnWrite(builder);
            SearchRequestMessage message = (SearchRequestMessage) BuilderAccess.instance(builder);
            FilterOptions filterOptions = (FilterOptions) filterBuilder.build();
            filterOptions.getClass();
            message.filterOptions = filterOptions;
            message.bitField0 |= 64;
        }
        String query = this.query;
        if (query != null) {
            BuilderAccess.copyOnWrite(builder);
            SearchRequestMessage message = (SearchRequestMessage) BuilderAccess.instance(builder);
            message.bitField0 |= 2;
            message.query = query;
        }
        GenericFormData genericFormData = this.genericFormData;
        if (genericFormData != null) {
            BuilderAccess.copyOnWrite(builder);
            SearchRequestMessage message = (SearchRequestMessage) BuilderAccess.instance(builder);
            message.genericFormData = genericFormData;
            message.bitField0 |= 256;
        }
        String sessionId = this.sessionId;
        if (sessionId != null) {
            BuilderAccess.copyOnWrite(builder);
            SearchRequestMessage message = (SearchRequestMessage) BuilderAccess.instance(builder);
            message.bitField0 |= 8388608;
            message.sessionId = sessionId;
        }
        BuilderAccess.copyOnWrite(builder);
        SearchRequestMessage indexMessage = (SearchRequestMessage) BuilderAccess.instance(builder);
        // startIndex is sent as 0 on every call, with presence bit 32.
        indexMessage.startIndex = 0;
        indexMessage.bitField0 |= 32;
        // An empty continuation is treated like null and omitted, so "" never reaches the message.
        if (!TextUtils.isEmpty(this.continuation)) {
            String continuation = this.continuation;
            BuilderAccess.copyOnWrite(builder);
            SearchRequestMessage message = (SearchRequestMessage) BuilderAccess.instance(builder);
            continuation.getClass();
            message.bitField0 |= 16;
            message.continuation = continuation;
        }
        List list = this.items;
        BuilderAccess.copyOnWrite(builder);
        SearchRequestMessage itemsMessage = (SearchRequestMessage) BuilderAccess.instance(builder);
        ProtobufList itemList = itemsMessage.items;
        // A default message's list is unmodifiable, so it is replaced with a mutable copy first;
        // adding to it directly would throw UnsupportedOperationException.
        if (!itemList.isModifiable()) {
            itemsMessage.items = MessageAccess.mutableCopy(itemList);
        }
        // Each call starts from a new builder, so the message ends up holding exactly the current
        // items.
        MessageAccess.addAll(list, itemsMessage.items);
        SearchContext searchContext = this.searchFilter;
        if (searchContext != null) {
            BuilderAccess.copyOnWrite(builder);
            SearchRequestMessage message = (SearchRequestMessage) BuilderAccess.instance(builder);
            message.searchContext = searchContext;
            message.bitField0 |= 4096;
        }
        BuilderAccess.copyOnWrite(builder);
        SearchRequestMessage previewMessage = (SearchRequestMessage) BuilderAccess.instance(builder);
        // preview is sent as false on every call, with presence bit 2097152.
        previewMessage.bitField0 |= 2097152;
        previewMessage.preview = false;
        boolean includeFlag = this.includeFlag;
        BuilderAccess.copyOnWrite(builder);
        SearchRequestMessage includeMessage = (SearchRequestMessage) BuilderAccess.instance(builder);
        includeMessage.bitField0 |= 16777216;
        includeMessage.includeFlag = includeFlag;
        // Client flags are built in a separate builder with enabled and forced both false
        // (presence bits 2 and 8), then attached under bit 1073741824, which is bit 30.
        GeneratedMessageLite.Builder flagsBuilder = SearchClientFlags.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(flagsBuilder);
        SearchClientFlags enabledFlags = (SearchClientFlags) BuilderAccess.instance(flagsBuilder);
        enabledFlags.bitField0 |= 2;
        enabledFlags.enabled = false;
        BuilderAccess.copyOnWrite(flagsBuilder);
        SearchClientFlags forcedFlags = (SearchClientFlags) BuilderAccess.instance(flagsBuilder);
        forcedFlags.bitField0 |= 8;
        forcedFlags.forced = false;
        SearchClientFlags clientFlags = (SearchClientFlags) flagsBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        SearchRequestMessage flagsMessage = (SearchRequestMessage) BuilderAccess.instance(builder);
        clientFlags.getClass();
        flagsMessage.clientFlags = clientFlags;
        flagsMessage.bitField0 |= 1073741824;
        // The client context is built the same way: enabled false under bit 1, and the token from
        // contextToken, which the constructor fixes to "", under bit 2.
        GeneratedMessageLite.Builder contextBuilder = SearchClientContext.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(contextBuilder);
        SearchClientContext enabledContext = (SearchClientContext) BuilderAccess.instance(contextBuilder);
        enabledContext.bitField0 |= 1;
        enabledContext.enabled = false;
        String contextToken = this.contextToken;
        BuilderAccess.copyOnWrite(contextBuilder);
        SearchClientContext tokenContext = (SearchClientContext) BuilderAccess.instance(contextBuilder);
        tokenContext.bitField0 |= 2;
        tokenContext.token = contextToken;
        SearchClientContext clientContext = (SearchClientContext) contextBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        SearchRequestMessage contextMessage = (SearchRequestMessage) BuilderAccess.instance(builder);
        clientContext.getClass();
        contextMessage.clientContext = clientContext;
        // 0x80000000 is bit 31, the sign bit of the int field, so bitField0 becomes negative once
        // this presence bit is set.
        contextMessage.bitField0 |= 0x80000000;
        SearchPageType searchPageType = this.pageType;
        // UNKNOWN leaves pageType and its presence bit 4 unset.
        if (searchPageType != SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN) {
            BuilderAccess.copyOnWrite(builder);
            SearchRequestMessage message = (SearchRequestMessage) BuilderAccess.instance(builder);
            message.pageType = searchPageType.number;
            message.bitField0 |= 4;
        }
        MusicSearchRequestType requestType = this.requestType;
        if (requestType != MusicSearchRequestType.MUSIC_SEARCH_REQUEST_TYPE_UNSPECIFIED) {
            BuilderAccess.copyOnWrite(builder);
            SearchRequestMessage message = (SearchRequestMessage) BuilderAccess.instance(builder);
            message.requestType = requestType.number;
            // The request type's presence bit lives in the second word, bitField1, as bit 32.
            message.bitField1 |= 32;
        }
        return builder;
    }
}
