/*
 * Failure callback that reacts to a failed operation in one of eight ways, chosen by the int given
 * at construction. accept forwards every value to onFailure as a Throwable. Depending on the case,
 * onFailure rolls a like status back and reports the error, starts playback or caches a playback
 * result while ignoring the error, saves a rating and logs a warning, or shows the error with a
 * retry action. Each constructor places its arguments in the four Object fields in the layout its
 * case expects, so a constructor must be paired with its case number.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.os.Bundle;
import com.google.protobuf.GeneratedMessageLite;

public final class FailureHandler2 implements FutureCallback2 {
    /**
     * Selects the branch in onFailure. Any value other than 0 to 6 takes the default branch.
     */
    private final int switching_field;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Field layout for case 1: holder, score info, command and start parameters.
     */
    public FailureHandler2(WatchHolder watchHolder, ScoreInfo scoreInfo, CommandProto commandProto, WatchStartParameters watchStartParameters, int i) {
        this.switching_field = i;
        this.first = watchHolder;
        this.third = scoreInfo;
        this.second = commandProto;
        this.fourth = watchStartParameters;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch does the same thing, so in any case a value that is not a Throwable throws
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                onFailure((Throwable) obj);
                break;
            case 1:
                onFailure((Throwable) obj);
                break;
            case 2:
                onFailure((Throwable) obj);
                break;
            case 3:
                onFailure((Throwable) obj);
                break;
            case 4:
                onFailure((Throwable) obj);
                break;
            case 5:
                onFailure((Throwable) obj);
                break;
            case 6:
                onFailure((Throwable) obj);
                break;
            default:
                onFailure((Throwable) obj);
                break;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.switching_field) {
            case 0:
                {
                    // Cases 0, 2 and 3 share one shape. The two statuses go to computeLikeStatus,
                    // the controller is told the result, and the error reaches the response
                    // listener as a ChunkError. In every status case, the constructor's first
                    // LikeStatus argument is passed first.
                    Object third = this.third;
                    LikeStatus computeLikeStatus = MusicRendererUtils.computeLikeStatus((LikeStatus) this.second, (LikeStatus) third);
                    ((LikeButtonController) this.first).notifyLikeStatus(computeLikeStatus);
                    boolean isChunkError = th instanceof ChunkError;
                    Object fourth = this.fourth;
                    if (isChunkError) {
                        ChunkError chunkError = (ChunkError) th;
                        ((LikeResponseListener) fourth).onErrorResponse(chunkError);
                        break;
                    }
                    // Any other throwable is wrapped in a new ChunkError, so the listener always
                    // receives that type.
                    ChunkError chunkError = new ChunkError(th);
                    ((LikeResponseListener) fourth).onErrorResponse(chunkError);
                    break;
                }
            case 1:
                {
                    MetadataKey logTag2 = LogTags.TAG;
                    String title = ((ScoreInfo) this.third).title;
                    Object second = this.second;
                    Object fourth = this.fourth;
                    // The throwable is ignored; failure still starts the watch with the stored
                    // command and start parameters.
                    WatchNavigator navigator = ((WatchHolder) this.first).navigator;
                    WatchStartParameters watchStartParameters = (WatchStartParameters) fourth;
                    navigator.startWatch((CommandProto) second, watchStartParameters);
                    break;
                }
            case 2:
                {
                    Object third = this.third;
                    LikeStatus computeLikeStatus2 = MusicRendererUtils.computeLikeStatus((LikeStatus) this.second, (LikeStatus) third);
                    ((LikeButtonController) this.first).notifyLikeStatus(computeLikeStatus2);
                    boolean isChunkError = th instanceof ChunkError;
                    Object fourth = this.fourth;
                    if (isChunkError) {
                        ChunkError chunkError = (ChunkError) th;
                        ((RemoveLikeResponseListener) fourth).onErrorResponse(chunkError);
                        break;
                    }
                    ChunkError chunkError = new ChunkError(th);
                    ((RemoveLikeResponseListener) fourth).onErrorResponse(chunkError);
                    break;
                }
            case 3:
                {
                    // Case 3 uses the dislike constructor's layout. The controller is in fourth
                    // and the listener in first, the reverse of cases 0 and 2.
                    Object third = this.third;
                    LikeStatus computeLikeStatus3 = MusicRendererUtils.computeLikeStatus((LikeStatus) this.second, (LikeStatus) third);
                    ((LikeButtonController) this.fourth).notifyLikeStatus(computeLikeStatus3);
                    boolean isChunkError = th instanceof ChunkError;
                    Object first = this.first;
                    if (isChunkError) {
                        ChunkError chunkError = (ChunkError) th;
                        ((DislikeResponseListener) first).onErrorResponse(chunkError);
                        break;
                    }
                    ChunkError chunkError = new ChunkError(th);
                    ((DislikeResponseListener) first).onErrorResponse(chunkError);
                    break;
                }
            case 4:
                {
                    Object first = this.first;
                    Object second = this.second;
                    // The throwable is ignored; a playback result is built from the stored command
                    // and bundle and cached in the view cache.
                    PlaybackResult playbackResult = ((MediaSessionPlayerController) this.fourth).createPlaybackResult((CommandProto) second, (Bundle) first);
                    ((ViewCache) this.third).cacheResult(playbackResult);
                    return;
                }
            case 5:
                {
                    Object second = this.second;
                    // fourth and second hold the rating constructor's third and fourth arguments,
                    // so computeLikeStatus again receives them in constructor order. The rating is
                    // persisted before the warning is logged.
                    LikeStatus previousStatus = (LikeStatus) this.fourth;
                    LikeStatus requestedStatus = (LikeStatus) second;
                    LikeStatus computeLikeStatus4 = MusicRendererUtils.computeLikeStatus(previousStatus, requestedStatus);
                    Object third = this.third;
                    ((RatingController) this.first).persistRating((String) third, computeLikeStatus4);
                    // Example: with no exception message and a requested status of DISLIKE, the
                    // warning reads "DISLIKE request not sent."
                    String message = th.getMessage() != null ? th.getMessage()
                            : String.valueOf(requestedStatus.name()).concat(" request not sent.");
                    CreationLog.log(LogLevel.WARNING, LogCategory2.music, message);
                    return;
                }
            case 6:
                {
                    Object third = this.third;
                    // The computed status is applied to the notification builder before the
                    // failure is logged at severe level.
                    LikeStatus computeLikeStatus5 = MusicRendererUtils.computeLikeStatus((LikeStatus) this.second, (LikeStatus) third);
                    Object fourth = this.fourth;
                    ((NotificationLikeController) this.first).applyStatus((GeneratedMessageLite.Builder) fourth, computeLikeStatus5);
                    SharedHelpers.logDebugWithCause(NotificationLikeController.logger.atSevere().with(LogTags.TAG, "NotificationLikeBtnCtlr"), "Error rating",
                            "com/google/android/apps/youtube/music/player/notification/DefaultNotificationLikeButtonController",
                            "handleRateAction", '\u015d', "DefaultNotificationLikeButtonController.java", th);
                    return;
                }
            default:
                {
                    Object fourth = this.fourth;
                    // Shows a description of the error with a retry task, then runs the runnable
                    // in third if there is one.
                    ResultLoader resultLoader = (ResultLoader) fourth;
                    String b = resultLoader.errorMapper.describeError(th);
                    Object third = this.third;
                    Object second = this.second;
                    Object first = this.first;
                    // The retry task receives fourth, first, second and third in that order. That
                    // is the result loader, reply, payload and runnable as the constructor took
                    // them, plus mode 3.
                    FormatMetadataReadTask retryTask = new FormatMetadataReadTask(fourth, first, second, third, 3);
                    resultLoader.dispatcher.showWithRetry(b, retryTask);
                    // A null runnable is skipped. A non-null one runs only after the retry prompt
                    // has been handed to the dispatcher.
                    if (third != null) {
                        ((Runnable) third).run();
                        return;
                    }
                    break;
                }
        }
    }

    /**
     * Field layout for cases 0 and 2: the controller in first and the response listener in fourth.
     */
    public FailureHandler2(LikeButtonController likeButtonController, LikeStatus likeStatus, LikeStatus likeStatus2, PinTaskBase responseListener, int i) {
        this.switching_field = i;
        this.first = likeButtonController;
        this.second = likeStatus;
        this.third = likeStatus2;
        this.fourth = responseListener;
    }

    /**
     * Field layout for case 3, which stores the controller and listener in the reverse fields from
     * the previous constructor.
     */
    public FailureHandler2(LikeButtonController likeButtonController, LikeStatus likeStatus, LikeStatus likeStatus2, DislikeResponseListener dislikeResponseListener, int i) {
        this.switching_field = i;
        this.fourth = likeButtonController;
        this.second = likeStatus;
        this.third = likeStatus2;
        this.first = dislikeResponseListener;
    }

    /**
     * Field layout for case 4.
     */
    public FailureHandler2(MediaSessionPlayerController mediaSessionPlayerController, ViewCache viewCache, CommandProto commandProto, Bundle bundle, int i) {
        this.switching_field = i;
        this.fourth = mediaSessionPlayerController;
        this.third = viewCache;
        this.second = commandProto;
        this.first = bundle;
    }

    /**
     * Field layout for case 5: the first status goes to fourth and the second status to second.
     */
    public FailureHandler2(RatingController ratingController, String str, LikeStatus likeStatus, LikeStatus likeStatus2, int i) {
        this.switching_field = i;
        this.first = ratingController;
        this.third = str;
        this.fourth = likeStatus;
        this.second = likeStatus2;
    }

    /**
     * Field layout for case 6, with the proto builder kept in fourth.
     */
    public FailureHandler2(NotificationLikeController notificationLikeController, GeneratedMessageLite.Builder protoBuilder, LikeStatus likeStatus, LikeStatus likeStatus2, int i) {
        this.switching_field = i;
        this.first = notificationLikeController;
        this.fourth = protoBuilder;
        this.second = likeStatus;
        this.third = likeStatus2;
    }

    /**
     * Field layout for the default branch.
     */
    public FailureHandler2(ResultLoader resultLoader, PlayerControllerResultReply playerControllerResultReply, ResultPayload resultPayload, Runnable runnable, int i) {
        this.switching_field = i;
        this.fourth = resultLoader;
        this.first = playerControllerResultReply;
        this.second = resultPayload;
        this.third = runnable;
    }
}
