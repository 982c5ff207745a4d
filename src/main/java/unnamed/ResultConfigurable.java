package unnamed;

/**
 * A request that configures the results it yields. CallbackUtils only tests and casts a request
 * to this type; no member of it is called yet.
 */
public interface ResultConfigurable<T> {
}
