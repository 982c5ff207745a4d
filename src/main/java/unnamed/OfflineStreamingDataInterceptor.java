/*
 * Rewrites a player response so that playback uses locally stored streams when the video is
 * available offline. interceptResponse first checks for offline mode, an active account, and a
 * stored state for the video, loaded with a 5 second limit. It may then attach stored artwork,
 * builds a playback state from the stored stream set, and replaces the primary and secondary
 * formats with offline-URL variants through Clock3.rewriteFormats. Finally it publishes which of
 * the two sources had a matching format in the original response. Any early check that fails
 * returns the response untouched.
 */
package unnamed;

import com.google.common.base.Optional;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

public final class OfflineStreamingDataInterceptor extends PlayerService {
    /**
     * Timeout for the offline state lookup, in milliseconds; 5000 ms is 5 seconds.
     */
    private static final long futureTimeoutMs;
    private final Provider playerProvider;
    private final Provider formatProvider;
    private final Provider urlBuilderProvider;
    private final CachedEntityStore playbackConfig;
    private final OfflineNotifier streamingConfig;
    private final OfflineSettings offlineSettings;
    private final ConfigReader flags;
    private final Clock5 clock;
    private final AutoOfflineController experimentsHolder;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        futureTimeoutMs = 5000L;
    }

    public OfflineStreamingDataInterceptor(EventBus bus, OnesieClient onesieClient, ResponseProcessor responseProcessor, Provider provider, Provider provider2, Provider provider3, Executor executor, Executor executor2, Set set, CachedEntityStore cachedEntityStore, Clock5 clock5, OfflineNotifier notifier, RandomTokenGenerator tokenGenerator, OfflineSettings offlineSettings, ConfigReader configReader, RequestDecorator requestDecorator, ResponseValidator responseValidator, PlaybackServiceFeatures serviceFeatures, AutoOfflineController autoOfflineController) {
        super(bus, onesieClient, responseProcessor, executor, executor2, set, clock5, cachedEntityStore, requestDecorator, tokenGenerator, responseValidator, serviceFeatures);
        this.playerProvider = provider;
        this.formatProvider = provider2;
        this.urlBuilderProvider = provider3;
        this.playbackConfig = cachedEntityStore;
        this.streamingConfig = notifier;
        this.offlineSettings = offlineSettings;
        this.flags = configReader;
        this.clock = clock5;
        this.experimentsHolder = autoOfflineController;
    }

    /**
     * True only when the source is non-null, the response lists formats, one of them has the same
     * format id and variant, and that format's revision equals the source's.
     */
    private static final boolean hasMatchingFormat(PlayerResponse playerResponse, AccountSource accountSource) {
        boolean matches = false;
        if (accountSource != null && playerResponse.formats() != null) {
            AccountSource match = playerResponse.formats().find(accountSource.formatId(), accountSource.variant());
            if (match != null && match.revision() == accountSource.revision()) {
                matches = true;
            }
        }
        return matches;
    }

    /**
     * Returns the source with its format's id replaced by an offline URI. The given source comes
     * back unchanged when the flag is off, when it is null, or when no URI was built and empty
     * URLs are not allowed.
     */
    private final AccountSource withOfflineUrl(String str, AccountSource accountSource) {
        AccountSource accountSource2 = accountSource;
        ConfigReader configReader = this.flags;
        if (configReader.flags.getBooleanFlagFromProvider(20, 45368475L)) {
            AccountSource offlineSource = null;
            if (accountSource != null) {
                OfflineUrlBuilder urlBuilder = (OfflineUrlBuilder) urlBuilderProvider.get();
                Clock5 clock = this.clock;
                StreamFormat format = accountSource.format;
                // The URI is built for the video id from the format's itag, label, duration and
                // content length, plus a time 18,000,000 ms past the clock's reading.
                Uri uri = Clock3.buildOfflineUri(urlBuilder, str, format.itagValue, format.label, format.approxDurationMs, format.contentLength, clock.getMillis() + 18000000L);
                if (uri != null || configReader.settings().allowEmptyUrl) {
                    StreamFormatBuilder createBuilder = (StreamFormatBuilder) format.toBuilder();
                    // With allowEmptyUrl, a null URI still yields a copy whose id is the empty
                    // string; bit 2 of itag is set together with that write.
                    String uri2 = uri == null ? "" : uri.toString();
                    BuilderAccess.copyOnWrite(createBuilder);
                    StreamFormat streamFormat = (StreamFormat) BuilderAccess.instance(createBuilder);
                    uri2.getClass();
                    streamFormat.itag |= 2;
                    streamFormat.id = uri2;
                    offlineSource = new AccountSource((StreamFormat) createBuilder.build(), str, false, null);
                }
            }
            if (offlineSource != null) {
                return offlineSource;
            }
        }
        return accountSource2;
    }

    private final AccountRequest getOfflineState(String str) {
        ListenableFuture e = ((AccountComponent) playerProvider.get()).account().videos().load(str);
        try {
            // Waits at most futureTimeoutMs for the stored state; an absent result means the video
            // has no offline entry.
            Optional result = (Optional) e.get(futureTimeoutMs, TimeUnit.MILLISECONDS);
            if (result.isPresent()) {
                AccountRequest offlineEntityState = (AccountRequest) result.get();
                // With this flag on, a state of EMERGENCY_BUFFER is treated like no state, so null
                // is returned.
                if (!((ExperimentFlags) experimentsHolder.offlineStore).getBooleanFlagFromProvider(59, 45732724L) || offlineEntityState.state != TransferCondition.EMERGENCY_BUFFER) {
                    return offlineEntityState;
                }
            }
        } catch (InterruptedException | ExecutionException | TimeoutException e2) {
            // A failed or slow lookup is treated as no offline state.
            if (e2 instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.cancel(true);
        }
        return null;
    }

    @Override
    protected final PlayerResponse interceptResponse(String videoId, PlayerResponse playerResponse) {
        // Offline mode must be in use and the account component must be active; otherwise the
        // response is returned as it is.
        if (!offlineSettings.isUsingOffline() || !((AccountComponent) playerProvider.get()).isActive()) {
            return playerResponse;
        }
        AccountRequest offlineState = getOfflineState(videoId);
        if (offlineState == null) {
            return playerResponse;
        }
        ConfigReader configReader = this.flags;
        // When complete streams are required, a missing or incomplete stream entry leaves the
        // response unchanged.
        if (configReader.settings().requireCompleteStream) {
            OfflineStreamEntry offlineStreamEntry = offlineState.getStreamEntry();
            if (offlineStreamEntry == null || !offlineStreamEntry.isComplete()) {
                return playerResponse;
            }
        }
        CachedEntityStore configHelper = this.playbackConfig;
        if (configHelper != null && configHelper.current() != null) {
            PlaybackSettings settings = configHelper.current().settings;
            if ((settings == null ? PlaybackSettings.defaultInstance : settings).attachArtwork) {
                OfflineStreamEntry offlineStreamEntryAlt2 = offlineState.getStreamEntry();
                ArtworkData artwork = null;
                // Artwork is used unless the entry is expirable and past its validity. With
                // lastUpdatedMs 1000, VALIDITY_MS 500 and a clock at 1600, 1500 is not above 1600,
                // so no artwork is attached. A null entry still allows artwork.
                if (offlineStreamEntryAlt2 == null || !offlineStreamEntryAlt2.isExpirable() || offlineStreamEntryAlt2.lastUpdatedMs() + OfflineStreamEntry.VALIDITY_MS > offlineStreamEntryAlt2.clock.getInstant().toEpochMilli()) {
                    artwork = offlineState.artwork.data();
                }
                if (artwork != null) {
                    playerResponse.attach(new ArtworkAttachment(artwork));
                }
            }
        }
        OfflineAccount account = ((AccountComponent) playerProvider.get()).account();
        OfflineStore offlineStore = account.getStore();
        // The stream set comes from a lookup by video id when that setting is on, and otherwise
        // from the stored state; a missing set or store ends processing.
        OfflineStreamSet streamSet = configReader.useStreamSetLookup() ? account.streamSets().find(offlineState.getVideoId(), null) : offlineState.getStreamSet();
        if (offlineStore == null || streamSet == null) {
            return playerResponse;
        }
        boolean playable = playerResponse.isPlayable();
        boolean preferAudio = playerResponse.config().preferAudio();
        PlaybackState playbackState = OfflineStatusHelper.buildPlaybackState(offlineState.getVideoId(), preferAudio, playable, streamSet, offlineStore, streamingConfig);
        boolean needsRewrite = playbackState.needsRewrite;
        AccountSource primary = playbackState.primary;
        AccountSource secondary = playbackState.secondary;
        boolean primaryPlayableOffline = playbackState.primaryPlayable;
        boolean secondaryPlayableOffline = playbackState.secondaryPlayable;
        boolean primaryHasMatchingFormat = hasMatchingFormat(playerResponse, primary);
        boolean secondaryHasMatchingFormat = hasMatchingFormat(playerResponse, secondary);
        AccountSource offlinePrimary;
        AccountSource offlineSecondary;
        // When the playback state asks for a rewrite, both sources get offline URLs regardless of
        // their format match, and rewriteFormats gets false as its last argument.
        if (needsRewrite) {
            offlinePrimary = withOfflineUrl(playerResponse.getVideoId(), primary);
            offlineSecondary = withOfflineUrl(playerResponse.getVideoId(), secondary);
            ModelContext modelContext = (ModelContext) formatProvider.get();
            long durationMs = playerResponse.getDurationMs();
            StreamingDataOuterClass$StreamingData h = playerResponse.response().streamingData;
            // A response without streaming data uses the default instance, so its d value is still
            // defined.
            if (h == null) {
                h = StreamingDataOuterClass$StreamingData.getDefaultInstance();
            }
            playerResponse = Clock3.rewriteFormats(playerResponse, modelContext, offlinePrimary, offlineSecondary, durationMs, h.d, false, configReader);
        } else {
            // Otherwise, only a source that both matches a format in the response and is playable
            // offline is rewritten; a null source is passed for the other.
            if (primaryHasMatchingFormat && primaryPlayableOffline) {
                offlinePrimary = withOfflineUrl(playerResponse.getVideoId(), primary);
            } else {
                offlinePrimary = null;
            }
            if (secondaryHasMatchingFormat && secondaryPlayableOffline) {
                offlineSecondary = withOfflineUrl(playerResponse.getVideoId(), secondary);
            } else {
                offlineSecondary = null;
            }
            // The response is rewritten only if at least one source qualified, this time with true
            // as the last argument.
            if (offlinePrimary != null || offlineSecondary != null) {
                ModelContext modelContext = (ModelContext) formatProvider.get();
                long durationMs = playerResponse.getDurationMs();
                StreamingDataOuterClass$StreamingData h = playerResponse.response().streamingData;
                if (h == null) {
                    h = StreamingDataOuterClass$StreamingData.getDefaultInstance();
                }
                playerResponse = Clock3.rewriteFormats(playerResponse, modelContext, offlinePrimary, offlineSecondary, durationMs, h.d, true, configReader);
            }
        }
        // These flags come from the format match against the original response, before any
        // rewrite.
        boolean missingAudio = !primaryHasMatchingFormat;
        boolean missingVideo = !secondaryHasMatchingFormat;
        SharedDataSource dataSource = playerResponse.metadata().dataSource;
        ResponseExtras extras = ExtrasStore.extractResponse(dataSource);
        // The match update is published only when extras can be read from the response's data
        // source.
        if (extras != null) {
            dataSource.publish(new FormatMatchUpdate(extras, missingAudio, missingVideo, 1));
        }
        return playerResponse;
    }
}
