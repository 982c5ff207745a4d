/*
 * Base for delay policies, where subclasses turn a time into a delay; NO_DELAY returns -1.
 */
package unnamed;

public abstract class DelayPolicy extends DelayedEventRequestHandler {
    public static final DelayPolicy NO_DELAY = new NoDelayPolicy();

    public DelayPolicy() {
        super(3);
    }

    public abstract long computeDelay(long entry);
}
