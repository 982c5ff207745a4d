/*
 * Relays lifecycle callbacks into the holder's pendingCallbacks subject. Resume and pause are
 * emitted as events, destroy completes the stream, and create, start and stop do nothing.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

public final class FragmentLifecycleRelay implements LifecycleCallbacks {
    final ChoreographerFrameTracker holder;

    public FragmentLifecycleRelay(ChoreographerFrameTracker holder) {
        this.holder = holder;
    }

    @Override
    public final void onCreate(LifecycleSource owner) {
    }

    @Override
    public final void onStart(LifecycleSource owner) {
    }

    /**
     * Each emission goes to whatever is subscribed to the subject at that moment.
     */
    @Override
    public final void onResume(LifecycleSource owner) {
        ((PublishSubject) this.holder.pendingCallbacks).onNext(FragmentLifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onPause(LifecycleSource owner) {
        ((PublishSubject) this.holder.pendingCallbacks).onNext(FragmentLifecycleEvent.ON_PAUSE);
    }

    @Override
    public final void onStop(LifecycleSource owner) {
    }

    /**
     * Completing the subject ends the stream, so a PublishSubject ignores any resume or pause
     * emitted after destroy.
     */
    @Override
    public final void onDestroy(LifecycleSource owner) {
        ((PublishSubject) this.holder.pendingCallbacks).onComplete();
    }
}
