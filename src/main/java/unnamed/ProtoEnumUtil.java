package unnamed;

/**
 * Shared by the protobuf enums: UNRECOGNIZED has no number.
 */
public final class ProtoEnumUtil {
    private ProtoEnumUtil() {
    }

    /**
     * Throws, as protobuf-lite's generated getNumber does for UNRECOGNIZED. Declared to return int
     * so callers can use it where the number would go.
     */
    public static int unrecognizedNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
