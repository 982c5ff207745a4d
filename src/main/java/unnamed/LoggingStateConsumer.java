/*
 * Single-method callback that receives a LoggingState.
 */
package unnamed;

public interface LoggingStateConsumer {
    void accept(LoggingState loggingState);
}
