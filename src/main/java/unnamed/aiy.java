package unnamed;

/**
 * The base of Resolver, the scope a Measurer measures in. No caller reads a member of it.
 */
public interface aiy {
}
