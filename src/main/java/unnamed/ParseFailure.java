/*
 * ChunkError subtype that is built without a message or a cause.
 */
package unnamed;

public final class ParseFailure extends ChunkError {
  public ParseFailure() {}
}
