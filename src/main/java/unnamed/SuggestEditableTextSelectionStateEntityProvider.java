/*
 * Keeps the builder supplied by the factory or by a model's toBuilder. resolveSpec and toModel
 * each build a fresh message from it and wrap it in a new selection-state model, ignoring the
 * entity store.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SuggestEditableTextSelectionStateEntityProvider extends EntityModelBuilder {
  public final Builder builder;

  public SuggestEditableTextSelectionStateEntityProvider(Builder builder) {
    super(null);
    this.builder = builder;
  }

  @Override
  public final Entity2 resolveSpec(EntityStore5 entities) {
    return this.toModel();
  }

  public final SuggestEditableTextSelectionStateEntityModel toModel() {
    return new SuggestEditableTextSelectionStateEntityModel((SuggestEditableTextSelectionStateEntityProto) this.builder.build());
  }
}
