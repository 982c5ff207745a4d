package unnamed;

/**
 * Number lookup of EnumValidator id 12, which no message info takes. No reader shows its enum, so
 * the lookup knows every number: it gives the number back (never null) and the verifier keeps
 * every number.
 */
final class ProtoEnumLookup {
    private ProtoEnumLookup() {}

    static Integer forNumber(int number) {
        return number;
    }
}
