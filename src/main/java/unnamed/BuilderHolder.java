package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Hands an edit prompt the builder of the prompt message it fills in (EditPrompt.applyTo).
 */
public final class BuilderHolder {
    public final GeneratedMessageLite.Builder builder;

    public BuilderHolder(GeneratedMessageLite.Builder builder) {
        this.builder = builder;
    }
}
