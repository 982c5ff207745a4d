/*
 * Keeps a stored local network permission status in step with the platform grant and reports each
 * outcome. checkPermission reads the status from the SessionHolder2 that repositoryProvider
 * returns. It works out granted or denied from a flag, the SDK level and a permission check. It
 * then stores and logs that result, or asks the user for the permission. sendStatus logs through
 * eventLogger, either by the legacy listener path or as a ClientErrorEvent proto. openAppSettings
 * opens the app's system settings page.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.content.Intent
import android.net.Uri
import android.os.Build
import javax.inject.Provider
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.google.protobuf.BuilderAccess
import com.google.protobuf.GeneratedMessageLite
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocalNetworkPermissionChecker(
    val context: FragmentActivity,
    private val repositoryProvider: Provider<*>,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineContext,
    private val eventLogger: AbstractEventLogger,
    private val flags: ExperimentFlags,
) : Initializable {

    override fun initialize() {
        // Starts work on scope with dispatcher and returns at once, without waiting for the
        // launched block.
        scope.launch(dispatcher, block = TaskContinuation(this, null, 6) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * repositoryProvider.get() is called again for each read and write, so each one goes to
     * whatever instance the provider returns at that moment.
     */
    suspend fun checkPermission() {
        // Only counts as missing when the flag is on, the platform has the permission and it is not held.
        val isGranted = !(flags.getBooleanFlagSafe(201, 45738960L, false) &&
            Build.VERSION.SDK_INT >= 37 &&
            ContextCompat.checkSelfPermission(
                context,
                "android.permission.ACCESS_LOCAL_NETWORK",
            ) != 0)
        val status = (repositoryProvider.get() as SessionHolder2).getStatus()
        // Branches on the enum position of the stored status rather than on named constants, so
        // reordering that enum's constants changes which branch runs.
        when (status.ordinal) {
            0 -> {
                val newStatus = if (isGranted) {
                    LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED
                } else {
                    LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_DENIED
                }
                (repositoryProvider.get() as SessionHolder2).sendStatus(newStatus)
                sendStatus(newStatus)
            }
            // When granted, NOT_ASKED is logged while AUTHORIZED is stored, so the logged and
            // stored values differ on this path.
            1 -> if (isGranted) {
                sendStatus(LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_NOT_ASKED)
                (repositoryProvider.get() as SessionHolder2).sendStatus(LocalNetworkPermissionStatus.MDX_LOCAL_NETWORK_PERMISSION_STATUS_AUTHORIZED)
                return
            } else {
                // When not granted, the system dialog is requested with code 65280 and UNSPECIFIED
                // is stored; nothing is logged here, and this method does not read the dialog's
                // result.
                ActivityCompat.requestPermissions(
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
                // Logging happens on every call, but the store is written only on a change; for
                // example, a stored AUTHORIZED with a granted check skips the write.
                if (status != newStatus) {
                    (repositoryProvider.get() as SessionHolder2).sendStatus(newStatus)
                }
            }
        }
    }

    private fun sendStatus(status: LocalNetworkPermissionStatus) {
        // The legacy path builds the event from a supplier of the status rather than from a
        // finished proto.
        if (eventLogger.legacyEnabled) {
            val second = EventKind.MDX_LOCAL_NETWORK_PERMISSION_RESPONSE_EVENT
            val event = eventLogger.createEvent(ProtoBuilderSupplier(status, 1), second)
            val queue = event.policy.dispatcher
            // The start time comes from the queue the event joins, and it is set before
            // addListener so the event has it when registered.
            event.startTime = queue.getCreatedTime()
            queue.addListener(event)
        } else {
            eventLogger.logEvent(
                (
                    (ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType() as ClientErrorEventBuilder).also { builder ->
                        BuilderAccess.copyOnWrite(builder)
                        // copyOnWrite runs before instance() so edits land on the builder's own
                        // message rather than on the shared DEFAULT_INSTANCE.
                        val instance = BuilderAccess.instance(builder) as ClientErrorEvent
                        // The payload carries the enum's number, not the enum, and ORs 2 into
                        // bitField0 alongside setting it.
                        instance.d = (LocalNetworkPermissionEvent.DEFAULT_INSTANCE.newBuilderForType() as GeneratedMessageLite.Builder<*, *>).also { payload ->
                            BuilderAccess.copyOnWrite(payload)
                            (BuilderAccess.instance(payload) as LocalNetworkPermissionEvent).status = status.number
                            ((BuilderAccess.instance(payload) as LocalNetworkPermissionEvent).bitField0) = (((BuilderAccess.instance(payload) as LocalNetworkPermissionEvent).bitField0) or 2)
                        }.build() as LocalNetworkPermissionEvent
                        instance.c = 537
                    }.build() as ClientErrorEvent
                )
            )
        }
    }

    fun openAppSettings() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // A package: URI with this app's package name targets its own details page.
        intent.data = Uri.fromParts("package", context.packageName, null)
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the settings screen start as its own
        // task.
        intent.addFlags(268435456)
        RunnableWrapper.startActivity(context, intent)
    }

    override fun teardown() {
    }
}
