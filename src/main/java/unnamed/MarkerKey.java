package unnamed;

/**
 * Has no state or equality of its own, so instances compare by identity.
 */
public final class MarkerKey implements bgh {
}
