package unnamed;

/**
 * Ignores both calls; the shared instance is CommandListener.NO_OP.
 */
final class NoOpCommandListener implements CommandListener {
    @Override
    public final void onRegister(String str, RecyclerHost recyclerHost) {
    }

    @Override
    public final void onUnregister(String str, RecyclerHost recyclerHost) {
    }

    public NoOpCommandListener() {
    }
}
