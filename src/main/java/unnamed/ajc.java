package unnamed;

/**
 * What Resolver.resolve returns for two sizes and a map of values. No caller reads a member of it.
 */
public interface ajc {
}
