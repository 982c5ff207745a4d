/*
 * Parameters made only from a type URL and an output prefix type, in the form
 * SerializedKey.getParameters builds them.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization.OutputPrefixType;

final class TypeUrlParameters extends Parameters {
    private final String typeUrl;
    private final OutputPrefixType outputPrefixType;

    public TypeUrlParameters(String typeUrl, OutputPrefixType outputPrefixType) {
        super();
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    /**
     * Only a RAW prefix carries no key id.
     */
    @Override
    public final boolean hasIdRequirement() {
        return outputPrefixType != OutputPrefixType.RAW;
    }

    @Override
    public final String toString() {
        // A URL t with prefix type TINK prints (typeUrl=t, outputPrefixType=TINK).
        return String.format("(typeUrl=%s, outputPrefixType=%s)", typeUrl, outputPrefixType);
    }
}
