/*
 * Reacts to each value from a session state flow by marking the session active and firing its
 * onSettled callback. When built with cleanup set, it also cancels and releases the session's
 * loop, but only while that loop is still the Job this collector was given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function0;

final class AnimationStopCollector implements FlowCollector {

    final RiveSession session;
    final boolean cleanup;
    final Job animation;

    public AnimationStopCollector(RiveSession session, boolean cleanup, Job animation) {
        this.session = session;
        this.cleanup = cleanup;
        this.animation = animation;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        session.active = true;
        Function0 onSettled = session.onSettled;
        if (onSettled != null) {
            onSettled.invoke();
        }
        if (cleanup) {
            LoopState state = session.state;
            if (state instanceof ActiveSessionState) {
                ActiveSessionState activeSession = (ActiveSessionState) state;

                // This is an identity check against the captured Job, so a loop started meanwhile
                // keeps running and its state is left untouched.
                if (activeSession.loopJob == animation) {
                    animation.cancel(null);
                    SessionKey updated = SessionKey.copy(activeSession.session, null, null, animation, 31);
                    session.state = new ReleasedSessionState(updated);
                    if (session.resumePending) {
                        session.resumeIfVisible();
                    }
                }
            }
        }

        return (Unit.INSTANCE);
    }
}
