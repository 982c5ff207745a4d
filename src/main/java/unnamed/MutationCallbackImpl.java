/*
 * Routes a mutation result to one of three targets chosen by clientId. With 0 it completes a
 * future with an OwnerRef; with 1 it updates a SpeechRecognizerSession's refresh and scroll state;
 * with any other value it forwards a TaggedEntries to a MutationSender. For the first and third
 * targets, success is a TaggedEntries with code 0 and failure is the received error. target must
 * have the type its clientId expects, or the cast throws ClassCastException.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class MutationCallbackImpl implements MutationCallback {
    // Selects which of the merged callback behaviours this instance performs.
    private final int clientId;
    /**
     * A Completer, SpeechRecognizerSession or MutationSender, depending on clientId.
     */
    final Object target;

    public MutationCallbackImpl(Object target, int clientId) {
        this.clientId = clientId;
        this.target = target;
    }

    @Override // unnamed.MutationCallback
    public final void onComplete() {
        int kind = this.clientId;
        if (kind == 0) {
            // Wraps a code-0 entry in OwnerRef.detail, with bit 1 of owner as its presence flag,
            // and completes the future with it.
            GeneratedMessageLite.Builder responseBuilder = OwnerRef.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder entryBuilder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(entryBuilder);
            ((TaggedEntries)BuilderAccess.instance(entryBuilder)).code = 0;
            TaggedEntries entry = (TaggedEntries)entryBuilder.build();
            BuilderAccess.copyOnWrite(responseBuilder);
            ((OwnerRef)BuilderAccess.instance(responseBuilder)).detail = entry;
            ((OwnerRef)BuilderAccess.instance(responseBuilder)).owner |= 1;
            OwnerRef response = (OwnerRef)responseBuilder.build();
            CallbackToFutureAdapter.Completer controller = (CallbackToFutureAdapter.Completer)this.target;
            controller.set(response);
        } else if (kind != 1) {
            GeneratedMessageLite.Builder builder = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ((TaggedEntries)BuilderAccess.instance(builder)).code = 0;
            TaggedEntries entry2 = (TaggedEntries)builder.build();
            MutationSender sender = (MutationSender)this.target;
            sender.send(entry2);
        } else {
            SpeechRecognizerSession session = (SpeechRecognizerSession)this.target;
            // Acts only while a mutation is marked in progress, so a repeated completion leaves
            // the session untouched.
            if (session.mutationInProgress) {
                SpeechRecognizerSession.clearMutationFlag(session);
                // Behind an experiment flag; sequence is the item count recorded last time.
                // Example: sequence 10 with 13 items now gives diff 3, so it scrolls to position 2
                // and records 13; with no new items nothing moves.
                if (session.experiments.getBooleanFlagFromProvider(258, 45835641L)) {
                    RecyclerView recycler = session.recyclerView;
                    if (recycler != null && recycler.getAdapter() != null) {
                        int count = session.sequence;
                        int latest = recycler.getAdapter().getItemCount();
                        int diff = latest - count;
                        if (diff > 0) {
                            recycler.smoothScrollToPosition(diff - 1);
                            session.sequence = latest;
                        }
                    }
                }
                // canScrollMore is set to true before updateScrollState runs, so that call sees
                // the new value.
                session.updateRefreshState();
                session.canScrollMore = true;
                session.updateScrollState();
            }
        }
    }

    /**
     * On failure, 0 completes the future with the error itself as detail, 1 logs and resets the
     * session, and others forward the error unchanged.
     */
    @Override // unnamed.MutationCallback
    public final void onError(TaggedEntries error) {
        int kind = this.clientId;
        if (kind == 0) {
            GeneratedMessageLite.Builder b = OwnerRef.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(b);
            ((OwnerRef)BuilderAccess.instance(b)).detail = error;
            ((OwnerRef)BuilderAccess.instance(b)).owner |= 1;
            OwnerRef ownerRef = (OwnerRef)b.build();
            CallbackToFutureAdapter.Completer controller = (CallbackToFutureAdapter.Completer)this.target;
            controller.set(ownerRef);
        } else if (kind != 1) {
            MutationSender sender = (MutationSender)this.target;
            sender.send(error);
        } else {
            ((GoogleLogger.Api)((GoogleLogger.Api)((GoogleLogger.Api)SpeechRecognizerSession.logger
                .atSevere()).withCause((Throwable)new RuntimeException(error.message)))
                .withInjectedLogSite("com/google/android/apps/youtube/music/voice/views/VoiceSearchSectionListController$3", 
                    "onError", 527, "VoiceSearchSectionListController.java"))
                    .log("VoiceSearchFragment section list mutation operations error: Code: %s, %s", error.code, error.message);
            // Unlike onComplete, the flag is cleared whether or not a mutation was marked in
            // progress, and canScrollMore and the scroll state are left as they were.
            SpeechRecognizerSession session = (SpeechRecognizerSession)this.target;
            SpeechRecognizerSession.clearMutationFlag(session);
            session.updateRefreshState();
        }
    }
}
