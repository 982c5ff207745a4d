/*
 * Notified when a RecyclerHost is registered or unregistered under a string key; NO_OP ignores
 * both.
 */
package unnamed;

public interface RegistrationListener {
    public static final RegistrationListener NO_OP = new NoOpCommandListener();

    void onRegister(String str, RecyclerHost recyclerHost);

    void onUnregister(String str, RecyclerHost recyclerHost);
}
