/*
 * Kotlin coroutine continuation for QueuePlaybackLoaderNavigator.startPlayback. When invoked, it
 * keeps the resumed result, flags label and calls startPlayback again with itself, so the owner
 * resumes from the state kept here. Both null arguments are passed on every resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class QueueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final QueuePlaybackLoaderNavigator owner;

    PlaybackState currentState;
    Object result;
    PlaybackRequest currentItem;
    int label;

    public QueueContinuation(QueuePlaybackLoaderNavigator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= 0x80000000;
        Object outcome = this.owner.startPlayback(null, null, this);
        return outcome;
    }
}
