package unnamed;

/**
 * Number lookup of ToolbarVerifier id 11, which no message info takes. No reader shows its enum and
 * the code names no constant of it, so the lookup knows every number: it gives the number back
 * (never null) and the verifier keeps every number.
 */
final class ToolbarActionType {
    private ToolbarActionType() {}

    static Integer forNumber(int number) {
        return number;
    }
}
