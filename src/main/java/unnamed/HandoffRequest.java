/*
 * A request to the mdx/handoff path that carries the caller's message builder; its validate
 * performs no checks.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

final class HandoffRequest extends ClonableProtoRequest {
    public HandoffRequest(RequestContext context, Key2 account, GeneratedMessageLite.Builder saveablesProvider) {
        super(context, account, "mdx/handoff", saveablesProvider, true);
    }

    @Override
    protected final void validate() {}
}
