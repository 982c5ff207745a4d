/*
 * Supplies the Typeface for one font resource, either by loading it on the calling thread or by
 * launching AsyncFontLoadTask in the given scope. Until the load finishes, callers get the
 * fallback source's typeface. typeface and loadFailed are volatile so they can be read without a
 * lock, and they are written under this object's monitor. Once either is set, loadTypeface returns
 * the typeface or the fallback without loading again. loadStarted lets only one async launch
 * through, and loadMutex serializes the async task body.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.sync.MutexImpl;
import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineExceptionHandler;
import com.google.common.flogger.GoogleLogger;

public final class FontLoader implements TypefaceSource {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/proto/formatted/font/engine/FontLoader");
    public volatile Typeface typeface;
    public volatile boolean loadFailed;
    public final int resId;
    public final FontResourceLoader resourceLoader;
    private final CoroutineScope scope;
    private final CoroutineContext loadContext;
    private final TypefaceSource fallback;
    public final Clock5 clock;
    /**
     * Set by the first triggerAsyncLoad caller and reset only when launching throws.
     */
    public final AtomicBoolean loadStarted;
    public final MutexImpl loadMutex;
    private final CoroutineExceptionHandler exceptionHandler;

    public FontLoader(int resId, FontResourceLoader resourceLoader, CoroutineScope scope, CoroutineContext loadContext, TypefaceSource fallback, Clock5 clock) {
        this.resId = resId;
        this.resourceLoader = resourceLoader;
        this.scope = scope;
        this.loadContext = loadContext;
        this.fallback = fallback;
        this.clock = clock;
        this.loadStarted = new AtomicBoolean(false);
        this.loadMutex = new MutexImpl(false);
        CoroutineContext.Key key = CoroutineExceptionHandler.Key;
        this.exceptionHandler = new FontLoadExceptionHandler(key, this);
    }

    /**
     * A plain write; every caller in this code holds the loader's monitor.
     */
    public static final void markFailed(FontLoader fontLoader) {
        fontLoader.loadFailed = true;
    }

    /**
     * Returns null when loading fails with a non-cancellation exception or with OutOfMemoryError,
     * which is logged; CancellationException propagates to the caller.
     */
    private final Typeface fetchFontSynchronously(Context context) {
        try {
            return FontResourceLoader.loadFont(context, this.resId);
        } catch (Exception e) {
            if (e instanceof CancellationException) {
                throw e;
            }
        } catch (OutOfMemoryError e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e)
                    .withInjectedLogSite("com/google/android/libraries/youtube/proto/formatted/font/engine/FontLoader",
                    "fetchFontSynchronously", 293, "FontLoader.kt")).log("OOM loading font synchronously for resId=%d", this.resId);
        }
        return null;
    }

    private final void triggerAsyncLoad(Context context) {
        CoroutineScope scope = this.scope;
        // compareAndSet lets only one caller launch; an inactive scope launches nothing and leaves
        // loadStarted false, so a later call can try again.
        if (CoroutineScopeKt.isActive(scope) && this.loadStarted.compareAndSet(false, true)) {
            Job parentJob = (Job) scope.getCoroutineContext().get(Job.Key);
            // A child of the scope's job, so cancelling the scope cancels the load.
            CompletableJob job = JobKt.Job(parentJob);
            try {
                // The context combines loadContext, the child job and the exception handler, which
                // records failures that the task itself does not catch.
                BuildersKt.launch(scope, this.loadContext.plus(job).plus(this.exceptionHandler), CoroutineStart.DEFAULT, new AsyncFontLoadTask(this, context, null))
                        .x(new CallbackAdapter10(this, job, 7));
            } catch (Exception e) {
                // The launch failed, so the child job is completed and loadStarted reset; only a
                // CancellationException leaves loadFailed unset, so only then can a later call
                // relaunch.
                this.loadStarted.set(false);
                job.complete();
                if (!(e instanceof CancellationException)) {
                    synchronized (this) {
                        this.loadFailed = true;
                    }
                }
            } catch (OutOfMemoryError e) {
                this.loadStarted.set(false);
                job.complete();
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e)
                        .withInjectedLogSite("com/google/android/libraries/youtube/proto/formatted/font/engine/FontLoader",
                        "triggerAsyncLoad", 367, "FontLoader.kt")).log("OOM launching font load for resId=%d", this.resId);
                synchronized (this) {
                    this.loadFailed = true;
                }
            }
        }
    }

    @Override
    public final Typeface getLoadedTypeface() {
        return this.typeface;
    }

    // Loads on the calling thread when synchronous, otherwise starts an async load and returns the fallback meanwhile.
    @Override
    public final Typeface loadTypeface(Context context, boolean synchronous) {
        Typeface current;
        // The loaders and the async task receive the application context; the given context is
        // used when that is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        // Fast path that reads the volatile fields without a lock.
        Typeface loaded = this.typeface;
        if (loaded != null) {
            return loaded;
        }
        if (this.loadFailed) {
            return this.fallback.getTypeface(applicationContext);
        }
        // Non-blocking path: at most one launch happens, and every such call returns the fallback,
        // including the call that launched the load.
        if (!synchronous) {
            triggerAsyncLoad(applicationContext);
            return this.fallback.getTypeface(applicationContext);
        }
        // Rechecks under the monitor so that concurrent synchronous callers fetch only once; the
        // monitor is held during the fetch, so the async task's final write and the exception
        // handler wait for it.
        synchronized (this) {
            current = this.typeface;
            if (current != null) {
                return current;
            }
            if (this.loadFailed) {
                return this.fallback.getTypeface(applicationContext);
            }
            Typeface fetched = fetchFontSynchronously(applicationContext);
            if (fetched != null) {
                this.typeface = fetched;
                return fetched;
            }
            // A null fetch is permanent: loadFailed stays set and later calls go straight to the
            // fallback.
            this.loadFailed = true;
            return this.fallback.getTypeface(applicationContext);
        }
    }

    @Override
    public final Typeface getTypeface(Context context) {
        return loadTypeface(context, false);
    }
}
