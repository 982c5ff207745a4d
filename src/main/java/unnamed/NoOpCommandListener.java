package unnamed;

/**
 * Ignores both calls; the shared instance is RegistrationListener.NO_OP.
 */
final class NoOpCommandListener implements RegistrationListener {
    @Override
    public final void onRegister(String str, RecyclerHost recyclerHost) {
    }

    @Override
    public final void onUnregister(String str, RecyclerHost recyclerHost) {
    }

    public NoOpCommandListener() {
    }
}
