/*
 * Bundles many small background jobs into one Runnable. Each constructor stores three untyped
 * references plus a case number, and run() switches on that number, casts the references back and
 * performs one job. The jobs are identity-table writes, a view layout update, a multi-step file
 * upload that returns an encrypted blob id, tracking pings, a remote ad player-response fetch,
 * comment replies, timestamp insertion into a comment, and a cpuset state probe. Callers must pair
 * each constructor with the case number whose casts its arguments satisfy, or run() fails with
 * ClassCastException. The upload job reports back through the request's executor, posting a case 3
 * task when it fails.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Each instance runs exactly one branch of run(), chosen at construction, and may be handed to any
 * Executor.
 */
public final class BackgroundTask3 implements Runnable {
    /**
     * Chooses the branch in run(); no constructor checks it against the types of the other
     * arguments.
     */
    private final int caseId;
    /**
     * The meaning of target, context and payload differs per case; each branch casts them to the
     * types it needs.
     */
    public final Object target;
    public final Object context;
    public final Object payload;

    /**
     * Shape used by case 8: the entry is read as a RemoteVideoAd and an AbstractPlaybackModel, the
     * holder supplies the dispatcher and keeps the pending future, and the callback receives the
     * result or error.
     */
    public BackgroundTask3(StateHolder2 stateHolder, PlaybackEntry playbackEntry, Cb callback, int i) {
        this.caseId = i;
        this.target = playbackEntry;
        this.payload = callback;
        this.context = stateHolder;
    }

    /**
     * General form taking context, payload and target in that order; used by most cases.
     */
    public BackgroundTask3(Object context, Object payload, Object target, int i) {
        this.caseId = i;
        this.context = context;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Same fields as the previous constructor, but the arguments arrive in context, target,
     * payload order.
     */
    public BackgroundTask3(Object context, Object target, Object payload, int i, byte[] b) {
        this.caseId = i;
        this.context = context;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Variant taking target first, then context and payload.
     */
    public BackgroundTask3(Object target, Object context, Object payload, int i, char[] b) {
        this.caseId = i;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }


    /**
     * Built by case 4's failure path to make a case 3 task: target is the failed upload task,
     * whose own target is the UploadRequest to notify.
     */
    public BackgroundTask3(BackgroundTask3 BackgroundTask3Ref, ShortsUploadDetails shortsUploadDetails, Exception exception, int i) {
        this.caseId = i;
        this.target = BackgroundTask3Ref;
        this.context = shortsUploadDetails;
        this.payload = exception;
    }

    /**
     * Shape for case 4: the UploadRequest to fill, the upload URL as payload, and the shorts
     * details kept as context so a failure task can read its title.
     */
    public BackgroundTask3(UploadRequest uploadRequestRef, String string, ShortsUploadDetails shortsUploadDetails, int i) {
        this.caseId = i;
        this.target = uploadRequestRef;
        this.payload = string;
        this.context = shortsUploadDetails;
    }

    /**
     * Shape for the default branch: the probe to read, the completer to resolve, and a watcher
     * that may be null.
     */
    public BackgroundTask3(CpusetStateProbe cpusetStateProbe, CallbackToFutureAdapter.Completer resolvableFutureHandleRef, ActivityWatcher activityWatcherRef, int i) {
        this.caseId = i;
        this.payload = cpusetStateProbe;
        this.target = resolvableFutureHandleRef;
        this.context = activityWatcherRef;
    }

    @Override
    public final void run() {
        // blobId stays empty unless the upload succeeds; case 11 reuses it as the prefix when no
        // space is needed.
        Object uploadRequest = null;
        String blobId = "";
        // Listen mode used on SDK 34 and above; older releases use mode 1.
        int newerSdkMode = 5;
        String title = null;
        switch (this.caseId) {
            case 0:
                IdentityDatabase dbRef = (IdentityDatabase) this.context;
                DatabaseSource openHelper = dbRef.database;

                SQLiteDatabase dbRef2 = openHelper.getWritableDatabase();

                String fieldRef = (String) this.payload;
                ContentValues valuesSet = (ContentValues) this.target;
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes
                // on a unique key replaces the old row instead of failing.
                dbRef2.insertWithOnConflict(fieldRef, (String) null, valuesSet, 5);
                // The ready signal is opened only after the write has returned.
                dbRef.ready.open();
                return;
            case 1:
                dbRef = (IdentityDatabase) this.context;
                openHelper = dbRef.database;
                String[] whereArgs = (String[]) this.payload;
                ContentValues valRef = (ContentValues) this.target;
                // Changes only identity rows whose account column equals the single where
                // argument.
                openHelper.getWritableDatabase().update("identity", valRef, "account = ?", whereArgs);
                dbRef.ready.open();
                return;
            case 2:
                Object objRef = this.payload;

                Object posRef = this.context;
                View viewRef = (View) this.target;
                Class <?> classRef = (Class <?>) objRef;

                CommonUtils3.updateLayoutParamsIfPresent(viewRef, (ViewDecoration) posRef, classRef);
                return;

            case 3:
                // Bit 64 of flags gates the optional title; when it is clear the failure is
                // reported with a null title.
                if ((((ShortsUploadDetails) this.context).flags & 64) != 0) {
                    FormattedText second = ((ShortsUploadDetails) this.context).second;
                    // A missing second text falls back to the default instance, so rendering
                    // always gets a non-null value.
                    title = FormattedTextRenderer.render(null, second == null ? FormattedText.DEFAULT_INSTANCE : second, null, false).toString();
                }

                FetchException failure = new FetchException((Throwable) this.payload);
                ((UploadRequest) ((BackgroundTask3) this.target).target).reportFailure(title, failure);
                return;

            case 4:
                try {
                    uploadRequest = (UploadRequest) this.target;
                    UploadContext uploadContext = ((UploadRequest) uploadRequest).context;
                    Uri uri = ((UploadRequest) uploadRequest).uri;
                    String url = (String) this.payload;
                    String channelId = ((UploadRequest) uploadRequest).channelId;

                    // The steps below block on file and network I/O, so this job must run on a
                    // background thread.
                    AndroidUtils.checkNotOnMainThread();

                    if (!uploadContext.accountRepository.isSignedIn()) {
                        throw new FetchException("Must be signed in to upload");
                    }

                    FileFingerprint fileInfo;
                    try {
                        // Its timer field is reopened below as the upload stream, threshold is
                        // passed along with it, and target becomes the upload digest.
                        fileInfo = FileFingerprint.fingerprint(uploadContext.appContext.getContentResolver(), uri);
                    } catch (IOException e) {
                        throw new FetchException(e);
                    }

                    HttpHeaders headers = new HttpHeaders();
                    // The channel header is added only for a non-null, non-empty id.
                    if (channelId != null && !channelId.isEmpty()) {
                        headers.addHeader("X-YouTube-ChannelId", channelId);
                    }
                    headers.addHeader("Content-Type", "application/json-rpc; charset=utf-8");

                    SignedInIdentity identity = uploadContext.accountRepository.getIdentity();
                    if (!(identity instanceof AccountIdentity2)) {
                        throw new FetchException("Sign in with AccountIdentity required");
                    }

                    AuthResult2 authResult2 = uploadContext.tokenStore.getAuthResult(((AccountIdentity2) identity));
                    // An invalid auth result aborts before any bytes are read or sent.
                    if (true != authResult2.isValid()) {
                        throw new FetchException("Could not fetch auth token");
                    }

                    // The auth header is chosen per URL; an empty Optional leaves the headers
                    // unchanged and the upload goes ahead without it.
                    Optional optional = authResult2.getAuthHeader((String) url);
                    if (optional.isPresent()) {
                        headers.addHeader((String) ((Pair) optional.get()).first, (String) ((Pair) optional.get()).second);
                    }

                    UploadContent request;
                    try {
                        request =
                                new UploadContent(new BufferedInputStream(uploadContext.appContext.getContentResolver().openInputStream((Uri) fileInfo.timer)), fileInfo.threshold, 1048576);
                    } catch (FileNotFoundException e) {
                        throw new FetchException(e);
                    }

                    UploadOptionsBuilder builder = new UploadOptionsBuilder();
                    // Timeout of 600 seconds, ten minutes, for the whole upload call.
                    builder.timeoutSeconds = 600;
                    builder.digest = (MessageDigest) fileInfo.target;
                    UploadOptions messagingNamespace = new UploadOptions(builder);

                    UploadCall call0 = UploadClient.upload((String) url, headers, request, messagingNamespace);

                    try {
                        UploadOutcome result;
                        try {
                            // Blocks on the upload future; an ExecutionException is rewrapped
                            // around its cause, and an interrupt cancels the call before
                            // rethrowing, so the outer catch can restore the interrupt flag.
                            result = (UploadOutcome) call0.start().get();
                        } catch (ExecutionException e) {
                            if (e.getCause() == null) {
                                throw new UploadException();
                            }
                            throw new UploadException(e.getCause());
                        } catch (InterruptedException e) {
                            call0.cancel();
                            throw e;
                        }

                        // Checked in order: an explicit error, then a non-success outcome, then a
                        // negative status code, each ending in UploadException.
                        if (result.isFailure()) {
                            throw new UploadException((Throwable) result.error);
                        }
                        if (!result.isSuccess()) {
                            throw new UploadException();
                        }

                        ErrorDetails2 errorDetails = (ErrorDetails2) result.details;
                        if (errorDetails.statusCode < 0) {
                            throw new UploadException();
                        }

                        // getClass() throws NullPointerException when headers is null, failing
                        // here before the body is read.
                        errorDetails.headers.getClass();

                        byte[] bytes;
                        try {
                            if (errorDetails.body == null) {
                                throw new UploadException();
                            }
                            bytes = ByteReader.readAll((InputStream) errorDetails.body);
                        } catch (IOException e) {
                            throw new UploadException();
                        }

                        // A non-200 reply carries its status, headers and body bytes inside
                        // BaseMessage2 so the caller can inspect the server response.
                        if (errorDetails.statusCode != 200) {
                            throw new BaseMessage2(SharedHelpers.buildMapResponse(errorDetails.statusCode, (HttpHeaders) errorDetails.headers, bytes));
                        }

                        try {
                            // A 200 reply must be JSON with a string encryptedBlobId; bad JSON or
                            // a missing key becomes ResponseParseException holding the full
                            // response.
                            blobId = new JSONObject(new String(bytes, UploadContext.CHARSET)).getString("encryptedBlobId");
                        } catch (JSONException e) {
                            throw new ResponseParseException(SharedHelpers.buildMapResponse(200, (HttpHeaders) errorDetails.headers, bytes));
                        }
                    }

                    catch (UploadException | BaseMessage2 | ResponseParseException e) {
                        throw new FetchException(e);
                    }

                    ((UploadRequest) uploadRequest).blobId = blobId;
                    ((UploadRequest) this.target).executor.execute(new SwitchTask2(this, 2));
                    return;
                } catch (Exception e) {
                    if (e instanceof InterruptedException) {
                        // The interrupt is caught and swallowed here, so the thread's interrupt
                        // flag is set again for later code to see.
                        Thread.currentThread().interrupt();
                    }
                    ((UploadRequest) this.target).executor.execute(new BackgroundTask3(this, (ShortsUploadDetails) this.context, e, 3));
                    return;
                }
            case 5:
                ((ChallengeOptionView) this.context).bind((ChallengeProto) this.payload, (AccountIdentity2) this.target);
                return;

            case 6:
                objRef = this.payload;
                posRef = this.target;
                Object cacheRef = this.context;

                // The status update always sends the default status along with the identity and
                // command.
                DownloadStatus2 obj = DownloadStatus2.DEFAULT_STATUS;
                ((DefaultSignInController) cacheRef).updateStatus((AccountIdentity2) posRef, (DownloadStatus2) obj, (CommandProto) objRef);
                return;
            case 7:
                objRef = this.payload;
                PingTemplate pingTemplate = (PingTemplate) objRef;
                Object objRef2 = this.context;
                RequestConfig requestConfig = new RequestConfig(pingTemplate.configData, 1);
                ((PingRequestSpec) objRef2).config = requestConfig;
                PingRequestSpec prs = (PingRequestSpec) this.context;
                prs.deferrable = pingTemplate.deferrable;
                TrackingPinger tp = (TrackingPinger) this.target;
                TimestampSource ts = tp.listener;
                // The expiry time is set only when the pinger has a timestamp listener; otherwise
                // the spec keeps its previous value.
                if (ts != null) {
                    ((PingRequestSpec) this.context).expiryTime = ts.getTimestamp();
                }

                // The template's delay, in milliseconds, becomes the send delay; the deferrable
                // flag copied above goes along with the spec.
                tp.requestFactory.send((PingRequestSpec) this.context, PingDelivery.STANDARD, Duration.ofMillis(pingTemplate.delayMs));
                return;

            case 8:
                objRef = this.target;
                String remoteVideoIdValue = ((RemoteVideoAd) objRef).remoteVideoId;
                // With no remote video id, no request is made and the callback gets the entry's
                // identifier with a null response.
                if (TextUtils.isEmpty(remoteVideoIdValue)) {
                    Cb cbRef = (Cb) this.payload;
                    String idRef = ((AbstractPlaybackModel) objRef).identifier;
                    cbRef.onResult(idRef, null);
                    return;
                }

                Object messageRef = this.context;
                ActionDispatcher dispatcher = (ActionDispatcher) ((StateHolder2) messageRef).mutex;

                // Copying the dispatcher's collection lets the ad configurator be appended without
                // changing the dispatcher's own list.
                List list = new ArrayList((Collection) dispatcher.context);
                list.add(new AdRequestConfigurator((PlaybackEntry) objRef));
                RandomTokenGenerator remoteAdRequester = new RandomTokenGenerator((StateStore) dispatcher.stateHolder, (RequestSettings) dispatcher.requestSettings, (RequestContextSource) dispatcher.requestContext, (Executor) dispatcher.random, (Executor) dispatcher.counter, list, (RequestProcessor) dispatcher.requestQueue);

                try {
                    PlaybackStartDescriptorBuilder builder = new PlaybackStartDescriptorBuilder();
                    // Builds a watch descriptor for the remote video id; the player response for
                    // it is requested next.
                    builder.descriptorProto = WatchEndpoints.forVideo(remoteVideoIdValue, "", -1);
                    PlaybackStartDescriptor playbackStartDescriptorRef = builder.build();

                    String idRef2 = ((AbstractPlaybackModel) objRef).identifier;
                    ListenableFuture listenableFuture = remoteAdRequester.requestPlayerResponse(
                            playbackStartDescriptorRef,
                            idRef2,
                            -1,
                            null,
                            null,
                            false,
                            PlaybackStartParameters.DEFAULT
                    );
                    ((StateHolder2) messageRef).state = listenableFuture;

                    // Waits at most two seconds; a timeout, interrupt, cancellation or failure
                    // goes to the catch block instead of the callback's success path.
                    PlayerResponse adPlayerResponse = (PlayerResponse) ((ListenableFuture) ((StateHolder2) messageRef).state).get(2, TimeUnit.SECONDS);
                    ((Cb) this.payload).onResult(idRef2, adPlayerResponse);
                } catch (InterruptedException | ExecutionException | TimeoutException | CancellationException e) {
                    ((ListenableFuture) ((StateHolder2) this.context).state).cancel(true);

                    Cb cbInstance = (Cb) this.payload;
                    String idRef3 = ((AbstractPlaybackModel) this.target).identifier;
                    String errorMessage = "Failed to get adPlayerResponse for mdx";
                    ExecutionException executionException = new ExecutionException(errorMessage, e);
                    cbInstance.onError(idRef3, executionException);
                }
                return;
            // Cases 9 and 10 make the same call with the same casts.
            case 9:
                ((CommentDialogController) this.target).showReply(
                        (ReplySectionData) this.context,
                        (CommentDialogContract) this.payload
                );
                return;
            case 10:
                ((CommentDialogController) this.target).showReply(
                        (ReplySectionData) this.context,
                        (CommentDialogContract) this.payload
                );
                return;
            case 11:
                CommentDialogFragment commentDialogFragmentRef = ((CommentDialogFragment) this.target);
                // Nothing is inserted while the comments model is busy or when no start time is
                // set.
                if (!commentDialogFragmentRef.commentsModel.isBusy()) {

                    if (commentDialogFragmentRef.startTimeMs != null) {
                        Duration durationOfVideoToClip = Duration.ofMillis(commentDialogFragmentRef.startTimeMs);

                        Editable editableCommentBuild = commentDialogFragmentRef.editText.getText();
                        int stEdit1 = Selection.getSelectionStart(editableCommentBuild);
                        int endEdit = Selection.getSelectionEnd(editableCommentBuild);

                        // A leading space is only added when the cursor follows other text.
                        boolean addSpaceToCurrentComment = false;
                        // At the start of the text no space is added, so the timestamp begins the
                        // comment.
                        if (stEdit1 != 0) {
                            char charBeforeCursor = editableCommentBuild.charAt(stEdit1 - 1);
                            // A space is added unless the preceding character is a space, newline,
                            // carriage return, hyphen or underscore.
                            if (new String(new char[]{' ', '\n', '\r', '-', '_'}).indexOf(charBeforeCursor) == -1) {
                                addSpaceToCurrentComment = true;
                            } else {
                                addSpaceToCurrentComment = false;
                            }
                        }

                        // Rounds to the nearest whole second: 3,723,600 ms gives 3724 s, which
                        // splits into 1 hour, 2 minutes and 4 seconds, shown as 1:02:04; 65,499 ms
                        // gives 65 s, shown as 1:05.
                        long toMillis = (durationOfVideoToClip.toMillis() + 500) / 1000;

                        long hours = toMillis / 3600;
                        long seconds = toMillis % 60;
                        long minutes = (toMillis % 3600) / 60;

                        String formattedDuration;
                        if (hours > 0) {
                            formattedDuration = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
                        } else {
                            formattedDuration = String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
                        }

                        String spaceBeforeTimestamp = addSpaceToCurrentComment == true ? " " : blobId;
                        // The current selection, or just the cursor position when nothing is
                        // selected, is replaced by the optional space, the timestamp and a
                        // trailing space.
                        editableCommentBuild.replace(stEdit1, endEdit, spaceBeforeTimestamp + formattedDuration + ' ');

                        InteractionLogger2 interactionLoggerRef = (InteractionLogger2) this.context;
                        // Logging is optional; the text has already been changed when no logger is
                        // present.
                        if (interactionLoggerRef == null) {
                            return;
                        }

                        interactionLoggerRef.logInteraction(
                                InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                                new VisualElementWrapper((VeType) this.payload),
                                null
                        );
                        return;
                    }
                    return;
                }
                return;
            default: {
                CpusetStateProbe probe = (CpusetStateProbe) this.payload;
                String content = "";
                int state;
                // Reads the state file; if that fails, the state depends on whether the file exists.
                try {
                    // A single read of at most 128 bytes; any longer content is not seen by the
                    // parser.
                    byte[] buffer = new byte[128];
                    FileInputStream stream = new FileInputStream(probe.path);
                    int read;
                    try {
                        read = stream.read(buffer);
                    } catch (Throwable t) {
                        // The stream is handed to CloseHelper on both the throwing path and the
                        // normal path before the result is used.
                        CloseHelper.closeFinally(stream, t);
                        throw t;
                    }
                    CloseHelper.closeFinally(stream, null);
                    // If read returns zero or -1, as for an empty file, content stays empty and is
                    // parsed as such.
                    if (read > 0) {
                        Charset charset = StandardCharsets.US_ASCII;
                        content = new String(buffer, 0, read, charset);
                    }
                    state = CpusetStateProbe.parseState(content);
                } catch (Exception e) {
                    // A read failure gives state 8 when the file does not exist and state 9 when
                    // it exists but could not be read.
                    if (true != new File(probe.path).exists()) {
                        state = 8;
                    } else {
                        state = 9;
                    }
                }

                ActivityWatcher watcher = (ActivityWatcher) this.context;
                CallbackToFutureAdapter.Completer resultHandle = (CallbackToFutureAdapter.Completer) this.target;
                // The state is recorded before deciding, so every probe run logs what it saw.
                probe.recordState(state);
                Boolean stateResult = CpusetStateProbe.resultFor(state);
                // A definite answer completes the future right away and stops any watcher.
                if (stateResult != null) {
                    probe.recordOutcome(4);
                    resultHandle.set(stateResult);
                    if (watcher != null) {
                        watcher.stop();
                    }
                    break;
                }
                // With no answer yet and a watcher present, the watcher is marked pending and
                // dispatched if it has already started, then the probe keeps listening on the main
                // executor for a later change.
                if (watcher != null) {
                    probe.recordOutcome(5);
                    watcher.pending.set(true);
                    if (watcher.started.get()) {
                        watcher.dispatch();
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    Executor mainExecutor = probe.context.getMainExecutor();
                    CpusetStateProbe.listenForChanges(mainExecutor, watcher, sdkInt < 34 ? 1 : newerSdkMode, resultHandle, 0);
                    break;
                }
                // With no answer and no watcher to wait on, the future completes with false.
                resultHandle.set(Boolean.FALSE);
                break;
            }
        }
    }
}
