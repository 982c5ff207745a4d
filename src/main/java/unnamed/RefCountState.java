package unnamed;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The state a counted FlowMapper emits into: each value goes to sink and uses up one count of
 * counter; a collector that finds no count left suspends, and its continuation waits in waiters
 * until the count is replenished.
 */
public final class RefCountState extends ValueBox {
    public final BlockingQueue<Object> sink = new LinkedBlockingQueue<>();
    public final RefCountFields counter = new RefCountFields();
    public final Queue<CancellableContinuation<Unit>> waiters = new ConcurrentLinkedQueue<>();
}
