package unnamed;

final class EnumVerifier implements lxg {
    static final lxg TERM_MATCH_TYPE_VERIFIER = new EnumVerifier(3);
    static final lxg TOKENIZER_TYPE_VERIFIER = new EnumVerifier(2);
    static final lxg GENERIC_ENUM_VERIFIER = new EnumVerifier(1);
    static final lxg STATUS_CODE_VERIFIER = new EnumVerifier(0);
    private final int verifierId;

    private EnumVerifier(int i) {
        this.verifierId = i;
    }

    @Override
    public final boolean a(int i) {
        switch (this.verifierId) {
            case 0:
                return ProtoUtils.remapIndex10(i) != 0;
            case 2:
                return SharedHelpers.mapInt9(i) != 0;
            default:
                return TermMatchType.isValid(i);
        }
    }
}
