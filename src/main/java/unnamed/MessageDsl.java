package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder DSL of one message: it wraps the message's builder, which the DSL's setters write
 * through (UiUtils' toSessionDsl, toChannelDsl, toTrackerDsl and toEventsDsl make it).
 */
public final class MessageDsl {
    public final GeneratedMessageLite.Builder builder;

    public MessageDsl(GeneratedMessageLite.Builder builder) {
        this.builder = builder;
    }
}
