/*
 * Coroutine body that FontLoader.triggerAsyncLoad launches to load one font resource off the
 * caller's thread. It takes the loader's loadMutex and skips all work if a typeface or a failure
 * is already recorded. Otherwise it awaits resourceLoader.checkEnabled and stores the Typeface it
 * returns, or marks the loader failed on null, on a non-cancellation exception or on
 * OutOfMemoryError. label drives resumption: 0 starts, 1 resumes once the mutex is granted, and 2
 * resumes after checkEnabled. The held* fields carry locals across those suspensions, and the
 * mutex is unlocked on every return or throw except the two that return COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.MutexImpl;
import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.CancellationException;
import com.google.common.flogger.GoogleLogger;

final class AsyncFontLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Mutex, loader and context are saved here before each suspension and restored on resume;
     * heldContext is cleared before the second suspension because nothing after it reads the
     * context.
     */
    Object heldMutex;
    Object heldLoader;
    Object heldContext;
    long loadStartTime;
    /**
     * Resume point: 0 on a fresh start, 1 after the mutex lock suspended, and any other value
     * after checkEnabled suspended.
     */
    int label;
    final FontLoader loader;
    final Context context;

    public AsyncFontLoadTask(FontLoader loader, Context context, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh task at label 0 that shares the loader and context; the scope argument is
        // ignored.
        return new AsyncFontLoadTask(this.loader, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object mutex;
        Object loaderRef;
        Object contextRef = null;
        long startTime = -1L;
        boolean resumedAfterLoad = false;
        // The fields are filled before lock is called so that a suspended lock can resume into the
        // label 1 branch with the same values.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            FontLoader fontLoader = this.loader;
            loaderRef = fontLoader;
            contextRef = this.context;
            MutexImpl loadMutex = fontLoader.loadMutex;
            mutex = loadMutex;
            this.heldMutex = mutex;
            this.heldLoader = loaderRef;
            this.heldContext = contextRef;
            this.label = 1;
            // COROUTINE_SUSPENDED means the mutex is not free yet; the coroutine re-enters later
            // with label 1, already holding it.
            if (loadMutex.lock(null, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            contextRef = this.heldContext;
            loaderRef = this.heldLoader;
            mutex = this.heldMutex;
            ResultKt.throwOnFailure(result);
        } else {
            // Re-entered with checkEnabled's outcome in result; the context is no longer needed.
            startTime = this.loadStartTime;
            loaderRef = this.heldLoader;
            mutex = this.heldMutex;
            resumedAfterLoad = true;
        }
        // The mutex is held from here on and released on every exit path.
        try {
            FontLoader fontLoader = (FontLoader) loaderRef;
            // Checked after the lock, so a task queued behind a finished load does not load a
            // second time; a resumed task skips the check because it already passed it.
            if (resumedAfterLoad || (fontLoader.typeface == null && !fontLoader.loadFailed)) {
                Typeface typeface;
                try {
                    if (resumedAfterLoad) {
                        // Rethrows a failure delivered by checkEnabled, so the catch clauses below
                        // turn it into a null typeface.
                        ResultKt.throwOnFailure(result);
                    } else {
                        FontResourceLoader resourceLoader = fontLoader.resourceLoader;
                        int resId = fontLoader.resId;
                        this.heldMutex = mutex;
                        this.heldLoader = loaderRef;
                        this.heldContext = null;
                        this.loadStartTime = -1L;
                        this.label = 2;
                        // result is the Typeface, null, or COROUTINE_SUSPENDED; in the last case
                        // the mutex stays held until the coroutine resumes.
                        result = resourceLoader.checkEnabled((Context) contextRef, resId, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        startTime = -1L;
                    }
                    typeface = (Typeface) result;
                } catch (Exception e) {
                    // Cancellation is rethrown so the coroutine cancels normally; the outer catch
                    // still unlocks the mutex.
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                    typeface = null;
                } catch (OutOfMemoryError e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) FontLoader.logger.atWarning()).withCause(e)
                            .withInjectedLogSite("com/google/android/libraries/youtube/proto/formatted/font/engine/FontLoader",
                            "triggerAsyncLoad$<anonymous>$<anonymous>", 337, "FontLoader.kt"))
                            .log("OOM loading font asynchronously for resId=%d", fontLoader.resId);
                    typeface = null;
                }
                if (startTime >= 0L) {
                    fontLoader.clock.getMillis();
                }
                // Writes under the loader's monitor, the same one FontLoader.loadTypeface holds on
                // its synchronous path; a typeface already stored there is kept and is neither
                // replaced nor marked failed.
                synchronized (fontLoader) {
                    if (fontLoader.typeface == null) {
                        if (typeface == null) {
                            FontLoader.markFailed(fontLoader);
                        } else {
                            fontLoader.typeface = typeface;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            ((MutexImpl) mutex).unlock(null);
            // sneakyThrow rethrows t unchanged, checked throwables included, without wrapping it.
            throw sneakyThrow(t);
        }
        ((MutexImpl) mutex).unlock(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
        // Runs a new task from label 0 with Unit as the initial result.
        return ((AsyncFontLoadTask) continuation).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The cast to the unchecked type parameter lets any Throwable escape without a throws clause;
     * the RuntimeException return type only makes "throw sneakyThrow(t)" compile and is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
