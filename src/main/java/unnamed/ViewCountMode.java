package unnamed;

/**
 * Number lookup of ViewCountVideoTypeVerifier id 12, the verifier of WebViewConfig.v (nothing reads
 * that field). No reader shows its enum and the code names no constant of it, so the lookup knows
 * every number: it gives the number back (never null) and the verifier keeps every number.
 */
final class ViewCountMode {
    private ViewCountMode() {}

    static Integer fromNumber(int number) {
        return number;
    }
}
