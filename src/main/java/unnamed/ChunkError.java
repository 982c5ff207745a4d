package unnamed;

/**
 * A failed network request: the cause, a message, or the response (status code, headers, body)
 * that the server sent back. options is null when no response arrived.
 */
public class ChunkError extends Exception {
    public final ExecutionOptions options;

    public ChunkError() {
        this.options = null;
    }

    public ChunkError(ExecutionOptions response) {
        this.options = response;
    }

    public ChunkError(String message) {
        super(message);
        this.options = null;
    }

    public ChunkError(Throwable cause) {
        super(cause);
        this.options = null;
    }

    public ChunkError(String message, Throwable cause) {
        super(message, cause);
        this.options = null;
    }
}
