package unnamed;
import com.google.protobuf.Internal;

/**
 * Why a notification registration is sent. NotificationEventConverter maps each NotificationEvent
 * to one of these, the registration request carries its number, and WorkerCoroutine passes it
 * through a Bundle by ordinal.
 */
// Numbers not shown by the code are placeholders.
public enum RegistrationReason implements Internal.EnumLite {
    USER_CHANGED(1),
    LOCALE_CHANGED(2),
    FCM_TOKEN_CHANGED(3),
    OS_SETTINGS_CHANGED(4),
    DEVICE_START(5),
    APP_UPDATED(6),
    TIMEZONE_CHANGED(7),
    EOM_STATE_CHANGED(8);

    public final int number;

    RegistrationReason(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
