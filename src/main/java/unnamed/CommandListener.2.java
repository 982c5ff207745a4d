package unnamed;

public interface CommandListener {
    /**
     * Shared stateless instance for callers that want no listener.
     */
    public static final CommandListener NO_OP = new NoOpCommandListener();

    void onRegister(String str, RecyclerHost recyclerHost);

    void onUnregister(String str, RecyclerHost recyclerHost);
}
