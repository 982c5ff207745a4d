/*
 * Edit request contract: prompt text, loading text, and how to fill an action-info builder.
 */
package unnamed;

public interface EditPrompt {
    String getPromptText();

    void applyTo(BuilderHolder promptActionInfo);

    TextProto getLoadingText();
}
