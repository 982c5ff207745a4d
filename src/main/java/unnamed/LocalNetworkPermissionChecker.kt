package unnamed

import androidx.core.content.ContextCompat
import android.content.Intent
import android.net.Uri
import android.os.Build
import javax.inject.Provider

class LocalNetworkPermissionChecker(
    val context: HostActivity,
    private val repositoryProvider: Provider<*>,
    private val scope: axae,
    private val dispatcher: CoroutineContext,
    private val eventLogger: AbstractEventLogger,
    private val flags: ExperimentFlags,
) : Initializable {

    override fun initialize() {
        CoroutineLaunchers.launchTask(scope, dispatcher, 0, TaskContinuation(this, null, 6), 2)
    }

    suspend fun checkPermission() {
        // Only counts as missing when the flag is on, the platform has the permission and it is not held.
        val isGranted = !(flags.getBooleanFlagSafe(201, 45738960L, false) &&
            Build.VERSION.SDK_INT >= 37 &&
            ContextCompat.checkSelfPermission(
                context,
                "android.permission.ACCESS_LOCAL_NETWORK",
            ) != 0)
        val status = (repositoryProvider.get() as SessionHolder2).getStatus()
        // Branches on the enum's ordinal, not its constants, so reordering the status enum
        // silently changes which branch runs.
        when (status.ordinal) {
            // Always writes and logs the computed status, whether or not it changed.
            0 -> {
                val newStatus = if (isGranted) {
                    LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED
                } else {
                    LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_DENIED
                }
                (repositoryProvider.get() as SessionHolder2).sendStatus(newStatus)
                sendStatus(newStatus)
            }
            // Logs NOT_ASKED while storing AUTHORIZED; the logged and stored values differ only on
            // this path.
            1 -> if (isGranted) {
                sendStatus(LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_NOT_ASKED)
                (repositoryProvider.get() as SessionHolder2).sendStatus(LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED)
                return
            } else {
                // The request is only started here and its result is not awaited; the stored
                // status becomes UNSPECIFIED until a later check.
                PermissionRequests.request(
                    context,
                    arrayOf(
                        "android.permission.ACCESS_LOCAL_NETWORK",
                    ),
                    65280,
                )
                (repositoryProvider.get() as SessionHolder2).sendStatus(LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_UNSPECIFIED)
                return
            }
            else -> {
                val newStatus = if (isGranted) {
                    LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED
                } else {
                    LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_DENIED
                }
                sendStatus(newStatus)
                // The event is logged on every check, but the store is written only when the
                // computed status differs from the stored one.
                if (status != newStatus) {
                    (repositoryProvider.get() as SessionHolder2).sendStatus(newStatus)
                }
            }
        }
    }

    private fun sendStatus(status: LocalNetworkPermissionStatus) {
        if (eventLogger.legacyEnabled) {
            val second = EventKind.MDX_LOCAL_NETWORK_PERMISSION_RESPONSE_EVENT
            val event = eventLogger.createEvent(ProtoBuilderSupplier(status, 1), second)
            val queue = event.logger.queue
            // The id is taken from the same queue the event is submitted to, before submitting.
            event.id = queue.nextId()
            queue.submit(event)
        } else {
            eventLogger.logEvent(
                ProtoHelpers.buildEvent(
                    (ClientErrorEvent.DEFAULT_INSTANCE.createBuilder() as ClientErrorEventBuilder).also { builder ->
                        builder.copyOnWrite()
                        val instance = builder.instance as ClientErrorEvent
                        instance.payload = LocalNetworkPermissionEvent.DEFAULT_INSTANCE.createBuilder().also { payload ->
                            payload.copyOnWrite()
                            (payload.instance as LocalNetworkPermissionEvent).status = status.value
                            ((payload.instance as LocalNetworkPermissionEvent).bitField0) = (((payload.instance as LocalNetworkPermissionEvent).bitField0) or 2)
                        }.build() as LocalNetworkPermissionEvent
                        instance.payloadCase = 537
                    }
                )
            )
        }
    }

    fun openAppSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The "package" URI points the settings screen at this app's details page.
        intent.data = Uri.fromParts("package", context.packageName, null)
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
        intent.addFlags(268435456)
        RunnableWrapper.startActivity(context, intent)
    }

    override fun teardown() {
    }
}
