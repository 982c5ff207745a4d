/*
 * Packs several unrelated deferred actions into one Runnable. Each constructor stores its
 * arguments in four Object slots plus intArg and a caseId, and run() switches on caseId, casts the
 * slots back to the types that branch expects and performs the action. The branches forward media
 * load events to a playlist's analytics handler, copy transition names between views, publish
 * speech suggestion sections, run a task under a wake lock, start text-to-speech, load a cached or
 * fetched image, log a latency event, or report a rejected mutation. The caseId given must fit the
 * constructor used, otherwise the casts in run() can fail with a ClassCastException.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaSource;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Pair;
import android.view.View;

import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch run() executes; values 0 to 6 have their own cases and every other value
     * falls to the default branch.
     */
    private final int caseId;
    /**
     * Its meaning depends on the branch, for example the number of views in case 1 and the stream
     * id in case 4.
     */
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Slot types match case 3: the wake lock, the request that bounds its timeout, the task to run
     * and the refresher notified afterwards.
     */
    public ActionRunnable2(int intArg, PowerManager.WakeLock firstArg, DownloadRequest2 secondArg, Runnable thirdArg, StateRefresher fourthArg, int caseId) {
        this.caseId = caseId;
        this.intArg = intArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Slot types match case 2; intArg is later compared with the session's pendingCounter to
     * decide whether a loading section is added.
     */
    public ActionRunnable2(SpeechRecognizerSession firstArg, String fourthArg, Caption secondArg, String thirdArg, int intArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.intArg = intArg;
    }

    /**
     * Slot types match case 1: fourthArg and thirdArg hold views, and firstArg and secondArg hold
     * the transition names applied to them index by index.
     */
    public ActionRunnable2(int intArg, ArrayList fourthArg, ArrayList firstArg, ArrayList thirdArg, ArrayList secondArg, int caseId) {
        this.caseId = caseId;
        this.intArg = intArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * Takes plain Objects, so the caller must supply the types that the chosen case casts each
     * slot to.
     */
    public ActionRunnable2(Object secondArg, Object fourthArg, String thirdArg, int intArg, Object firstArg, int caseId) {
        this.caseId = caseId;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.intArg = intArg;
        this.firstArg = firstArg;
    }

    /**
     * Stores the parameters crosswise: the forwarder goes into secondArg, the pair into firstArg,
     * the load event info into fourthArg and the media load data into thirdArg, which is exactly
     * where case 0 reads each of them.
     */
    public ActionRunnable2(EventForwarder firstArg, Pair secondArg, LoadEventInfo thirdArg, MediaLoadData fourthArg, int intArg, int caseId) {
        this.caseId = caseId;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
        this.fourthArg = thirdArg;
        this.thirdArg = fourthArg;
        this.intArg = intArg;
    }

    /**
     * Slot types match the default branch, which hands them to AppConfig2.handleRejectedMutation.
     */
    public ActionRunnable2(AppConfig2 firstArg, int intArg, PromoKey fourthArg, ImmutableSet secondArg, String thirdArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Slot types match case 5: thirdArg is the loader, firstArg the image Uri, fourthArg the
     * success callback and secondArg the error callback; intArg is passed to image processing.
     */
    public ActionRunnable2(CachedImageLoader thirdArg, Uri firstArg, int intArg, LoginCallbackHolder fourthArg, Callback9 secondArg, int caseId) {
        this.caseId = caseId;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // firstArg pairs a window index with the media period id; these, the load data and
                // intArg are forwarded unchanged to the playlist manager's handler.
                Pair windowAndMediaPeriodId = (Pair) this.firstArg;
                int windowIndex = ((Integer) windowAndMediaPeriodId.first).intValue();
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) windowAndMediaPeriodId.second;
                PlaylistManager playlistManager = ((EventForwarder3) this.secondArg).session;
                int i = this.intArg;
                MediaLoadData loadEventInfo = (MediaLoadData) this.thirdArg;
                LoadEventInfo mediaLoadData = (LoadEventInfo) this.fourthArg;
                playlistManager.handler.i(windowIndex, mediaPeriodId, mediaLoadData, loadEventInfo, i);
                return;
            case 1:
                int size = this.intArg;
                // Each index reads all four lists, so each list must hold at least intArg elements
                // or get throws IndexOutOfBoundsException; an intArg of 0 changes nothing.
                for (int i2 = 0; i2 < size; i2++) {
                    View view = (View) ((ArrayList) this.fourthArg).get(i2);
                    String name = (String) ((ArrayList) this.firstArg).get(i2);
                    view.setTransitionName(name);
                    ((View) ((ArrayList) this.thirdArg).get(i2)).setTransitionName((String) ((ArrayList) this.secondArg).get(i2));
                }
                return;
            case 2:
                boolean j = ((SpeechRecognizerSession) this.firstArg).asyncEnabled;
                // Proceeds when async mode is off, or when it is on but no request is in flight;
                // otherwise the update is dropped.
                if (!j || !((SpeechRecognizerSession) this.firstArg).requestInFlight) {
                    MessageLite suggestions = (MessageLite) this.secondArg;
                    String finalSegmentReading = (String) this.fourthArg;
                    aggs builder = (aggs) ((SpeechRecognizerSession) this.firstArg).clientProvider.get();
                    // Only these two section ids are declared as valid targets for the mutation
                    // built below.
                    ImmutableList validSections = ImmutableList.of("suggestions_section", "zero_state_section");
                    ImmutableList.Builder operations = ImmutableList.builderWithExpectedSize(4);
                    SectionResponse invalidInputSection = null;
                    // An empty reading adds no suggestions section; a non-empty one pairs the
                    // parsed section with thirdArg.
                    if (!finalSegmentReading.isEmpty()) {
                        Object transcription = this.thirdArg;
                        builder.i();
                        SectionResponse defaultSection = SectionResponse.DEFAULT_INSTANCE;
                        SectionResponse suggestionsSection = (SectionResponse) builder.f(1362735572, suggestions, SectionResponse.DEFAULT_INSTANCE.getParserForType());
                        operations.add(new Pair3(suggestionsSection, transcription));
                    }
                    // A loading section is added whenever async mode is off, or when
                    // pendingCounter no longer equals the intArg captured at creation. With async
                    // off and a non-empty reading, both sections are sent.
                    if (!j || ((SpeechRecognizerSession) this.firstArg).pendingCounter.get() != this.intArg) {
                        builder.i();
                        SectionResponse defaultSection = SectionResponse.DEFAULT_INSTANCE;
                        invalidInputSection = (SectionResponse) builder.f(362409398, suggestions, SectionResponse.DEFAULT_INSTANCE.getParserForType());
                        operations.add(new Pair3(invalidInputSection, "loading"));
                    }
                    // The result is built on the current thread and only the dispatch is handed to
                    // the session's main executor.
                    SearchResult result = SpeechRecognizerSession.buildMutationOperations(validSections, operations.build());
                    ((SpeechRecognizerSession) this.firstArg).mainExecutor.execute(agdk.i(new DispatchRunnable10(this.firstArg, result, 2)));
                    return;
                }
                return;
            case 3:
                GoogleLogger logger = GnpExecutorApiImpl.logger;
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.firstArg;
                int id = this.intArg;
                // The wake lock is always released and the refresher always notified, also when the task fails.
                try {
                    try {
                        DownloadRequest2 request = (DownloadRequest2) this.secondArg;
                        // 300000 ms, five minutes, caps the wake lock when the request is
                        // unbounded; otherwise the lock lasts for the request's remaining time.
                        long maxTimeoutMillis = 300000;
                        if (!request.isUnbounded()) {
                            maxTimeoutMillis = request.remainingMillis();
                        }
                        // A SecurityException from either acquire or the task itself is caught and
                        // logged by the inner catch, and the release and refresh below still run.
                        wakeLock.acquire(maxTimeoutMillis);
                        ((Runnable) this.thirdArg).run();
                    } catch (SecurityException e) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) GnpExecutorApiImpl.logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiImpl", "executeInBroadcast", 130, "GnpExecutorApiImpl.java")).log("WakeLock acquiring failed for execution [%d].", id);
                    }
                } catch (Throwable th) {
                    // A release failure is only logged, so refresh() and the rethrow still happen.
                    try {
                        wakeLock.release();
                    } catch (RuntimeException e2) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) GnpExecutorApiImpl.logger.atWarning()).withCause(e2)).withInjectedLogSite("com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiImpl", "executeInBroadcast", 136, "GnpExecutorApiImpl.java")).log("WakeLock releasing failed, probably due to timeout passing.");
                    }
                    ((StateRefresher) this.fourthArg).refresh();
                    throw th;
                }
                // Normal completion follows the same release-then-refresh sequence as the failure
                // path.
                try {
                    wakeLock.release();
                } catch (RuntimeException e3) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) GnpExecutorApiImpl.logger.atWarning()).withCause(e3)).withInjectedLogSite("com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiImpl", "executeInBroadcast", 136, "GnpExecutorApiImpl.java")).log("WakeLock releasing failed, probably due to timeout passing.");
                }
                ((StateRefresher) this.fourthArg).refresh();
                return;
            case 4:
                CallbackToFutureAdapter.Completer handle = (CallbackToFutureAdapter.Completer) this.firstArg;
                int streamId = this.intArg;
                String mediaPlayLogString = (String) this.thirdArg;
                String text = (String) this.fourthArg;
                S3TextToSpeechController controller = (S3TextToSpeechController) this.secondArg;
                CallbackToFutureAdapter.Completer currentCallback;
                // The controller's monitor guards callback; reading it under the lock yields the
                // latest request's completer, which is compared by identity below.
                synchronized (controller) {
                    currentCallback = controller.callback;
                }
                // Only speaks if no newer request replaced this one meanwhile.
                if (currentCallback == handle) {
                    try {
                        controller.startSpeaking(text, mediaPlayLogString, streamId, handle);
                    } catch (Exception e4) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) S3TextToSpeechController.LOG.atSevere().with(LogTags.TAG, "S3TextToSpeechControlle")).withCause(e4).withInjectedLogSite("com/google/android/libraries/youtube/common/tts/S3TextToSpeechController", "speak$<anonymous>$<anonymous>", 271, "S3TextToSpeechController.kt")).log("Failed to start S3 TTS");
                        // Stops playback only if this request is still current, so a failure here
                        // cannot stop a newer request that took over after the attempt began.
                        synchronized (controller) {
                            if (controller.callback == handle) {
                                controller.stopAll();
                            }
                        }
                    }
                }
                return;
            case 5:
                Uri uri = (Uri) this.firstArg;
                String imageName = uri.getLastPathSegment();
                // Must run off the main thread because the cache read below does file I/O.
                AndroidUtils.checkNotOnMainThread();
                CachedImageLoader cachedLoader = (CachedImageLoader) this.thirdArg;
                Optional imageData;
                // The disk cache is consulted only when the controller's state holds one and the
                // Uri has a last path segment, which serves as the file name; otherwise imageData
                // is empty and the loader fetches the image.
                if (!((Optional) ((SessionController2) cachedLoader.cacheController).state).isEmpty() && imageName != null) {
                    TtlDiskCache cache = (TtlDiskCache) ((Optional) ((SessionController2) cachedLoader.cacheController).state).get();
                    AndroidUtils.checkNotOnMainThread();
                    File cacheDirectory = cache.directory;
                    byte[] data = null;
                    if (cacheDirectory != null) {
                        try {
                            File imageFile = new File(cacheDirectory, imageName);
                            if (imageFile.exists()) {
                                // Reads the whole file in 1024-byte chunks until read reports no
                                // more bytes, and try-with-resources closes the stream; an empty
                                // file yields a present zero-length array.
                                try (FileInputStream in = new FileInputStream(imageFile)) {
                                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                                    byte[] buf = new byte[1024];
                                    while (true) {
                                        int count = in.read(buf);
                                        if (count <= 0) {
                                            break;
                                        }
                                        out.write(buf, 0, count);
                                    }
                                    data = out.toByteArray();
                                }
                            }
                        } catch (IOException | SecurityException e5) {
                            // An I/O or permission failure is logged and leaves data null, so the
                            // branch below falls back to fetching.
                            SharedHelpers.logDebugWithCause(TtlDiskCache.logger.atSevere(), "Error getting file", "com/google/android/libraries/youtube/common/cache/TtlDiskCache", "get", '\u010b', "TtlDiskCache.java", e5);
                        }
                    }
                    imageData = Optional.ofNullable(data);
                } else {
                    imageData = Optional.empty();
                }
                Object callback = this.fourthArg;
                // A cache hit is decoded locally; a miss hands the Uri to cachedLoader.loader with
                // a callback carrying the image size and the error callback.
                if (imageData.isPresent()) {
                    byte[] data2 = (byte[]) imageData.get();
                    // When the Uri needs processing, the bytes returned by processImage with
                    // intArg replace the cached ones for both storing and decoding.
                    if (CachedImageLoader.requiresProcessing(uri)) {
                        data2 = CachedImageLoader.processImage((byte[]) imageData.get(), this.intArg);
                    }
                    // Storing happens before decoding, so the bytes are kept even if decoding
                    // fails, and a decode failure reaches the error callback instead of the
                    // success callback.
                    cachedLoader.storeImage(uri, data2);
                    try {
                        Drawable drawable = ((BitmapDrawableDecoder) cachedLoader.decoder).decodeDrawable(data2);
                        ((LoginCallbackHolder) callback).onResult(uri, drawable);
                        return;
                    } catch (UriConversionException e6) {
                        ((Callback9) this.secondArg).onError(uri, e6);
                        return;
                    }
                } else {
                    ((ImageLoader) cachedLoader.loader).fetchUri(uri, new ImageFetchCallback(cachedLoader, uri, cachedLoader.imageSize, (Callback9) this.secondArg));
                    return;
                }
            case 6:
                LatencyLogDispatcher logDispatcher = (LatencyLogDispatcher) ((LatencyActionLogger) this.secondArg).actionLoggerProvider.get();
                EventContext eventContext = (EventContext) this.firstArg;
                // toBuilder starts from fourthArg's values; the label and type are set on the
                // builder only.
                GeneratedMessageLite.Builder builder2 = ((GeneratedMessageLite) this.fourthArg).toBuilder();
                String str = (String) this.thirdArg;
                BuilderAccess.copyOnWrite(builder2);
                ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(builder2);
                // getClass() throws NullPointerException for a null label before presence bit 8 is
                // set.
                str.getClass();
                clientConfig2.presenceBits |= 8;
                clientConfig2.label = str;
                int i3 = 1;
                // Presence bit 4 means fourthArg already carries a type: it is mapped through
                // ahuh.ah and a result of 0 becomes 1; without the bit, intArg is used instead.
                if ((((ClientConfig2) this.fourthArg).presenceBits & 4) != 0) {
                    i3 = ahuh.ah(((ClientConfig2) this.fourthArg).typeNumber);
                    if (i3 == 0) {
                        i3 = 1;
                    }
                } else {
                    i3 = this.intArg;
                }
                BuilderAccess.copyOnWrite(builder2);
                ClientConfig2 clientConfig22 = (ClientConfig2) BuilderAccess.instance(builder2);
                // The field stores the chosen value minus one, so a chosen value of 1 is written
                // as 0, and bit 4 marks the field present.
                clientConfig22.typeNumber = i3 - 1;
                clientConfig22.presenceBits |= 4;
                logDispatcher.sendEvent((ClientConfig2) builder2.build(), eventContext);
                return;
            default:
                // Any caseId not matched above reaches here and passes the stored values to
                // handleRejectedMutation in that method's own parameter order.
                String accountName = (String) this.thirdArg;
                ImmutableSet rejectedMutation = (ImmutableSet) this.secondArg;
                PromoKey requestedPromoKey = (PromoKey) this.fourthArg;
                int i4 = this.intArg;
                AppConfig2 config = (AppConfig2) this.firstArg;
                config.handleRejectedMutation(i4, requestedPromoKey, rejectedMutation, accountName);
                return;
        }
    }
}
