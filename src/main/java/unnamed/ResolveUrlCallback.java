/*
 * Handles a URL-resolve result for search-driven playback and reports the outcome through the
 * result SingleSubject. A failure, or a response without the endpoint field, completes the subject
 * with ModeLabels.oneMode; otherwise the endpoint, optionally carrying the stored payload, goes to
 * owner.playCommand along with the subject and extras, leaving completion to that call.
 */
package unnamed;

import io.reactivex.subjects.SingleSubject;

import android.os.Bundle;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.FutureCallback;

final class ResolveUrlCallback implements FutureCallback {
    public final SingleSubject result;
    private final byte[] payload;
    private final Bundle extras;
    final MediaSessionPlayerController owner;

    public ResolveUrlCallback(MediaSessionPlayerController controller, Bundle bundle, byte[] bArr) {
        this.owner = controller;
        // Created up front so callers can subscribe before the future finishes; a SingleSubject
        // keeps only the first success.
        this.result = SingleSubject.create();
        this.extras = bundle;
        this.payload = bArr;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The message goes to both the error reporter and the severe log, and the subject still
        // completes with a value rather than an error.
        String errMsg = String.format("MediaServices onPlayFromSearch ResolveUrl failed: %s", th.getMessage());
        ErrorReportConfig.report(Severity.ERROR, LogCategory2.music, errMsg);
        ((GoogleLogger.Api) ((GoogleLogger.Api) MediaSessionPlayerController.LOG.atSevere().with(LogTags.TAG, "MediaSessionPlayerCtlr"))
                .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionPlayerController$ResolveUrlCallback",
                "onFailure", 1467, "MusicMediaSessionPlayerController.java")).log("%s", errMsg);
        this.result.onSuccess(ModeLabels.oneMode);
    }

    public final void onSuccess(ResolveUrlResponse uriResolveResponse) {
        // check field 2 bit
        if ((uriResolveResponse.bitField0 & 2) != 0) {
            EndpointCommand cmd = uriResolveResponse.first;
            // A set flag with a null field falls back to the default command, so playCommand never
            // receives null.
            if (cmd == null) {
                cmd = EndpointCommand.DEFAULT_INSTANCE;
            }

            byte[] payload = this.payload;
            if (payload != null) {
                GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) cmd.toBuilder();
                // copyFrom copies the array, so later changes to the payload array do not reach
                // the built command.
                ByteString byteString = ByteString.copyFrom(payload);
                BuilderAccess.copyOnWrite(builder);
                EndpointCommand instance = (EndpointCommand) BuilderAccess.instance(builder);
                // Setting bit 1 records the payload field as present alongside the assignment.
                instance.bitField0 |= 1;
                instance.payload = byteString;
                cmd = (EndpointCommand) builder.build();
            }

            this.owner.playCommand(this.result, cmd, this.extras);
        } else {
            this.result.onSuccess(ModeLabels.oneMode);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // Entry point for the untyped interface; a value that is not a ResolveUrlResponse throws
        // ClassCastException.
        onSuccess((ResolveUrlResponse) o);
    }
}
