/*
 * Parses responses using the CompositeConfig default instance as the message type, and returns
 * each parsed message as it is by casting it to CompositeConfig.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ChannelPageSettingsParser extends ProtoCall {
    public ChannelPageSettingsParser(RequestFactory6 requestFactory, RequestQueue queue) {
        super(requestFactory, queue, CompositeConfig.DEFAULT_INSTANCE, new CaseSwitchUpdater(18), new DefaultingAccessor(13));
    }

    @Override
    public final Object buildResult(MessageLite input) {
        return (CompositeConfig) input;
    }
}
