/*
 * Two untyped fields whose meaning depends on the constructor used. Each method casts accountState
 * and requestSource to its own expected types, so it works only on an instance built with matching
 * arguments. The methods build a media request for podcast episodes, read the account id, register
 * a callback, and show a snackbar when an unplayable video is skipped. getSabrPrefetchConfig is a
 * static lookup that uses neither field.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.SabrPrefetchConfigOuterClass$SabrPrefetchConfig;

import java.time.Instant;
import java.util.Optional;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class WatchNextBuilder {
    public final Object accountState;
    public final Object requestSource;

    public WatchNextBuilder(SelectionState selectionState, CueRangeSubscriber cueRangeSubscriber) {
        selectionState.getClass();
        cueRangeSubscriber.getClass();
        this.accountState = selectionState;
        this.requestSource = cueRangeSubscriber;
        // Sets itself as the subscriber's listener, so the subscriber holds a reference back to
        // this instance.
        cueRangeSubscriber.listener = this;
    }

    /**
     * Walks from the player response to its config container, playback config, media common config
     * and prefetch config. Each null proto field is replaced by that type's default instance. A
     * null response or container yields the default prefetch config.
     */
    public static final SabrPrefetchConfigOuterClass$SabrPrefetchConfig getSabrPrefetchConfig(PlayerResponse playerResponse) {
        SabrPrefetchConfigOuterClass$SabrPrefetchConfig sabrPrefetchConfig;
        if (playerResponse != null) {
            ConfigContainer configContainer = playerResponse.getConfigContainer();
            if (configContainer != null) {
                PlaybackConfig2 playbackConfig = configContainer.playbackConfig;
                if (playbackConfig == null) {
                    playbackConfig = PlaybackConfig2.DEFAULT_INSTANCE;
                }
                if (playbackConfig != null) {
                    MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig = playbackConfig.mediaCommonConfig;
                    if (mediaCommonConfig == null) {
                        mediaCommonConfig = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
                    }
                    if (mediaCommonConfig != null) {
                        sabrPrefetchConfig = mediaCommonConfig.n;
                        if (sabrPrefetchConfig == null) {
                            sabrPrefetchConfig = SabrPrefetchConfigOuterClass$SabrPrefetchConfig.getDefaultInstance();
                        }
                        if (sabrPrefetchConfig != null) {
                            return sabrPrefetchConfig;
                        }
                    }
                }
            }
        }
        sabrPrefetchConfig = SabrPrefetchConfigOuterClass$SabrPrefetchConfig.getDefaultInstance();
        sabrPrefetchConfig.getClass();
        return sabrPrefetchConfig;
    }

    public final Optional createRequestOptional(AccountRequest accountRequest) {
        Optional empty;
        // A null request gives an empty Optional. A missing timestamp becomes 0, which
        // createRequest treats as absent.
        if (accountRequest == null) {
            empty = Optional.empty();
        } else {
            Instant instant = accountRequest.timestamp;
            long epochMilli;
            if (instant == null) {
                epochMilli = 0;
            } else {
                epochMilli = instant.toEpochMilli();
            }
            long positionMs = accountRequest.positionMs;
            empty = createRequest(accountRequest.animator, positionMs, epochMilli);
        }
        return empty;
    }

    public final Optional createRequest(RequestAnimator requestAnimator, long positionMs, long timestampMs) {
        Optional empty;
        // Only podcast episodes produce a request; every other video type gives an empty Optional.
        if (!MusicVideoTypes.isPodcastEpisode(((ValueHolder7) this.accountState).getVideoType(requestAnimator))) {
            empty = Optional.empty();
        } else {
            // A position of 0 or less falls back to the first thumbnail's startMs when its flag
            // bit 512 is set. For example, positionMs −1 with startMs 90000 requests 90000;
            // without the bit, −1 is passed on as is.
            if (positionMs <= 0) {
                ThumbnailInfo extractFirstThumbnail = UiHelpers3.extractFirstThumbnail(requestAnimator);
                if (extractFirstThumbnail != null && (extractFirstThumbnail.flags & 512) != 0) {
                    positionMs = extractFirstThumbnail.startMs;
                }
            }
            String url = requestAnimator.getUrl();
            MediaRequestBuilder create = MediaRequests.create(ApiHelpers.getGenreKey(url));
            create.setUrl(url);
            create.setPositionMs(positionMs);
            // The timestamp is attached only when the config check is enabled and timestampMs is
            // positive, so the 0 from a missing Instant is never set.
            if (((ConfigReader) this.requestSource).isEnabled() && timestampMs > 0) {
                create.setTimeMs(timestampMs);
            }
            return Optional.of(create);
        }
        return empty;
    }

    /**
     * Returns the account's external id when the source reports it available; otherwise it returns
     * the literal "signedout".
     */
    public final String getAccountId() {
        Object obj = this.accountState;
        if (((ResultSource3) obj).isAvailable()) {
            return ((ResultSource3) obj).getEmpty().getExternalId();
        }
        return "signedout";
    }

    /**
     * directExecutor runs the listener on whichever thread completes the source, or at once on
     * this thread if it is already done.
     */
    public final void scheduleCallback(TagSet tagSet) {
        ((ListenableSource) this.requestSource).addListener(new CaseFunction3(this, tagSet, 4), MoreExecutors.directExecutor());
    }

    /**
     * Stores the Context and a Lazy presenter, the pairing that handleUnplayableVideoSkippedEvent
     * casts to.
     */
    public WatchNextBuilder(Context context, Lazy provider2) {
        context.getClass();
        provider2.getClass();
        this.accountState = context;
        this.requestSource = provider2;
    }

    @EventSubscriber
    public final void handleUnplayableVideoSkippedEvent(UnplayableVideoSkippedEvent unplayableVideoSkippedEvent) {
        unplayableVideoSkippedEvent.getClass();
        // The presenter is resolved from the Lazy only when an event arrives. getClass() throws if
        // it is null.
        Object presenter = ((Lazy) this.requestSource).get();
        presenter.getClass();
        SnackbarPresenter snackbarPresenter = (SnackbarPresenter) presenter;
        Object context = this.accountState;
        SnackbarBuilder2 newBuilder = SnackbarPresenter.newBuilder();
        // The snackbar text is one fixed string resource and doesn't depend on the event's
        // contents.
        String string = ((Context) context).getString(2132019861);
        ((SnackbarBuilderImpl) newBuilder).setTextValue(string);
        snackbarPresenter.show(newBuilder.build5());
    }

    /**
     * Assigns both fields with no null checks, unlike the other constructors.
     */
    public WatchNextBuilder(Object accountState, Object requestSource) {
        this.accountState = accountState;
        this.requestSource = requestSource;
    }

    /**
     * Here the first argument goes to requestSource and the flags to accountState, the reverse of
     * the order used by the first constructor.
     */
    public WatchNextBuilder(FcmTokenStore fcmTokenStore, ExperimentFlags featureFlagAccessor) {
        fcmTokenStore.getClass();
        featureFlagAccessor.getClass();
        this.requestSource = fcmTokenStore;
        this.accountState = featureFlagAccessor;
    }

    /**
     * Here the Lazy goes to requestSource and the Executor to accountState.
     */
    public WatchNextBuilder(Lazy provider2, Executor executor) {
        this.requestSource = provider2;
        this.accountState = executor;
    }

    public WatchNextBuilder(RequestHelper requestHelper, ExperimentFlags featureFlagAccessor) {
        requestHelper.getClass();
        featureFlagAccessor.getClass();
        this.requestSource = requestHelper;
        this.accountState = featureFlagAccessor;
    }
}
