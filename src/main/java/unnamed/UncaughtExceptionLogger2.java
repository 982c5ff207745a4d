/*
 * Logs any uncaught throwable at error level, labelled with the name given at construction rather
 * than the failing thread's; synchronized, so reports log one at a time.
 */
package unnamed;

final class UncaughtExceptionLogger2 implements Thread.UncaughtExceptionHandler {
    final NetworkThreadHelper owner;
    private final String threadName;

    public UncaughtExceptionLogger2(NetworkThreadHelper owner, String threadName) {
        this.owner = owner;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        owner.getLogger().error.log(threadName, throwable);
    }
}
