/*
 * Lists the four kinds of executor work callers can ask for.
 */
package unnamed;

public enum ExecutorKind {
    DISK_IO,
    BINDER,
    HEAVY_COMPUTE,
    BLOCKING_GET;


    ExecutorKind() {
    }
}
