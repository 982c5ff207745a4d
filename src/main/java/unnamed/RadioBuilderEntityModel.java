/*
 * Immutable entity model over one parsed RadioBuilderEntity message, exposing its key, serialized
 * bytes, state, panel style and selected query. Its type descriptor is the shared factory, which
 * rebuilds models from bytes, and toBuilder starts an editable RadioBuilderEntityBuilder whose
 * buildModel yields a fresh model.
 */
package unnamed;

public final class RadioBuilderEntityModel implements Entity2 {

    static final RadioBuilderEntityFactory FACTORY = new RadioBuilderEntityFactory();
    public static final BuilderTypeDescriptor TYPE;

    private final RadioBuilderEntity message;

    @Override
    public final EntitySchema getSchema() {
        return AssetDetailTypes.schema();
    }

    @Override
    public final String getKey() {
        return this.message.c;
    }

    @Override
    public final byte[] getValue3() {
        return this.message.toByteArray();
    }

    @Override
    public final EntityModelBuilder toBuilder() {
        RadioBuilderEntityBuilder builder = new RadioBuilderEntityBuilder(this.message.toBuilder());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash both derive from the message, so two models over equal messages are
        // equal and hash alike.
        return other instanceof RadioBuilderEntityModel && this.message.equals(((RadioBuilderEntityModel) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() ^ 0xf6181;
    }

    @Override
    public final String toString() {
        return "MusicConversationalRadioBuilderEntityModel{" + this.message + "}";
    }

    public PanelExpandedStyle getPanelExpandedStyle() {
        // An unrecognised number falls back to PANEL_EXPANDED_STYLE_UNKNOWN instead of returning
        // null.
        PanelExpandedStyle style = PanelExpandedStyle.forNumber(this.message.e);
        return style == null ? PanelExpandedStyle.PANEL_EXPANDED_STYLE_UNKNOWN : style;
    }

    public String getSelectedQuery() {
        return this.message.f;
    }

    public BuilderState getState() {
        // State 9, for example, has no constant; forNumber returns null and the getter reports
        // UNKNOWN.
        BuilderState state = BuilderState.forNumber(this.message.d);
        return state == null ? BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_UNKNOWN : state;
    }

    public TypeDescriptor getType() {
        return getBuilderType();
    }

    public BuilderTypeDescriptor getBuilderType() {
        return TYPE;
    }

    static {
        // TYPE and FACTORY name the same descriptor, so getType and getBuilderType return the
        // object that createBuilder runs on.
        TYPE = FACTORY;
    }

    public RadioBuilderEntityModel(RadioBuilderEntity message) {
        this.message = message;
    }

}
