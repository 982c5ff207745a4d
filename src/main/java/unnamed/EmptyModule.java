package unnamed;

/**
 * Declares no members. Its only content is the auwv type.
 */
public final class EmptyModule implements auwv {
}
