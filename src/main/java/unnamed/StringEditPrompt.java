/*
 * Edit prompt built from a plain text string. The constructor derives the loading text from the
 * prompt once through TextFormatter, and applyTo stores the string in the PromptActionInfo with
 * kind 1. Equality and hash depend on the prompt alone, since the loading text is computed from
 * it.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.GeneratedMessageLite;

public final class StringEditPrompt implements EditPrompt {
    private final String prompt;
    private final TextProto loadingText;

    public StringEditPrompt(String prompt) {
        // A null prompt fails here with NullPointerException before TextFormatter sees it.
        prompt.getClass();
        this.prompt = prompt;
        TextProto provideLoadingText = TextFormatter.format(prompt);
        // Rejects a null TextFormatter result, so getLoadingText never returns null.
        provideLoadingText.getClass();
        this.loadingText = provideLoadingText;
    }

    @Override
    public final TextProto getLoadingText() {
        return loadingText;
    }

    @Override
    public final String getPromptText() {
        return prompt;
    }

    @Override
    public final void applyTo(BuilderHolder infoBuilder) {
        GeneratedMessageLite.Builder mapCallMessage = (GeneratedMessageLite.Builder) infoBuilder.builder;
        // Make the builder's message private and writable before mutating it through instance().
        BuilderAccess.copyOnWrite(mapCallMessage);
        PromptActionInfo actionInfo = (PromptActionInfo) BuilderAccess.instance(mapCallMessage);
        PromptActionInfo defaultActionInfo = PromptActionInfo.defaultInstance;
        actionInfo.kind = 1;
        actionInfo.payload = this.prompt;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equals;
        if (this != other) {
            equals = (other instanceof StringEditPrompt) &&
                    Intrinsics.areEqual(this.prompt, ((StringEditPrompt) other).prompt) ? true : false;
        } else {
            equals = true;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Loading text is left out to match equals; equal prompts always give equal hashes.
        return this.prompt.hashCode();
    }

    @Override
    public final String toString() {
        return "StringEditPrompt(prompt=" + this.prompt + ")";
    }
}
