package unnamed;

// Thread that runs the ANR guard's work
final class AnrGuardThread extends Thread {
    final AnrGuardConfig guard;

    public AnrGuardThread(AnrGuardConfig worker) {
        super("ANRGuard-Thread");
        this.guard = worker;
    }

    @Override
    public final void run() {
        // execute(-999) is the thread's whole body; the thread ends when it returns.
        guard.execute(-999);
    }
}
