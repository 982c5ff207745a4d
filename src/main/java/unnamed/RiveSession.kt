/*
 * Owns one Rive animation for a host view. mount checks its inputs and then takes one of three
 * paths: it reuses a loaded session with the same key, swaps the configuration of a load already
 * running for that key, or tears down and starts a fresh load on the worker context. The volatile
 * state field moves between Idle, Loading, Paused, Active and PendingCleanup. resume starts the
 * visible render loop only when the poller is held, bounds are non-empty and the lifecycle is
 * resumed. pause and reset cancel scopes and pass native teardown to a cleanup scope on the worker
 * context. The property cache, image loader and font loader are wired in init, so every change
 * they report reaches changeListener.
 */
package unnamed

import com.google.common.flogger.GoogleLogger
import dagger.hilt.EntryPoints

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Mounts a Rive source, follows a lifecycle and drives the rendering of its [RiveCanvasSession]. */
class RiveSession(context: Context) {

    @JvmField
    var hasDrawn = false

    /**
     * Read by applyAutoMode: true selects AutoPlayMode.Automatic and false selects
     * AutoPlayMode.Off.
     */
    @JvmField
    var autoModeEnabled = false

    /**
     * True while this session holds one reference on the shared worker poller. It guards
     * acquirePoller and releasePoller, so each session adds at most one to the count. resume and
     * observeProperties check it before doing any work.
     */
    private var pollerAcquired = false
    /**
     * The render loop most recently launched by startRendering. The next loop cancels and joins it
     * before rendering, so a new loop waits for the old one to finish.
     */
    private var renderJob: Job? = null
    /**
     * Stored as given; invalidateCallback wraps it so that it runs through runOnMain.
     */
    private var invalidateListener: (() -> Unit)? = null

    @JvmField
    var eventLogger: ActionLoggerInstance? = null

    @JvmField
    var lifecycleHolder: SessionLifecycleBinding? = null

    /**
     * Reapplies the configuration when mount reuses a loaded session. The next such mount cancels
     * it, and so does reset.
     */
    @JvmField
    var restoreJob: Job? = null

    /**
     * Cancelled by reset, and also passed to releaseAsync, which joins it before native resources
     * close.
     */
    @JvmField
    var pendingJob: Job? = null

    /**
     * Called through the lambdas set in init by the property cache and both asset loaders, and
     * directly by advanceFrame. reset(false) clears it.
     */
    @JvmField
    var changeListener: (() -> Unit)? = null

    @JvmField
    var lastConfigure: (suspend () -> SessionController)? = null

    /**
     * Set when startRendering runs a loop with visible false; cleared by reset.
     */
    @JvmField
    var renderedHidden = false

    /**
     * The loop started by startVisibleRendering. While it is active, resume does not start another
     * loop and only sets resumePending.
     */
    @JvmField
    var visibleRenderJob: Job? = null

    /**
     * Set when resume is called while visible rendering already runs or the poller is not held.
     * Cleared by reset and by a resume whose render checks pass.
     */
    @JvmField
    var resumePending = false

    @JvmField
    var propertyChangedListener: ((String, RiveDataBindingField) -> Unit)? = null

    @JvmField
    var eventListener: ((String, RiveDataBindingField) -> Unit)? = null

    /**
     * The last accepted mount arguments. reset(true) keeps them and reset(false) drops them.
     */
    @JvmField
    var mountRequest: PendingMountConfig? = null

    @JvmField
    val clock: Clock5

    @JvmField
    val config: ValuePair

    @JvmField
    val uiContext: CoroutineContext

    @JvmField
    val workerContext: CoroutineContext

    @JvmField
    val fileCache: RiveSourceFetcher

    private val interactionLoggerFactory: LatencyActionLoggerFactory?

    @JvmField
    val featureEnabled: Boolean

    @JvmField
    val dispatcher: Dispatcher2

    private val workerPoller: RiveWorkerPoller
    private val assetProvider: RiveSharedFontCache

    /**
     * Runs on uiContext under a SupervisorJob, so one failing child does not cancel the others.
     * runOnMain and the deferred teardown in pause launch here.
     */
    @JvmField
    val scope: CoroutineScope

    /**
     * Runs on workerContext and is not cancelled by reset, so the native close launched by
     * releaseAsync goes on after the session scopes are cancelled.
     */
    private val cleanupScope: CoroutineScope

    /**
     * Volatile, so a read on another thread sees the latest assignment. reset always puts it back
     * to Idle.IDLE.
     */
    @Volatile
    @JvmField
    var state: LoopState

    @JvmField
    val controller: RivePropertyCache

    @JvmField
    val propertyBinder: RiveImageAssetLoader

    @JvmField
    val assetBinder: RiveFontAssetLoader

    /**
     * Empty until setBounds is called. canRender returns false while it is empty.
     */
    @JvmField
    val bounds: Rect

    init {
        val applicationContext = context.applicationContext
        // Every dependency comes from the Hilt entry point on the application context, so the
        // session itself needs no injection.
        val entryPoint = EntryPoints.get(applicationContext, RiveEntryPoint::class.java)

        val clock = entryPoint.clock()
        val config = entryPoint.config()
        val uiContext = entryPoint.uiContext()
        val workerContext = entryPoint.workerContext()
        val fileCache = entryPoint.fileCache()
        val loggerFactory = entryPoint.interactionLoggerFactory().getOrNull()
        val featureFlags = entryPoint.featureFlags()
        // Read once here, so the value stays fixed for the life of this session.
        val enabled = featureFlags.getBoolean(1073830966)
        val workerPoller = entryPoint.workerPoller()
        val assetProvider = entryPoint.assetProvider()
        this.clock = clock
        this.config = config
        this.uiContext = uiContext
        this.workerContext = workerContext
        this.fileCache = fileCache
        this.interactionLoggerFactory = loggerFactory
        this.featureEnabled = enabled
        this.dispatcher = frameClock
        this.workerPoller = workerPoller
        this.assetProvider = assetProvider
        scope = CoroutineScope(SupervisorJob() + this.uiContext)
        cleanupScope = CoroutineScope(SupervisorJob() + this.workerContext)
        // Each session starts idle; only mount leaves this state.
        state = Idle.IDLE
        val stateMachineController = RivePropertyCache(scope)
        // The lambda reads changeListener at call time, so a listener set or cleared later still
        // applies.
        stateMachineController.onChange = { changeListener?.invoke() }
        this.controller = stateMachineController
        val binder = RiveImageAssetLoader(this.fileCache, this.workerContext, this.uiContext)
        binder.onPropertyChanged = { changeListener?.invoke() }
        binder.imageListener = TwoArgumentCallback(this, 5) as (String, Asset) -> Unit
        binder.onChanged = { changeListener?.invoke() }
        propertyBinder = binder
        val assets = RiveFontAssetLoader(this.fileCache, this.workerContext, this.uiContext, this.assetProvider)
        assets.onChanged = { changeListener?.invoke() }
        assetBinder = assets
        bounds = Rect()
    }

    /**
     * Created on first use through propertyObserver, because it needs the fully built session.
     */
    private val lazyPropertyObserver: RivePropertyObserver by lazy { RivePropertyObserver(this) }

    @JvmField
    var autoPlay = true

    /**
     * Attaches to [lifecycle], or to an always-resumed lifecycle of its own when [lifecycle] is null,
     * and returns the lifecycle now in use.
     */
    private fun attachLifecycle(lifecycle: Lifecycle?): Lifecycle {
        val holder = lifecycleHolder
        if (lifecycle != null) {
            // A new observer is added when the lifecycle differs by identity, or when the current
            // binding has no observer, as with a self-owned registry.
            if (holder == null || holder.lifecycle !== lifecycle || holder.observer == null) {
                detachLifecycle()
                // Events delivered while the observer is being added are ignored.
                var registering = true
                // Every later lifecycle event calls resume, which checks the render conditions
                // itself.
                val observer = LifecycleEventObserver { _, _ ->
                    if (!registering) {
                        resume()
                    }
                }
                // addObserver dispatches catch-up events to bring the new observer to the
                // lifecycle's current state. The flag makes those synchronous events skip resume.
                try {
                    lifecycle.addObserver(observer)
                } finally {
                    registering = false
                }
                lifecycleHolder = SessionLifecycleBinding(lifecycle, observer, null, null)
            }
            return lifecycle
        }
        // A self-owned registry already in use is returned as it is, not recreated.
        if (holder?.localRegistry != null) {
            return holder.lifecycle
        }
        detachLifecycle()
        val owner = LifecycleOwnerAdapter(this)
        val registry = LifecycleRegistry(owner)
        // Set to RESUMED so that, without a host lifecycle, canRender depends only on bounds.
        registry.currentState = Lifecycle.State.RESUMED
        lifecycleHolder = SessionLifecycleBinding(registry, null, registry, owner)
        return registry
    }

    private fun detachLifecycle() {
        val holder = lifecycleHolder
        if (holder != null) {
            val observer = holder.observer
            if (observer != null) {
                holder.lifecycle.removeObserver(observer)
            }
            // A self-owned registry is moved to DESTROYED; a host lifecycle only loses this
            // session's observer.
            holder.localRegistry?.currentState = Lifecycle.State.DESTROYED
            lifecycleHolder = null
        }
    }

    /**
     * Mounts [source] for [componentKey] and attaches to [lifecycle].
     *
     * [componentKey] and the cache key of [source] must not be empty.
     * [configure] produces the properties and collections applied to the session.
     */
    fun mount(
        lifecycle: Lifecycle?,
        componentKey: String,
        source: RiveSource,
        interactionType: Int,
        loggingData: LoggingData?,
        autoPlay: Boolean,
        configure: suspend () -> SessionController,
    ) {
        // Both strings form the SessionKey that decides reuse, so empty values are rejected before
        // any state changes.
        require(componentKey.length > 0) { "componentKey must not be empty" }
        require(source.cacheKey().length > 0) { "source.cacheKey must not be empty" }
        // Before Android Q the call logs a warning and returns, leaving the state, listeners and
        // poller untouched.
        if (!SharedHelpers.isAndroidQOrLater()) {
            LOGGER.atWarning().withInjectedLogSite(
                /* className = */ "com/google/android/libraries/youtube/rendering/rive/pinned/RiveSession",
                /* methodName = */ "mount",
                /* line = */ 369,
                /* fileName = */ "RiveSession.kt"
            ).log("Device does not support RiveCanvasSession (Requires API 29+ & Hardware Bitmaps). Skipping mount.")
            return
        }
        this.autoPlay = autoPlay
        val key = SessionKey(componentKey, source.cacheKey())
        // Stored before any branch, so the reset(true) below keeps it.
        mountRequest = PendingMountConfig(componentKey, source, configure as Function1<*, *>)
        // Adds a reference only once per session, because pollerAcquired guards it.
        acquirePoller()
        val currentState = state
        // A load already running for the same key keeps its scope and job; only the configuration
        // it will use is replaced.
        if (currentState is Loading) {
            val currentKey = currentState.key
            if (currentKey == key) {
                // The same source is already loading; only the configuration is replaced.
                state = Loading(
                    currentKey,
                    currentState.source,
                    currentState.activeScope,
                    currentState.loadJob,
                    configure as Function1<*, *>
                )
                return
            }
        }
        // A loaded session with the same key (paused, active or pending cleanup) is reused instead
        // of being loaded again.
        val loaded = state as? NativeSessionState
        if (loaded != null && loaded.key == key) {
            // Cancels a deferred teardown scheduled by pause, so a quick remount keeps the native
            // session.
            cancelPendingRelease()
            applyAutoMode(loaded.nativeSession)
            // Only an Active state has a render loop to keep, and a loop that has finished counts
            // as none.
            var existingJob = (loaded as? Active)?.loopJob
            if (existingJob == null || !existingJob.isActive) {
                existingJob = null
            }
            // The kept loop is dropped when the lifecycle differs by identity, or when a visible
            // loop runs while autoPlay is true, or when none runs while autoPlay is false.
            if (currentLifecycle() !== lifecycle || (if (isVisibleRenderActive()) autoPlay else !autoPlay)) {
                existingJob?.cancel()
                existingJob = null
            }
            val lifecycleToAttach = attachLifecycle(lifecycle)
            val newScope = loaded.scopeFor(uiContext)
            val content = AllocatedSession.copy(loaded.session, newScope, configure as Function1<*, *>, null, 39)
            // A surviving loop keeps the state Active under the new scope; otherwise the state is
            // Paused until resume.
            state = if (existingJob != null) {
                content.activate(newScope, existingJob)
            } else {
                Paused(content)
            }
            // Only the newest reuse applies its configuration; an older restore still running is
            // cancelled.
            restoreJob?.cancel()
            restoreJob = newScope.launch {
                applyProperties(runConfigure(configure), loaded.nativeSession)
                // Rendering resumes only after the new configuration has been applied and the
                // render checks pass.
                if (canRender(lifecycleToAttach)) {
                    resume()
                }
            }
            return
        }
        // Anything loaded or loading under another key is torn down, but the mount request stored
        // above is kept.
        if (state !is Idle) {
            reset(true)
        }
        // Types 0 and 1 keep the current logger. Any other type sends ACTION_ABANDONED to the old
        // logger and installs a new one from the factory, or null when there is no factory. For
        // example, type 3 creates a logger for 3 with loggingData applied.
        var newAction = interactionType
        if (newAction != 0) {
            if (newAction == 1) {
                newAction = 0
            }
            if (newAction != 0) {
                eventLogger?.onEvent(PerformanceEvent.ACTION_ABANDONED)
                val factory = interactionLoggerFactory
                val newLogger: ActionLoggerInstance?
                if (factory != null) {
                    newLogger = factory.createLogger(newAction)
                    if (loggingData != null) {
                        newLogger.setLoggingData(loggingData)
                    }
                } else {
                    newLogger = null
                }
                eventLogger = newLogger
            }
        }
        val lifecycleToAttach = attachLifecycle(lifecycle)
        val logger = eventLogger
        // The load gets its own scope with a plain Job on uiContext, while the coroutine runs on
        // workerContext. reset cancels this scope through the Loading state.
        val loadScope = CoroutineScope(Job() + uiContext)
        val job = loadScope.launch(workerContext, block = SessionMountCoroutine(this, configure as Function1<*, *>, source, loadScope, lifecycleToAttach, key, logger, null) as suspend CoroutineScope.() -> Unit)
        // The state becomes Loading right after the launch, so a same-key mount that arrives
        // before the load finishes only swaps the configuration.
        state = Loading(key, source, loadScope, job, configure as Function1<*, *>)
    }

    /**
     * Stores the values to observe, then starts observing them on renderer.
     */
    fun applyProperties(result: SessionController, renderer: RiveNativeSession) {
        propertyObserver().setValues(result.store as Map<String, RiveDataBindingField>)
        observeProperties(renderer)
    }

    fun currentLifecycle(): Lifecycle? {
        return lifecycleHolder?.lifecycle
    }

    /** The active canvas session, if one is running. */
    @JvmName("getRenderer")
    fun renderer(): RiveNativeSession? {
        return state.nativeSession
    }

    fun propertyObserver(): RivePropertyObserver {
        return lazyPropertyObserver
    }

    /**
     * Re-runs the configuration while the session is still loading in [scope] and its configuration
     * has been replaced, applying each result. Returns the last result, or null if none was produced.
     */
    suspend fun applyLatestConfigurations(
        scope: CoroutineScope,
        configure: suspend () -> SessionController
    ): SessionController? {
        // Loops until the Loading state for this scope holds the configuration that was last
        // applied. For example, if A was applied and a mount swapped in B, B runs once, the next
        // check finds B, and B's result is returned.
        var applied = configure
        var result: SessionController? = null
        while (true) {
            val loading = state as? Loading
            // Stops once loading has ended or another load has replaced this one.
            if (loading == null || loading.activeScope !== scope) {
                return result
            }
            val latest = loading.defaultsProvider as suspend () -> SessionController
            // Compared by identity: the same lambda instance means nothing newer has arrived.
            if (latest === applied) {
                return result
            }
            val next = runConfigure(latest)
            applied = latest
            result = next
            UiHelpers.applyProperties(next.backing as Map<*, *>, controller, propertyBinder, assetBinder)
        }
    }

    suspend fun advanceFrame(
        stateMachine: ViewModelInstance,
        artboard: FileRuntime,
        configure: suspend () -> SessionController
    ): SessionController {
        val result = runConfigure(configure)
        propertyObserver().setValues(result.store as Map<String, RiveDataBindingField>)
        val collections = result.backing as Map<*, *>
        val stateMachineController = controller
        val binder = propertyBinder
        val assets = assetBinder
        // Sampled before applying, so the change check sees whether values were pending before
        // this pass.
        val hadPendingInputs = stateMachineController.hasPendingValues()
        UiHelpers.applyProperties(collections, stateMachineController, binder, assets)
        // True when collections is non-empty or values were pending before. For example, empty
        // collections with nothing pending beforehand gives false.
        val changed = !(collections.isEmpty() && !hadPendingInputs)
        // True only when the cache is not yet attached to this state machine and still has pending
        // values after applying.
        val needsFrame = !(stateMachineController.isAttachedTo(stateMachine) || !stateMachineController.hasPendingValues())
        stateMachineController.attach(stateMachine, artboard)
        propertyBinder.setRenderer(artboard)
        val assetLoader = assetBinder
        assetLoader.bindFile(artboard)
        val loadJobs = assetLoader.activeJobs
        // The values are copied under the map's lock so that loads finishing at the same time do
        // not disturb iteration; the copy is then joined outside the lock.
        val jobs = synchronized(loadJobs) {
            loadJobs.values.toList()
        }
        jobs.joinAll()
        // The listener fires at most once per call, and only after every asset load has been
        // joined.
        if (needsFrame || changed) {
            changeListener?.invoke()
        }
        return result
    }

    suspend fun runConfigure(configure: suspend () -> SessionController): SessionController {
        // The configuration always runs on workerContext, whatever context the caller uses.
        return withContext(workerContext) { configure() }
    }

    fun invalidateCallback(): (() -> Unit)? {
        // Captured now, so a wrapper already returned keeps calling this listener even after
        // setInvalidateListener changes it.
        val callback = invalidateListener
        return if (callback != null) {
            { runOnMain(callback) }
        } else {
            null
        }
    }

    fun startVisibleRendering(renderer: RiveNativeSession, lifecycle: Lifecycle, scope: CoroutineScope): Job {
        val job = startRendering(renderer, lifecycle, scope, true)
        visibleRenderJob = job
        return job
    }

    /** Launches the render loop in [scope], replacing the previous one. */
    fun startRendering(
        renderer: RiveNativeSession,
        lifecycle: Lifecycle,
        scope: CoroutineScope,
        visible: Boolean
    ): Job {
        // Records that a hidden loop has run; only reset clears it.
        if (!visible) {
            renderedHidden = true
        }
        val previous = renderJob
        val job = scope.launch {
            // The wait happens inside the new coroutine, so the caller does not block and the
            // loops do not overlap.
            previous?.cancelAndJoin()
            renderer.render(lifecycle, visible)
        }
        renderJob = job
        return job
    }

    fun acquirePoller() {
        if (!pollerAcquired) {
            pollerAcquired = true
            val poller = workerPoller
            // Only the first holder, taking the count from 0 to 1, starts the shared poll loop.
            // Any previous poll job is cancelled and joined first.
            if (++poller.pollCount == 1) {
                val lifecycle = (poller.workerQueue.value as LifecycleHolder).lifecycle
                val previous = poller.workerSession
                poller.workerSession = poller.pollScope.launch {
                    previous?.cancelAndJoin()
                    poller.pollSharedWorker(lifecycle, frameClock)
                }
            }
        }
    }

    fun applyAutoMode(renderer: RiveNativeSession) {
        val mode = if (autoModeEnabled) {
            AutoPlayMode.Automatic
        } else {
            AutoPlayMode.Off
        }
        // Closed renderers and unchanged modes are skipped; if setMode fails, the old mode stays.
        if (!renderer.closed && renderer.playback.getMode() != mode) {
            try {
                renderer.playback.setMode(mode)
            } catch (e: IllegalStateException) {
                // A mode change that fails is ignored.
            }
        }
    }

    /**
     * Only PendingCleanup has a deferred teardown to cancel; other states are left as they are.
     */
    fun cancelPendingRelease() {
        val currentState = state
        if (currentState is PendingCleanup) {
            currentState.cleanupJob.cancel()
        }
    }

    /** Tears down the current state; the mount request and listeners are kept when [keepMountRequest] is set. */
    @JvmName("teardown")
    fun reset(keepMountRequest: Boolean) {
        cancelPendingRelease()
        resumePending = false
        // A kept mount request also keeps the poller reference for the remount that follows.
        if (!keepMountRequest) {
            releasePoller()
        }
        val renderer = state.nativeSession
        // Jobs are collected before the state is cleared so that releaseAsync can wait for them.
        var activeJob = state.loopJob
        if (activeJob == null) {
            // Without a render loop, the deferred-teardown job is the one waited on.
            activeJob = (state as? PendingCleanup)?.cleanupJob
        }
        val pending = pendingJob
        when (val current = state) {
            is Active -> {
                current.loopJob.cancel()
                current.activeScope.cancel()
            }
            is PendingCleanup -> {
                current.cleanupJob.cancel()
                current.session.activeScope.cancel()
            }
            is Paused -> current.session.activeScope.cancel()
            is Loading -> current.activeScope.cancel()
            is Idle -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        state = Idle.IDLE
        hasDrawn = false
        renderedHidden = false
        renderJob = null
        visibleRenderJob = null
        detachLifecycle()
        propertyObserver().cancelSession()
        restoreJob?.cancel()
        restoreJob = null
        pendingJob?.cancel()
        pendingJob = null
        eventLogger?.onEvent(PerformanceEvent.ACTION_ABANDONED)
        eventLogger = null
        val binder = propertyBinder
        binder.imageCache.clear()
        binder.sizedImageCache.clear()
        val assets = assetBinder
        val assetMap = assets.pendingFonts
        // Both loaders return a job that must finish before the native close.
        val bindJob = binder.reset()
        assetMap.clear()
        val assetJob = assets.reset()
        if (!keepMountRequest) {
            mountRequest = null
            changeListener = null
            lastConfigure = null
            propertyChangedListener = null
            eventListener = null
            propertyObserver().reset()
        }
        controller.reset()
        // The surface is released at once on the calling thread; the rest of the native session
        // closes later through releaseAsync.
        renderer?.releaseSurface()
        releaseAsync(renderer, activeJob, bindJob, assetJob, pending)
    }

    @JvmName("launchCleanup")
    fun releaseAsync(
        renderer: RiveNativeSession?,
        activeJob: Job?,
        bindJob: Job?,
        assetJob: Job?,
        pending: Job?
    ) {
        // Without a renderer no cleanup coroutine runs. Otherwise the native resources close only
        // after every given job has completed, including jobs that were cancelled.
        if (renderer != null) {
            cleanupScope.launch {
                listOfNotNull(activeJob, bindJob, assetJob, pending).joinAll()
                RiveNativeSession.closeResources(renderer)
            }
        }
    }

    @JvmName("runOnMainThread")
    fun runOnMain(function: () -> Unit) {
        // Runs inline on the main looper; from any other thread it is launched in scope, which
        // runs on uiContext.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            function()
        } else {
            scope.launch { function() }
        }
    }

    fun stopAutoPlay() {
        autoPlay = false
        stopActive()
    }

    fun stopActive() {
        val current = state

        // Only index 0, cast to Active, has a loop to stop. Indices 1 to 4 leave the state
        // unchanged, and any other value throws.
        when (ErrorCodes.stateIndex(current)) {
            0 -> {
                val active = current as Active
                active.loopJob.cancel()
                active.activeScope.cancel()
                // The state becomes whatever ErrorCodes.toReadyState builds from the stopped
                // Active state.
                state = ErrorCodes.toReadyState(active)
            }

            1, 2, 3, 4 -> {

            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun pause() {
        // A teardown that is already pending is not scheduled again.
        if (state !is PendingCleanup) {
            val loaded = state as? NativeSessionState
            // With nothing loaded, the session resets at once and releases the poller and
            // listeners.
            if (loaded == null) {
                reset(false)
            } else {
                if (loaded is Active) {
                    loaded.loopJob.cancel()
                    loaded.activeScope.cancel()
                }
                propertyObserver().cancelSession()
                val lifecycleState = currentLifecycle()?.currentState
                // In STARTED, RESUMED or INITIALIZED, or with no lifecycle at all, the reset is
                // deferred through a launch in scope, and a same-key mount can cancel it through
                // cancelPendingRelease. In CREATED or DESTROYED the reset runs at once.
                if (lifecycleState != Lifecycle.State.CREATED && lifecycleState != Lifecycle.State.DESTROYED) {
                    state = loaded.beginCleanup(scope.launch { reset(false) })
                } else {
                    reset(false)
                }
            }
        }
    }

    fun unmount() {
        // reset(false) runs through runOnMain, so it runs on the main thread whichever thread
        // calls.
        runOnMain { reset(false) }
    }

    fun releasePoller() {
        if (pollerAcquired) {
            pollerAcquired = false
            val poller = workerPoller
            var count = poller.pollCount
            // A count of zero or less is logged and left unchanged.
            if (count <= 0) {
                RiveWorkerPoller.LOG.atWarning().withInjectedLogSite(
                    /* className = */ "com/google/android/libraries/youtube/rendering/rive/pinned/RiveWorkerPoller",
                    /* methodName = */ "release",
                    /* line = */ 73,
                    /* fileName = */ "RiveWorkerPoller.kt"
                ).log("release called with non positive refCount: %d", poller.pollCount)
            } else {
                count--
                poller.pollCount = count
                // The last holder cancels the shared poll job.
                if (count == 0) {
                    poller.workerSession?.cancel()
                }
            }
            // Property observation needs the poller, so it stops here as well.
            propertyObserver().cancelSession()
        }
    }

    fun resume() {
        val lifecycleOwner = currentLifecycle()
        if (lifecycleOwner != null) {
            // When a visible loop is already active, or the poller is not held, only resumePending
            // is set. When the render checks fail, nothing changes.
            if (!isVisibleRenderActive() && pollerAcquired) {
                if (canRender(lifecycleOwner)) {
                    resumePending = false
                    // Only a Paused state starts rendering; every other state is left as it is.
                    val current = state as? Paused
                    if (current != null) {
                        val nextScope = current.scopeFor(uiContext)
                        state = ErrorCodes.activate(
                            current,
                            nextScope,
                            startVisibleRendering(ErrorCodes.rendererOf(current), lifecycleOwner, nextScope)
                        )
                    }
                }
            } else {
                resumePending = true
            }
        }
    }

    fun setBounds(rect: Rect) {
        // The copy is kept so that canRender sees the new size; an empty rect blocks later
        // resumes.
        bounds.set(rect)
        renderer()?.setRegion(rect)
    }

    @JvmName("setInvalidateCallback")
    fun setInvalidateListener(function: (() -> Unit)?) {
        invalidateListener = function
        val renderer = renderer()
        if (renderer != null) {
            // Refreshes the renderer's reset hook, or clears it when the listener is null.
            renderer.onReset = invalidateCallback()
        }
    }

    /** Starts observing the tracked property paths on [renderer], or stops observing when the poller is released. */
    fun observeProperties(renderer: RiveNativeSession) {
        if (pollerAcquired) {
            val observer = propertyObserver()
            val active = observer.session
            // When the same renderer is already observed, the running session is kept.
            if (active?.backing !== renderer) {
                observer.cancelSession()
                // All per-path observers for this renderer share this scope, under a fresh Job.
                val observerScope = CoroutineScope(observer.context + Job())
                observer.session = SessionController(backing = renderer, store = observerScope)
                for ((key, value) in observer.values) {
                    // The current value comes from valueSource, falling back to the stored value
                    // when it returns null.
                    val current = observer.valueSource.getProperty(key) ?: value
                    try {
                        observer.onObservationStarted(key, current)
                    } catch (e: Exception) {
                        RivePropertyObserver.LOGGER.atSevere().withCause(e).withInjectedLogSite(
                            /* className = */ "com/google/android/libraries/youtube/rendering/rive/pinned/RivePropertyObserver",
                            /* methodName = */ "notifyObservationStarted",
                            /* line = */ 144,
                            /* fileName = */ "RivePropertyObserver.kt"
                        ).log("Error reporting Rive observation start: path=%s", key)
                    }
                    observerScope.launch {
                        observer.observeProperty(renderer, key, value, current)
                    }
                }
            }
        } else {
            propertyObserver().cancelSession()
        }
    }

    fun canRender(lifecycle: Lifecycle): Boolean {
        // For example, a 0x0 rect returns false even when the lifecycle is RESUMED, and a
        // non-empty rect returns false while the lifecycle is only STARTED.
        return !bounds.isEmpty && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    fun isVisibleRenderActive(): Boolean {
        // A job that has finished or been cancelled counts as inactive.
        val job = visibleRenderJob
        if (job != null) {
            if (job.isActive) {
                return true
            }
        }
        return false
    }

    companion object {

        @JvmField
        val LOGGER: GoogleLogger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/rive/pinned/RiveSession")
    }
}
