/*
 * SequentialExecutor states; tryCancel moves NOT_RUN to WILL_NOT_RUN.
 */
package unnamed;

public enum RunningState {
    NOT_RUN,
    WILL_NOT_RUN,
    STARTED;
    
    private RunningState() {
    }
}
