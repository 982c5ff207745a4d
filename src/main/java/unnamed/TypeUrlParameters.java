package unnamed;

/**
 * Parameters described only by a type URL and an output prefix; toString shows the URL and the
 * prefix label.
 */
final class TypeUrlParameters extends ParametersBase {
    private final String typeUrl;
    private final PrefixVariant outputPrefixType;

    public TypeUrlParameters(String typeUrl, PrefixVariant outputPrefixType) {
        super(null);
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public final String toString() {
        return String.format("(typeUrl=%s, outputPrefixType=%s)", typeUrl, outputPrefixType.label);
    }
}
