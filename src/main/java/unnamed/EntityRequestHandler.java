package unnamed;

/**
 * Takes the entity and offline requests that SharedHelpers and DispatchingConsumer6 build.
 */
public interface EntityRequestHandler {
    void handle(EntityActionRequest request);
}
