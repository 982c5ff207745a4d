package unnamed;

/**
 * Number lookup of EnumRangeVerifier3 id 0 (the call names it StatusCode, which is PinStatusResult's
 * verifier holder: another class); no message info names that id. The code names no constant of its
 * enum, so the lookup knows every number: it gives the number back (never null).
 */
final class StatusCodeType {
    private StatusCodeType() {}

    static Integer forNumber(int number) {
        return number;
    }
}
