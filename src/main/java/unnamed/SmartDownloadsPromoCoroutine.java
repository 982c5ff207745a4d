/*
 * Decides whether the smart downloads promo should be offered and pushes the answer to the block's
 * promo signal, as a resumable coroutine whose state field records which await it is returning
 * from. The decision is false when the eligibility check fails or auto-offline is on; otherwise it
 * is true when the last playback position is exactly 0, or when the downloads library holds no ids
 * of any of six kinds. A transport is then awaited, a promo request carrying the decision and
 * three localized strings is sent, and the response is handed to promoSignal. A failed library
 * fetch is logged and ends the coroutine without publishing.
 */
package unnamed;
import kotlin.ResultKt;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.google.android.libraries.blocks.runtime.RuntimeSignal;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Collection;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class SmartDownloadsPromoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the BooleanRef decision across suspensions; it is stored before every await because
     * locals do not survive a resume.
     */
    Object promoFlag;
    /**
     * Saved just before the final await so that the resumed step can publish the response to
     * promoSignal.
     */
    Object signal;
    /**
     * Resume point: 0 for a fresh start, 1 after the position await, 2 after the library await, 3
     * after the transport await.
     */
    int state;
    final MusicOfflineHomeBlockImpl owner;

    public SmartDownloadsPromoCoroutine(MusicOfflineHomeBlockImpl owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SmartDownloadsPromoCoroutine(owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // awaitFuture returns this sentinel when it must wait; invokeSuspend then returns it too
        // and is called again later with the future's result.
        Object value = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Object signal;
        Object defaultValue;
        // Each labeled block is left once the step recorded in state has produced its result.
        promoSignalLoaded: {
            promoChecked: {
                libraryLoaded: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // Every state other than 0, 1 and 2 restores both saved values and
                                // goes straight to sending the request.
                                signal = this.signal;
                                defaultValue = this.promoFlag;
                                ResultKt.throwOnFailure(result);
                                break promoSignalLoaded;
                            }
                            defaultValue = this.promoFlag;
                            try {
                                // A failed library future rethrows here and is caught below; it is
                                // logged and the coroutine finishes with no signal update.
                                ResultKt.throwOnFailure(result);
                                break libraryLoaded;
                            } catch (Exception e) {
                                GoogleLogger.Api atLevel = MusicOfflineHomeBlockImpl.LOGGER.atSevere();
                                atLevel = (GoogleLogger.Api) atLevel.with(LogTags.TAG, "MusicOfflineHomeBlock");
                                ((GoogleLogger.Api) atLevel.withCause(e).withInjectedLogSite("com/google/android/apps/youtube/music/offline/blocks/MusicOfflineHomeBlockImpl", "updateSmartDownloadsPromoSignal$<anonymous>", 229, "MusicOfflineHomeBlockImpl.kt")).log("Failed to fetch downloads library.");
                                return UnitResult.INSTANCE;
                            }
                        }
                        defaultValue = this.promoFlag;
                        // A failed position future is not caught and propagates out of the
                        // coroutine.
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // A new BooleanRef starts false, so every path that sets nothing publishes
                        // false.
                        BooleanRef booleanRef = new BooleanRef();
                        defaultValue = booleanRef;
                        MusicOfflineHomeBlockImpl owner = this.owner;
                        RequestHelper smartDownloadsEligibility = (RequestHelper) owner.settingsStore.get();
                        // When the user is not eligible or auto-offline is already on, the
                        // decision stays false and all downloads checks are skipped, but the promo
                        // request is still sent.
                        if (!smartDownloadsEligibility.isTrue()) {
                            booleanRef.element = false;
                            break promoChecked;
                        }
                        if (owner.shelfPresenter.isAutoOfflineEnabled()) {
                            booleanRef.element = false;
                            break promoChecked;
                        }
                        ListenableFuture lastPositionFuture = owner.downloadsLoader.getLastPlaybackPosition();
                        // The decision and the next state are stored before awaiting so that the
                        // state-1 branch can pick up where this left off.
                        this.promoFlag = defaultValue;
                        this.state = 1;
                        result = FutureAwaiter.awaitFuture(lastPositionFuture, this);
                        if (result == value) {
                            return value;
                        }
                    }
                    Long lastPosition = (Long) result;
                    // Example: a position of 0 sets true and skips the library fetch, while 42 or
                    // a null position goes on to the library check.
                    if (lastPosition != null && lastPosition.longValue() == 0L) {
                        ((BooleanRef) defaultValue).element = true;
                        break promoChecked;
                    }
                    try {
                        EntitySourceProvider downloadsRepository = this.owner.downloadsRepository;
                        String libraryKey = EntityKeys.downloadsLibraryKey();
                        libraryKey.getClass();
                        ListenableFuture libraryFuture = downloadsRepository.fetchEntity(libraryKey);
                        this.promoFlag = defaultValue;
                        this.state = 2;
                        // State 2 is set before this await so that the resumed call enters the
                        // library-result branch.
                        result = FutureAwaiter.awaitFuture(libraryFuture, this);
                        if (result == value) {
                            return value;
                        }
                    } catch (Exception e) {
                        // Errors thrown while starting the fetch land here and are logged the same
                        // way as a failed result.
                        GoogleLogger.Api atLevel = MusicOfflineHomeBlockImpl.LOGGER.atSevere();
                        atLevel = (GoogleLogger.Api) atLevel.with(LogTags.TAG, "MusicOfflineHomeBlock");
                        ((GoogleLogger.Api) atLevel.withCause(e).withInjectedLogSite("com/google/android/apps/youtube/music/offline/blocks/MusicOfflineHomeBlockImpl", "updateSmartDownloadsPromoSignal$<anonymous>", 229, "MusicOfflineHomeBlockImpl.kt")).log("Failed to fetch downloads library.");
                        return UnitResult.INSTANCE;
                    }
                }
                LibraryContents contents;
                try {
                    // An empty optional becomes an IllegalStateException and a non-library entity
                    // a ClassCastException; both are caught and logged like a fetch failure.
                    Entity2 libraryEntity = (Entity2) Optional2.unwrap((Optional) result);
                    if (libraryEntity == null) {
                        throw new IllegalStateException("Downloads library is null.");
                    }
                    contents = (LibraryContents) libraryEntity;
                } catch (Exception e) {
                    GoogleLogger.Api atLevel = MusicOfflineHomeBlockImpl.LOGGER.atSevere();
                    atLevel = (GoogleLogger.Api) atLevel.with(LogTags.TAG, "MusicOfflineHomeBlock");
                    ((GoogleLogger.Api) atLevel.withCause(e).withInjectedLogSite("com/google/android/apps/youtube/music/offline/blocks/MusicOfflineHomeBlockImpl", "updateSmartDownloadsPromoSignal$<anonymous>", 229, "MusicOfflineHomeBlockImpl.kt")).log("Failed to fetch downloads library.");
                    return UnitResult.INSTANCE;
                }
                Collection downloads = contents.getDownloadIds();
                downloads.getClass();
                // The decision becomes true only when all six collections are empty; the checks
                // stop at the first non-empty one, so a single downloaded album leaves it false.
                if (downloads.isEmpty()) {
                    Collection songs = contents.getSongIds();
                    songs.getClass();
                    if (songs.isEmpty()) {
                        Collection artists = contents.getArtistIds();
                        artists.getClass();
                        if (artists.isEmpty()) {
                            Collection playlists = contents.getPlaylistIds();
                            playlists.getClass();
                            if (playlists.isEmpty()) {
                                Collection podcasts = contents.getPodcastIds();
                                podcasts.getClass();
                                if (podcasts.isEmpty()) {
                                    Collection albums = contents.getAlbumIds();
                                    albums.getClass();
                                    if (albums.isEmpty()) {
                                        ((BooleanRef) defaultValue).element = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            MusicOfflineHomeBlockImpl owner = this.owner;
            // Every path that did not return early reaches this await, the ineligible ones
            // included.
            ListenableFuture future = owner.refresher.getHandlerFuture();
            this.promoFlag = defaultValue;
            signal = owner.promoSignal;
            this.signal = signal;
            this.state = 3;
            result = FutureAwaiter.awaitFuture(future, this);
            if (result == value) {
                return value;
            }
        }
        // On resume the result is the awaited transport, cast to MessageStream.
        MusicOfflineHomeBlockImpl blockImpl = this.owner;
        MessageStream transport = (MessageStream) result;
        GeneratedMessageLite.Builder promoRequestBuilder = PromoRequest.DEFAULT_INSTANCE.newBuilderForType();
        promoRequestBuilder.getClass();
        boolean enabled = ((BooleanRef) defaultValue).element;
        // Presence bits 1, 2, 4 and 8 mark the decision, title, message and button label.
        BuilderAccess.copyOnWrite(promoRequestBuilder);
        PromoRequest promoRequest = (PromoRequest) BuilderAccess.instance(promoRequestBuilder);
        promoRequest.bitField0_ |= 1;
        promoRequest.enabled = enabled;
        Context context = blockImpl.context;
        String promoTitle = context.getString(R.string.music_offline_home_smart_downloads_promo_title);
        promoTitle.getClass();
        BuilderAccess.copyOnWrite(promoRequestBuilder);
        PromoRequest promoRequest1 = (PromoRequest) BuilderAccess.instance(promoRequestBuilder);
        promoRequest1.bitField0_ |= 2;
        promoRequest1.title = promoTitle;
        String promoMessage = context.getString(R.string.music_offline_home_smart_downloads_promo_message);
        promoMessage.getClass();
        BuilderAccess.copyOnWrite(promoRequestBuilder);
        PromoRequest promoRequest2 = (PromoRequest) BuilderAccess.instance(promoRequestBuilder);
        promoRequest2.bitField0_ |= 4;
        promoRequest2.message = promoMessage;
        String promoButtonLabel = context.getString(R.string.music_offline_home_smart_downloads_promo_button_label);
        promoButtonLabel.getClass();
        BuilderAccess.copyOnWrite(promoRequestBuilder);
        PromoRequest promoRequest3 = (PromoRequest) BuilderAccess.instance(promoRequestBuilder);
        promoRequest3.bitField0_ |= 8;
        promoRequest3.buttonLabel = promoButtonLabel;
        GeneratedMessageLite builtRequest = promoRequestBuilder.build();
        builtRequest.getClass();
        PromoRequest request = (PromoRequest) builtRequest;
        // ensureOpen is called on the stream before the request goes out; the reply is parsed with
        // IntMessageRecord's parser and then passed to the saved promo signal.
        transport.ensureOpen();
        IntMessageRecord unused = IntMessageRecord.DEFAULT_INSTANCE;
        IntMessageRecord response = (IntMessageRecord) transport.f(1424173928, request, IntMessageRecord.DEFAULT_INSTANCE.getParserForType());
        ((RuntimeSignal) signal).b(response);
        UnitResult idleSession = UnitResult.INSTANCE;
        return idleSession;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invocation creates a fresh coroutine and runs its first step with the unit value as
        // the initial result.
        Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
        UnitResult idleSession = UnitResult.INSTANCE;
        return ((SmartDownloadsPromoCoroutine) continuation).invokeSuspend(idleSession);
    }
}
