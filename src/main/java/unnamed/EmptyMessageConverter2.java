/*
 * Ignores the content of the EmptyMessage it receives and returns a freshly built default
 * EmptyResult, so every input gives an equal result.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

final class EmptyMessageConverter2 extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        EmptyMessage emptyMessage = (EmptyMessage) obj;
        return (EmptyResult) EmptyResult.DEFAULT_INSTANCE.newBuilderForType().build();
    }

    public EmptyMessageConverter2() {
        super(0);
    }
}
