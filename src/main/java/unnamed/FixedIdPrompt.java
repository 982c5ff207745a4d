/*
 * Edit prompt that carries a prebuilt PromptActionProto instead of free text, so getPromptText
 * always returns null. applyTo writes that proto into the PromptActionInfo behind the given
 * builder, and the loading text is whatever the caller supplied. Equality and hashing cover both
 * fields.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.GeneratedMessageLite;

public final class FixedIdPrompt implements EditPrompt {
    private final PromptActionProto promptAction;
    private final TextProto loadingText;

    /**
     * Both arguments must be non-null: getClass() throws NullPointerException on null, so a bad
     * argument fails at construction rather than later in hashCode or applyTo.
     */
    public FixedIdPrompt(PromptActionProto fixedIdPromptAction, TextProto loadingText) {
        fixedIdPromptAction.getClass();
        loadingText.getClass();
        this.promptAction = fixedIdPromptAction;
        this.loadingText = loadingText;
    }

    @Override
    public final TextProto getLoadingText() {
        return loadingText;
    }

    @Override
    public final String getPromptText() {
        return null;
    }

    @Override
    public final void applyTo(BuilderHolder builder) {
        GeneratedMessageLite.Builder mapCallMessage = (GeneratedMessageLite.Builder) builder.builder;
        // copyOnWrite must run before instance() so the writes below go to the builder's own
        // mutable message rather than one an earlier build may already share.
        BuilderAccess.copyOnWrite(mapCallMessage);
        PromptActionInfo actionInfo = (PromptActionInfo) BuilderAccess.instance(mapCallMessage);
        PromptActionInfo defaultActionInfo = PromptActionInfo.defaultInstance;
        actionInfo.payload = this.promptAction;
        // Payload and kind are written as a pair; StringEditPrompt writes kind 1 with a String
        // payload instead.
        actionInfo.kind = 5;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equals;
        if (this != other) {
            equals = (other instanceof FixedIdPrompt)
                    && Intrinsics.areEqual(this.promptAction, ((FixedIdPrompt) other).promptAction)
                    && Intrinsics.areEqual(this.loadingText, ((FixedIdPrompt) other).loadingText) ? true : false;
        } else {
            equals = true;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing both fields, e.g. field hashes 7 and 3 give 7*31+3 = 220.
        return (this.promptAction.hashCode() * 31) + this.loadingText.hashCode();
    }

    @Override
    public final String toString() {
        return "FixedIdPrompt(fixedIdPromptAction=" + this.promptAction + ", loadingText=" + this.loadingText + ")";
    }
}
