/*
 * Request named get_user_mention_suggestions whose body carries the query text. It is built from
 * the given services' request context and empty result source.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MentionSuggestionsRequest extends InnerTubeRequest {
    final String query;

    public MentionSuggestionsRequest(final RequestServices services, final String query) {
        super("get_user_mention_suggestions", services.requestContext, ((ResultSource3) services.resultSource).getEmpty(), 1, false, null, null);
        this.query = query;
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        final GeneratedMessageLite.Builder builder = ContextRequest4.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        final ContextRequest4 request = (ContextRequest4) BuilderAccess.instance(builder);
        final String query = this.query;
        // A null query is rejected only when the request is built, not at construction. Bit 0x2
        // accompanies clientId.
        query.getClass();
        request.flags |= 0x2;
        request.clientId = query;
        return builder;
    }

    @Override
    protected final void validate() {
    }
}
