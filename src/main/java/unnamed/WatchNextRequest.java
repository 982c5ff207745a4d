/*
 * Request for the "next" endpoint that holds the video, playlist, ad and playback settings of one
 * watch-next call. It turns them into two forms. buildRequest copies them into a
 * WatchNextRequestProto builder, setting each field's presence bit. getPrimaryKey turns them into
 * a string key, which is optionally memoized until a setter or a response clears it. validate
 * rejects requests that name nothing to load. The request type switches to 3 for ad-playback
 * prefetches and otherwise follows the type last given to setRequestType.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;

public final class WatchNextRequest extends InnerTubeRequest implements RequestKeys {
    public ClientContextProto clientContext;
    public EndpointProto endpoint;
    public boolean allowAdultContent;
    public boolean allowControversialContent;
    private final Optional forceAdBibliotecaId = Optional.empty();
    private final Optional forceAdUrls = Optional.empty();
    private final Optional forceViralAdUrl = Optional.empty();
    private final Optional lastPlaybackId = Optional.empty();
    private String params;
    private String playlistId;
    public int playlistIndex;
    /**
     * -1 stands for no known player time; buildRequest always sends this value in the player
     * state.
     */
    public long playerTimestamp = -1L;
    private String videoId;
    /**
     * Integers added to the proto's repeated int field on every build.
     */
    public final List innerTubeItems = new ArrayList();
    public Optional playbackContext = Optional.empty();
    public Optional isReloadWatchNext = Optional.empty();
    public Optional embedConfig = Optional.empty();
    private WatchNextType watchNextType;
    public volatile boolean isAdPlayback;
    public String adParams;
    /**
     * When true, getPrimaryKey memoizes the key in cachedQueryParams; when false it rebuilds the
     * key on each call.
     */
    public volatile boolean useCache;
    public boolean isAudioOnly;
    public boolean isBackgroundPlay;
    private volatile String cachedQueryParams;
    /**
     * The type to fall back on when the ad-prefetch override does not apply; only setRequestType
     * changes it.
     */
    private int defaultType;
    public String contentId;
    public volatile boolean isPrefetch;
    public Optional playbackSettings = Optional.empty();

    public WatchNextRequest(DownloadCoordinator downloadCoordinator, Identity identity, boolean z, Optional optional) {
        // Uses request type 3 and the "next" path; the boolean and the optional cache options go
        // straight to the base request.
        super("next", downloadCoordinator, identity, 3, z, optional);
        this.playlistIndex = 0;
        this.isAdPlayback = false;
        this.isPrefetch = false;
        this.defaultType = 3;
    }

    /**
     * Builds the key from the fields that shape the request. Entries given constants, such as
     * mdxUseDevServer false or playerTimestamp -1, add the same text to every key, so they never
     * make two keys differ.
     */
    private final String buildCacheKey() {
        MediaPlayerBridge builder = createKeyBuilder();
        builder.putString("videoId", this.videoId);
        builder.putString("playlistId", this.playlistId);
        // Negative indexes are clamped, so -1 and 0 give the same key.
        builder.putLong("playlistIndex", Math.max(this.playlistIndex, 0));
        builder.putString("params", this.params);
        builder.putString("adParams", this.adParams);
        builder.putString("continuation", this.continuation);
        builder.putBoolean("isAdPlayback", this.isAdPlayback);
        builder.putBoolean("mdxUseDevServer", false);
        WatchNextType watchNextType = this.watchNextType;
        if (watchNextType != null) {
            // Absent when no type is set, so a null type and any set type give different keys.
            builder.putLong("watchNextType", watchNextType.number);
        }
        builder.putString("forceAdUrls", "null");
        builder.putString("forceAdGroupId", null);
        builder.putString("forceBibliotecaAdId", null);
        builder.putString("forceViralAdResponseUrl", null);
        builder.putString("forcePresetAd", null);
        builder.putBoolean("isAudioOnly", this.isAudioOnly);
        builder.putString("serializedThirdPartyEmbedConfig", null);
        builder.putLong("playerTimestamp", -1L);
        builder.putString("lastScrubbedInlinePlaybackId", null);
        builder.putString("lastAudioTurnedOnInlinePlaybackId", null);
        builder.putString("lastAudioTurnedOffInlinePlaybackId", null);
        builder.putBoolean("captionsRequested", false);
        builder.putBoolean("allowAdultContent", this.allowAdultContent);
        builder.putBoolean("allowControversialContent", this.allowControversialContent);
        this.forceAdBibliotecaId.isPresent();
        this.forceViralAdUrl.isPresent();
        this.lastPlaybackId.isPresent();
        // The key entry is written only when the optional is present, so absent, true and false
        // give three different keys.
        if (this.isReloadWatchNext.isPresent()) {
            builder.putBoolean("isReloadWatchNextRequest", ((Boolean) this.isReloadWatchNext.get()).booleanValue());
        }
        return builder.getStoredValue();
    }

    public final void updateRequestType() {
        // Gives type 3 only when both isAdPlayback and isPrefetch are true. For example, with
        // defaultType 5, ad playback and prefetch give 3, but ad playback without prefetch gives
        // 5.
        this.requestType = (!this.isAdPlayback || !this.isPrefetch) ? this.defaultType : 3;
    }

    /**
     * getClass throws NullPointerException on null before any state changes. The memoized key is
     * cleared so the next getPrimaryKey sees the new value. The same holds for the two setters
     * below.
     */
    public final void setParams(String str) {
        str.getClass();
        this.params = str;
        invalidateCache();
    }

    public final void setPlaylistId(String str) {
        str.getClass();
        this.playlistId = str;
        invalidateCache();
    }

    public final void setVideoId(String str) {
        str.getClass();
        this.videoId = str;
        invalidateCache();
    }

    /**
     * Unlike the string setters this accepts null, which removes the type from both the key and
     * the proto.
     */
    public final void setWatchNextType(WatchNextType watchNextType) {
        this.watchNextType = watchNextType;
        invalidateCache();
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = WatchNextRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        boolean z = this.isAdPlayback;
        BuilderAccess.copyOnWrite(createBuilder);
        WatchNextRequestProto requestProto = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
        requestProto.b |= 128;
        requestProto.k = z;
        BuilderAccess.copyOnWrite(createBuilder);
        WatchNextRequestProto requestProto2 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
        requestProto2.b |= 2048;
        requestProto2.o = false;
        boolean z2 = this.isAudioOnly;
        BuilderAccess.copyOnWrite(createBuilder);
        WatchNextRequestProto requestProto3 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
        requestProto3.b |= 1048576;
        requestProto3.r = z2;
        boolean z3 = this.isBackgroundPlay;
        BuilderAccess.copyOnWrite(createBuilder);
        WatchNextRequestProto requestProto4 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
        requestProto4.b |= 8388608;
        requestProto4.s = z3;
        BuilderAccess.copyOnWrite(createBuilder);
        WatchNextRequestProto requestProto5 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
        requestProto5.c |= 64;
        requestProto5.u = false;
        boolean z4 = this.allowAdultContent;
        BuilderAccess.copyOnWrite(createBuilder);
        WatchNextRequestProto requestProto6 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
        requestProto6.b |= 1024;
        requestProto6.n = z4;
        boolean z5 = this.allowControversialContent;
        BuilderAccess.copyOnWrite(createBuilder);
        WatchNextRequestProto requestProto7 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
        requestProto7.b |= 512;
        requestProto7.m = z5;
        // Null and empty video, playlist and content ids are all left unset.
        if (!TextUtils.isEmpty(this.videoId)) {
            String str = this.videoId;
            BuilderAccess.copyOnWrite(createBuilder);
            WatchNextRequestProto requestProto8 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
            str.getClass();
            requestProto8.b |= 2;
            requestProto8.e = str;
        }
        if (!TextUtils.isEmpty(this.playlistId)) {
            String str2 = this.playlistId;
            BuilderAccess.copyOnWrite(createBuilder);
            WatchNextRequestProto requestProto9 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
            str2.getClass();
            requestProto9.b |= 4;
            requestProto9.f = str2;
        }
        if (!TextUtils.isEmpty(this.contentId)) {
            String str3 = this.contentId;
            BuilderAccess.copyOnWrite(createBuilder);
            WatchNextRequestProto requestProto10 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
            str3.getClass();
            requestProto10.b |= 64;
            requestProto10.j = str3;
        }
        int i = this.playlistIndex;
        // Only positive indexes are sent: 0 and negative values leave the field unset.
        if (i > 0) {
            BuilderAccess.copyOnWrite(createBuilder);
            WatchNextRequestProto requestProto11 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
            requestProto11.b |= 32;
            requestProto11.i = i;
        }
        String str4 = this.params;
        // Unlike the ids, params and adParams are checked only for null, so an empty string is
        // still sent with its presence bit.
        if (str4 != null) {
            BuilderAccess.copyOnWrite(createBuilder);
            WatchNextRequestProto requestProto12 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
            requestProto12.b |= 8;
            requestProto12.g = str4;
        }
        String str5 = this.adParams;
        if (str5 != null) {
            BuilderAccess.copyOnWrite(createBuilder);
            WatchNextRequestProto requestProto13 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
            requestProto13.b |= 256;
            requestProto13.l = str5;
        }
        WatchNextType watchNextType = this.watchNextType;
        if (watchNextType != null) {
            BuilderAccess.copyOnWrite(createBuilder);
            WatchNextRequestProto requestProto14 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
            requestProto14.p = watchNextType.number;
            requestProto14.b |= 16384;
        }
        if (!TextUtils.isEmpty(this.continuation)) {
            String str6 = this.continuation;
            BuilderAccess.copyOnWrite(createBuilder);
            WatchNextRequestProto requestProto15 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
            str6.getClass();
            requestProto15.b |= 16;
            requestProto15.h = str6;
        }
        List list = this.innerTubeItems;
        BuilderAccess.copyOnWrite(createBuilder);
        WatchNextRequestProto requestProto16 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
        Internal.IntList itemList = requestProto16.q;
        // The repeated int list may be an immutable default, so it is swapped for a mutable copy
        // before items are appended.
        if (!itemList.isModifiable()) {
            requestProto16.q = MessageAccess.mutableCopy(itemList);
        }
        MessageAccess.addAll(list, requestProto16.q);
        ClientContextProto clientContextProto = this.clientContext;
        if (clientContextProto != null) {
            BuilderAccess.copyOnWrite(createBuilder);
            WatchNextRequestProto requestProto17 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
            requestProto17.v = clientContextProto;
            requestProto17.c |= 128;
        }
        EndpointProto endpointProto = this.endpoint;
        if (endpointProto != null) {
            BuilderAccess.copyOnWrite(createBuilder);
            WatchNextRequestProto requestProto18 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
            requestProto18.y = endpointProto;
            requestProto18.c |= 2048;
        }
        // An empty ByteString counts as absent, just like an empty optional.
        if (this.playbackContext.isPresent() && !((ByteString) this.playbackContext.get()).isEmpty()) {
            ByteString playbackContextValue = (ByteString) this.playbackContext.get();
            BuilderAccess.copyOnWrite(createBuilder);
            WatchNextRequestProto requestProto19 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
            requestProto19.c |= 512;
            requestProto19.x = playbackContextValue;
        }
        Optional optional = this.embedConfig;
        // The consumer wraps the same builder, so writes through its target land in the returned
        // builder.
        BuilderConsumer builderConsumer = new BuilderConsumer(createBuilder, 12);
        if (true == optional.isPresent()) {
            Object obj = optional.get();
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) builderConsumer.target;
            BuilderAccess.copyOnWrite(builder);
            WatchNextRequestProto requestProto20 = (WatchNextRequestProto) BuilderAccess.instance(builder);
            requestProto20.w = (EmbedConfigProto) obj;
            requestProto20.c |= 256;
        }
        this.forceAdUrls.isPresent();
        this.forceAdBibliotecaId.isPresent();
        this.forceViralAdUrl.isPresent();
        Optional optional2 = this.isReloadWatchNext;
        BuilderConsumer builderConsumer2 = new BuilderConsumer(createBuilder, 13);
        if (true == optional2.isPresent()) {
            Object obj2 = optional2.get();
            Object obj3 = builderConsumer2.target;
            boolean booleanValue = ((Boolean) obj2).booleanValue();
            GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) obj3;
            BuilderAccess.copyOnWrite(builder2);
            WatchNextRequestProto requestProto21 = (WatchNextRequestProto) BuilderAccess.instance(builder2);
            requestProto21.c |= 131072;
            requestProto21.A = booleanValue;
        }
        Optional optional3 = this.playbackSettings;
        BuilderConsumer builderConsumer3 = new BuilderConsumer(createBuilder, 14);
        if (true == optional3.isPresent()) {
            Object obj4 = optional3.get();
            GeneratedMessageLite.Builder builder3 = (GeneratedMessageLite.Builder) builderConsumer3.target;
            BuilderAccess.copyOnWrite(builder3);
            WatchNextRequestProto requestProto22 = (WatchNextRequestProto) BuilderAccess.instance(builder3);
            requestProto22.c |= 65536;
            requestProto22.z = (ByteString) obj4;
        }
        // A player state is attached on every build and carries -1 unless playerTimestamp was set.
        GeneratedMessageLite.Builder createBuilder2 = PlayerStateProto.DEFAULT_INSTANCE.newBuilderForType();
        long j = this.playerTimestamp;
        BuilderAccess.copyOnWrite(createBuilder2);
        PlayerStateProto playerStateProto = (PlayerStateProto) BuilderAccess.instance(createBuilder2);
        playerStateProto.b |= 1;
        playerStateProto.c = j;
        this.lastPlaybackId.isPresent();
        BuilderAccess.copyOnWrite(createBuilder);
        WatchNextRequestProto requestProto23 = (WatchNextRequestProto) BuilderAccess.instance(createBuilder);
        PlayerStateProto playerStateProto2 = (PlayerStateProto) createBuilder2.build();
        playerStateProto2.getClass();
        requestProto23.t = playerStateProto2;
        requestProto23.b |= 134217728;
        return createBuilder;
    }

    @Override
    public final String getPrimaryKey() {
        // With caching off, every call rebuilds the key. With it on, the first call stores the key
        // in the volatile field and later calls reuse it until invalidateCache clears it.
        if (!this.useCache) {
            return buildCacheKey();
        }
        String str = this.cachedQueryParams;
        if (str == null) {
            str = buildCacheKey();
            this.cachedQueryParams = str;
        }
        return str;
    }

    @Override
    protected final void validate() {
        // A request passes if any of playlist id, video id, continuation or params is non-empty.
        // Otherwise it passes only if the endpoint's b field equals 440168742 or the type is
        // WATCH_NEXT_TYPE_GET_QUEUE, and any other case throws IllegalStateException.
        if (TextUtils.isEmpty(this.playlistId) && TextUtils.isEmpty(this.videoId) && TextUtils.isEmpty(this.continuation) && TextUtils.isEmpty(this.params)) {
            EndpointProto endpointProto = this.endpoint;
            if ((endpointProto != null && endpointProto.b == 440168742) || this.watchNextType == WatchNextType.WATCH_NEXT_TYPE_GET_QUEUE) {
                return;
            }
            throw new IllegalStateException();
        }
    }

    public final void invalidateCache() {
        this.cachedQueryParams = null;
    }

    @Override
    public final void onResponseBytes(byte[] bArr) {
        // After the base class takes the response the memoized key is dropped, so the next
        // getPrimaryKey rebuilds it from the current fields.
        super.onResponseBytes(bArr);
        invalidateCache();
    }

    @Override
    public final void onResponseString(String str) {
        super.onResponseString(str);
        invalidateCache();
    }

    @Override
    public final void setRequestType(int i) {
        // The given type also becomes the default, and updateRequestType then reapplies the
        // ad-prefetch rule. So passing 5 while both flags are true still leaves type 3.
        this.requestType = i;
        this.defaultType = i;
        updateRequestType();
    }
}
