/*
 * ChunkError subtype, optionally built from an ExecutionOptions handed to the superclass.
 */
package unnamed;

public final class NetworkError extends ChunkError {
    public NetworkError() {
    }

    public NetworkError(ExecutionOptions response) {
        super(response);
    }

}
