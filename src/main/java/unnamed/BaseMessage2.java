package unnamed;

/**
 * Base of the errors made from an HTTP error status; the response, when there is one, stays in
 * options.
 */
public class BaseMessage2 extends ChunkError {
    public BaseMessage2(ExecutionOptions response) {
        super(response);
    }

    public BaseMessage2() {
    }
}
