package unnamed;

import kotlinx.coroutines.CoroutineScope;
import app.rive.v1.RiveLog;
import app.rive.v1.core.CommandQueue;
import app.rive.v1.runtime.kotlin.core.Rive;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.flogger.GoogleLogger;

/**
 * Initializes the global state of the rive-android library.
 *
 * <p>The C++ environment is initialized at most once per process. The initialization is lazy and
 * thread-safe using double-checked locking.
 */
public final class RiveAnimationInitializer {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveAnimationInitializer");

    /**
     * Volatile so the unlocked first check sees an initialization finished on another thread.
     */
    private volatile boolean initialized = false;
    private final Object initLock = new Object();
    public final Object lock = new Object();
    public CommandQueue commandQueue;

    /**
     * Fails fast on a null scope. The scope is not kept.
     */
    public RiveAnimationInitializer(CoroutineScope lifecycleScope) {
        lifecycleScope.getClass();
        new AtomicBoolean(false);
    }

    /**
     * Installs the Rive logger and initializes the Rive C++ environment if this has not been done
     * yet. Later calls return immediately.
     */
    public final void initializeRive() {
        if (!this.initialized) {
            synchronized (this.initLock) {
                if (!this.initialized) {
                    RiveLog.INSTANCE.setLogger(RiveLogSink.INSTANCE);
                    // C++ initialization is guarded by process-wide state, so several initializer
                    // instances still call initializeCppEnvironment only once.
                    InitState initState = InitStateHolder.initState;

                    if (!initState.initialized) {
                        synchronized (initState.lock) {
                            if (!initState.initialized) {
                                Rive.initializeCppEnvironment();
                                // The flag is set only after initializeCppEnvironment returns. If
                                // it throws, the flag stays false and the next call tries again.
                                initState.initialized = true;
                            }
                        }
                    }
                    // Set last, so a failure anywhere above leaves this instance uninitialized.
                    this.initialized = true;
                }
            }
        }
    }
}
