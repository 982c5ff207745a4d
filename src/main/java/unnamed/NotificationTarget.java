/*
 * Value object pairing a media client name with optional remote user info. The only constructor
 * always leaves controllerInfo null, so equality and hashing depend just on clientName and
 * remoteUserInfo. clientName must be non-null, while remoteUserInfo may be null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.media.MediaSessionManager.RemoteUserInfo;

public final class NotificationTarget {
    private final MediaClientName clientName;
    private final RemoteUserInfo remoteUserInfo;
    private final ControllerRecord controllerInfo;

    public NotificationTarget(MediaClientName clientName, RemoteUserInfo remoteUserInfo) {
        // A null client name throws NullPointerException here, before hashCode can dereference it.
        clientName.getClass();
        this.clientName = clientName;
        this.remoteUserInfo = remoteUserInfo;
        this.controllerInfo = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof NotificationTarget) {
            if (Intrinsics.areEqual(this.clientName, ((NotificationTarget) other).clientName)) {
                if (Intrinsics.areEqual(this.remoteUserInfo, ((NotificationTarget) other).remoteUserInfo)) {
                    ControllerRecord otherControllerInfo = ((NotificationTarget) other).controllerInfo;
                    // Every instance holds a null controllerInfo, so this check passes once the
                    // first two fields match.
                    if (Intrinsics.areEqual(null, null)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Example: client hash h with null remoteUserInfo gives h * 31 * 31, that is h * 961,
        // since the null adds 0 and no term follows the last multiply.
        int result = this.clientName.hashCode() * 31;
        RemoteUserInfo remoteUserInfo = this.remoteUserInfo;
        result += (remoteUserInfo == null) ? 0 : remoteUserInfo.hashCode();

        return result * 31;
    }

    @Override
    public final String toString() {
        return "NotificationTarget(" +
            "mediaClientName=" + this.clientName +
            ", remoteUserInfo=" + this.remoteUserInfo +
            ", controllerInfo=null" +
            ')';
    }
}
