package unnamed;

/**
 * One kind of value; SharedHelpers tells the kinds apart by type.
 */
public final class NullValue {
}
