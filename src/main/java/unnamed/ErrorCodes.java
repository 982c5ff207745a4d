package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * Helpers over a RiveSession's loop states. stateIndex numbers the states for a switch: 0 Active,
 * 1 Loading, 2 to 4 the others; any other state gives -1.
 */
public final class ErrorCodes {

    private ErrorCodes() {
    }

    public static int stateIndex(LoopState state) {
        if (state instanceof Active) {
            return 0;
        }
        if (state instanceof Loading) {
            return 1;
        }
        // placeholder: the order of Paused, PendingCleanup and Idle (2 to 4) is not shown by callers.
        if (state instanceof Paused) {
            return 2;
        }
        if (state instanceof PendingCleanup) {
            return 3;
        }
        if (state instanceof Idle) {
            return 4;
        }
        return -1;
    }

    /** A stopped Active state keeps its content as a Paused state, ready to be resumed. */
    public static Paused toReadyState(Active active) {
        return new Paused(active.session);
    }

    /** Activates a Paused state's content in scope with loopJob as its render loop. */
    public static Active activate(Paused paused, CoroutineScope scope, Job loopJob) {
        return paused.session.activate(scope, loopJob);
    }

    public static RiveNativeSession rendererOf(Paused paused) {
        return paused.getNativeSession();
    }

    /** The native session that a session state's content holds. */
    public static RiveNativeSession nativeSessionOf(NativeSessionState state) {
        return state.getSession().nativeSession;
    }

    public static SessionKey keyOf(NativeSessionState state) {
        return state.getSession().key;
    }

    /** Cleanup keeps the state's content and waits on cleanupJob. */
    public static PendingCleanup beginCleanup(NativeSessionState state, Job cleanupJob) {
        return new PendingCleanup(state.getSession(), cleanupJob);
    }

    /** The content's scope with context added to it. */
    public static CoroutineScope scopeFor(NativeSessionState state, CoroutineContext context) {
        return CoroutineScopeKt.plus(state.getSession().activeScope, context);
    }

    /** The job of the scope that the content was activated in; null where none was kept. */
    public static Job loopJobOf(NativeSessionState state) {
        return state.getSession().activeJob;
    }
}
