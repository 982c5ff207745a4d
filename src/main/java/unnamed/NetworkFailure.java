/*
 * ChunkError subtype that is built without a message or a cause.
 */
package unnamed;

public final class NetworkFailure extends ChunkError {
  public NetworkFailure() {}
}
