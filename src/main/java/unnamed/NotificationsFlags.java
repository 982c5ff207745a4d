package unnamed;

/**
 * Flag holder of the notifications platform package. GmsPackageFunction's case 7 resolves the
 * package name once and caches it here.
 */
public final class NotificationsFlags {
    public static volatile String packageName;

    private NotificationsFlags() {
    }
}
