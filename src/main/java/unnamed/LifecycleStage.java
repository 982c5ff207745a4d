/*
 * Stages a handler can bind to; pause, stop and destroy reverse them.
 */
package unnamed;

public enum LifecycleStage {
    ON_CREATE,
    ON_START,
    ON_RESUME
}
