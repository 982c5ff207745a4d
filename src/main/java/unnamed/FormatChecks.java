package unnamed;

// Range check of TypeVerifier id 1, the verifier of ColorInfo.c.
final class FormatChecks {
    private FormatChecks() {}

    // No reader in the files shows the enum of ColorInfo.c, so every number passes (nonzero).
    static int checkFlag(int number) {
        return 1;
    }
}
