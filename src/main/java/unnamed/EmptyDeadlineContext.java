/*
 * A ProtoUtils built with a null argument whose newStream() returns, on every call, the
 * FlowControl given at construction.
 */
package unnamed;

final class EmptyDeadlineContext extends ProtoUtils {
    final FlowControl fc;

    public EmptyDeadlineContext(FlowControl flowControl) {
        super(null);
        this.fc = flowControl;
    }

    @Override // unnamed.ProtoUtils
    public final FlowControl newStream() {
        return this.fc;
    }
}
