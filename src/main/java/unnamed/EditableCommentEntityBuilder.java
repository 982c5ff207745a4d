/*
 * Holds a mutable protobuf builder and builds it into an EditableCommentEntityModel each time
 * resolveSpec is called; the cast assumes the builder holds an EditableCommentEntityProto.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class EditableCommentEntityBuilder extends EntityModelBuilder {
    public final GeneratedMessageLite.Builder builder;

    public EditableCommentEntityBuilder(final GeneratedMessageLite.Builder builder) {
        super(null);
        this.builder = builder;
    }

    @Override
    public final Entity2 resolveSpec(final EntityStore5 store) {
        return new EditableCommentEntityModel((EditableCommentEntityProto) builder.build());
    }
}
