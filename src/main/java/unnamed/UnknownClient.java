/*
 * Singleton MediaClientName holding a placeholder name for unidentified clients.
 */
package unnamed;

public final class UnknownClient extends MediaClientName {
    public static final UnknownClient INSTANCE = new UnknownClient();

    private UnknownClient() {
        super("UNKNOWN_MEDIA_CLIENT_NAME");
    }
}
