/*
 * Receives an integer value to record against a single TaskPriority.
 */
package unnamed;

public interface LevelSink {
    void setLevelValue(TaskPriority priority, int value);
}
