/*
 * Keeps a list of session-manager clients that receive remote screens, and drives screen polling
 * and pinging. runWithRequest turns a response into a list within the request context.
 * dispatchScreens pushes a changed list to each client whose flag is set, while
 * updateScreensForSession applies the list only for the current session. setPollingFrequency
 * either launches a one-off ping or publishes polling arguments and starts the lazy polling job,
 * plus the ping job for active polling.
 */
package unnamed

import android.content.Context
import com.google.common.base.Ticker
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import dagger.Lazy

class RemoteScreenClient(
    @JvmField val context: Context,
    val options: Ticker?,
    private val mainScope: CoroutineScope,
    private val backgroundScope: CoroutineScope,
    @JvmField val flags: ExperimentFlags,
    private val statusProvider: Lazy<*>,
    mediaPlayerBridge: MediaPlayerBridge,
    configProvider: Lazy<*>,
    private val requestScope: CoroutineContext,
    private val registry: FlagRegistry,
    val cache: Lazy<*>,
    val remoteServiceProvider: Lazy<*>,
) : ScreenClientListener {

    companion object {
        @JvmField
        val PING_INTERVAL: Duration

        init {
            ClassLogger("MDx.RemoteScreenClient")
            DurationUtils.fromSeconds(1)
            PING_INTERVAL = DurationUtils.fromSeconds(10)
        }
    }

    /**
     * Computed on the first currentState() call and then reused; Kotlin's lazy synchronizes that
     * first computation by default.
     */
    private val statusHolder: kotlin.Lazy<Any?> = lazy(DispatchingThunk(configProvider, 8))
    /**
     * Copy-on-write, so each loop iterates a snapshot, and clients added or removed during a
     * dispatch are not seen by that loop.
     */
    private val clients = CopyOnWriteArrayList<MdxSessionManager>()
    val clientsMap: MutableMap<String, Any> = LinkedHashMap()
    /**
     * Starts at ACTIVE; setPollingFrequency uses this value when it is given null.
     */
    val pollingFrequency = atomic(MdxPollingFrequency.MDX_POLLING_FREQUENCY_ACTIVE)
    /**
     * Null until setPollingFrequency publishes non-ping arguments.
     */
    val pollingState = MutableStateFlow<PollingArgs?>(null)
    /**
     * Lazy start means it runs only after the first start() call in setPollingFrequency; later
     * start() calls have no effect.
     */
    private val pollingJob: Job =
        mainScope.launch(start = CoroutineStart.LAZY, block = CoroutineTask(this, null, 14) as suspend CoroutineScope.() -> Unit)

    // Pings run in a child scope of the main scope under their own supervisor job.
    private val pingScope: CoroutineScope =
        mainScope + SupervisorJob(mainScope.coroutineContext[Job]) + CoroutineName("MdxRemoteScreenClientPings")
    /**
     * Slow collectors see at most two pending values, with the oldest dropped first. With no
     * collector, emissions are lost because replay is zero, and tryEmit never suspends.
     */
    val activePolls = MutableSharedFlow<String>(
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Also lazy; it is started only for active polling when the flag checked in
     * setPollingFrequency is set.
     */
    private val pingJob: Job =
        backgroundScope.launch(start = CoroutineStart.LAZY, block = CoroutineTask(this, null, 15, null) as suspend CoroutineScope.() -> Unit)

    init {
        if (flags.getBooleanFlagSafe(164, 45673420L, false)) {
            registry.registerListener(this)
        }
    }

    override fun onAppForegrounded() {
        // The flag is checked again here, and a ping is launched only when connectionState is 1.
        if (flags.getBooleanFlagSafe(164, 45673420L, false) && currentState().connectionState == 1) {
            pingScope.launch(block = DispatchContinuation(this, null, 2) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun currentPollingFrequency(): MdxPollingFrequency = pollingFrequency.value

    suspend fun dispatchScreens(response: SurveyState) {
        response.screenInfo.screensList.isEmpty()
        val list = runWithRequest(response)
        list.size
        for (client in clients) {
            if (client.experimentFlags.getBooleanFlagSafe(164, 45673420L, false)) {
                val lastScreens = client.lastRemoteScreens
                // An equal list skips this client, so notifyScreensChanged fires only on a change.
                if (list != lastScreens) {
                    val screens = client.screens
                    // Entries matching the filter survive the replacement of the screen list.
                    val retained = screens.stream().filter(ScreenEntryFilter(19)).collect(ImmutableList.toImmutableList()) as ImmutableList<*>
                    // The new list goes in first and then the retained entries; for example, list
                    // [A, B] with retained [X] leaves [A, B, X].
                    screens.clear()
                    screens.addAll(list)
                    screens.addAll(retained)
                    // Only the new list is recorded, so the next comparison ignores retained
                    // entries.
                    lastScreens.clear()
                    lastScreens.addAll(list)
                    client.notifyScreensChanged()
                }
            }
        }
    }

    suspend fun updateScreensForSession(response: SurveyState, session: MdxSession) {
        val screens = response.screenInfo.screensList
        if (screens.isEmpty()) {
            return
        }
        val list = runWithRequest(response)
        // Identity check: a response for a session that is no longer current is dropped after the
        // list is built.
        if (session === currentState().session) {
            withContext(requestScope, ProjectedServiceContinuation(this, list, null, 6) as suspend CoroutineScope.() -> Any?)
        }
    }

    suspend fun refreshScreens(s: String) {
        val result = fetchDeviceInfo(null, s)
        dispatchScreens(result.getActiveDevicesResponse)
    }

    suspend fun fetchDeviceInfo(token: String?, s: String): GADResponse {
        val response: SurveyState
        try {
            val future: ListenableFuture<*> = (statusProvider.get() as RemoteScreenService).fetch(token, s)
            response = future.await() as SurveyState
        } catch (e: CancellationException) {
            throw e
        } catch (e: RemoteRequestException) {
            return GADResponse(token, SurveyState.defaultInstance)
        }
        val info = response.responseContext.getExtension(ContinuationInfo.extension) as ContinuationInfo
        // The next token is null when the continuation info has none.
        val nextToken = info.takeIf { it.hasToken() }?.token
        return GADResponse(nextToken, response)
    }

    fun setPollingFrequency(frequency: MdxPollingFrequency?, s: String) {
        for (client in clients) {
        }
        val resolved = frequency ?: currentPollingFrequency()
        if (resolved == MdxPollingFrequency.MDX_POLLING_FREQUENCY_PING) {
            pingScope.launch(block = InflateCoroutine(this, s, null, 6) as suspend CoroutineScope.() -> Unit)
        } else {
            val args = PollingArgs(resolved, s)
            pollingState.value = args
            pollingJob.start()
            if (flags.getBooleanFlagSafe(219, 45780219L, false) &&
                args.frequency == MdxPollingFrequency.MDX_POLLING_FREQUENCY_ACTIVE
            ) {
                pingJob.start()
                // Emits the discovery params to the ping side only in the active, flagged case.
                activePolls.tryEmit(args.discoveryParams)
            }
        }
    }

    fun currentState(): DevicePickerSession {
        return statusHolder.value as DevicePickerSession
    }

    fun hasClient(client: MdxSessionManager): Boolean {
        // indexOf compares by equals, not identity.
        return clients.indexOf(client) != -1
    }

    fun addClient(client: MdxSessionManager) {
        clients.add(client)
    }

    fun removeClient(client: MdxSessionManager) {
        clients.remove(client)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runWithRequest(response: SurveyState): List<Any?> {
        return withContext(requestScope, ProjectedServiceContinuation(this, response, null, 7) as suspend CoroutineScope.() -> Any?) as List<Any?>
    }
}
