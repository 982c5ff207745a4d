package unnamed;

/**
 * The type under which a chunked-panel request carries its chunk handling: ChunkHandlers (the
 * mapper and predicate around a delegate) and ChunkFactoryHolder (the panel request handler) are
 * both passed as one. Callers read the implementations' fields, so it declares no members.
 */
public interface ChunkHandler {
}
