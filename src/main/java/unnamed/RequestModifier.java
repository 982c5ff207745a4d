package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Adjusts a heartbeat request's proto builder after its own fields are set. */
public interface RequestModifier {
    void applyTo(RequestContext3 requestContext, GeneratedMessageLite.Builder requestBuilder);
}
