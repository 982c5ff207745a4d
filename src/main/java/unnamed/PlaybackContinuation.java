/*
 * Kotlin coroutine continuation for QueuePlaybackLoaderNavigator.isValidIndex. When invoked, it
 * stores the resumed result, flags label and calls isValidIndex again with itself, so the owner
 * reads result and label to continue where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class PlaybackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final QueuePlaybackLoaderNavigator owner;

    Object result;
    int index;
    int label;

    public PlaybackContinuation(QueuePlaybackLoaderNavigator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= 0x80000000;
        // The 0 index passed here comes only from this resume path; the owner resumes from its
        // saved state.
        Object outcome = this.owner.isValidIndex(0, this);
        return outcome;
    }
}
