/*
 * Maps an EmptyInputMessage to a freshly built EmptyOutputProto with no fields set; the cast
 * throws ClassCastException for any other input type.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

final class EmptyMessageConverter extends BaseConverter {
    public EmptyMessageConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        EmptyInputMessage message = (EmptyInputMessage) obj;
        GeneratedMessageLite.Builder createBuilder = EmptyOutputProto.DEFAULT_INSTANCE.newBuilderForType();
        return (EmptyOutputProto) createBuilder.build();
    }
}
