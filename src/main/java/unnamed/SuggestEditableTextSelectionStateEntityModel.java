/*
 * Wraps a SuggestEditableTextSelectionStateEntityProto as an entity. The key comes from its c
 * field, and the value is its serialized bytes. toBuilder hands a builder of the same message to a
 * provider, and equality and hashing follow the wrapped message.
 */
package unnamed;

public final class SuggestEditableTextSelectionStateEntityModel implements Entity2 {
  private final SuggestEditableTextSelectionStateEntityProto model;
  static final SuggestEditableTextSelectionStateEntityFactory FACTORY = new SuggestEditableTextSelectionStateEntityFactory();
  public static final BuilderTypeDescriptor TYPE;

  public SuggestEditableTextSelectionStateEntityModel(SuggestEditableTextSelectionStateEntityProto model) {
    this.model = model;
  }

  @Override
  public final EntitySchema getSchema() {
    return AssetDetailTypes.schema();
  }

  @Override
  public final String getKey() {
    return this.model.c;
  }

  @Override
  public final byte[] getValue3() {
    return this.model.toByteArray();
  }

  @Override
  public final EntityModelBuilder toBuilder() {
    return new SuggestEditableTextSelectionStateEntityProvider(this.model.toBuilder());
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof SuggestEditableTextSelectionStateEntityModel) {
      return this.model.equals(((SuggestEditableTextSelectionStateEntityModel) other).model);
    }

    return false;
  }

  /**
   * Boxes e. It yields 0, never null, when the field was never set, because its presence bit is
   * not checked.
   */
  public Integer getSelectionEnd() {
    return this.model.e;
  }

  public Integer getSelectionStart() {
    return this.model.d;
  }

  public TypeDescriptor getType() {
    return this.getBuilderType();
  }

  @Override
  public final int hashCode() {
    // XOR with a fixed nonzero constant keeps equal models hashing equal, while differing from the
    // bare proto's hash.
    return this.model.hashCode() ^ 0xf6181;
  }

  public BuilderTypeDescriptor getBuilderType() {
    return TYPE;
  }

  @Override
  public final String toString() {
    return "SuggestEditableTextSelectionStateEntityModel{" + this.model + "}";
  }

  static {
    // Runs after FACTORY's initializer, because static initializers run in text order, so TYPE is
    // never null.
    TYPE = FACTORY;
  }
}
