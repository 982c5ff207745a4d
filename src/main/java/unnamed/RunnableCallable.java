package unnamed;

/**
 * A step listener that a tracker runs for the priorities it was added under; call does the work,
 * and a failure is caught by the runner.
 */
public interface RunnableCallable {
    Object call() throws Exception;
}
