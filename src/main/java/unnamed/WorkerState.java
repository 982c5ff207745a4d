/*
 * Four named worker states, declared in a fixed order.
 */
package unnamed;

public enum WorkerState {
    PAUSED,
    STOPPED,
    DRAINING,
    SLEEPING;

    WorkerState() {
            }
    }
