package unnamed;

/**
 * Base of the map providers (EmptyMapProvider): a subclass supplies get.
 */
public abstract class AbstractProvider {
    public abstract Object get();
}
