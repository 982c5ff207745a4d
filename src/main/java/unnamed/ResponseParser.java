/*
 * Ties a ProtoCall to the client's store and the EntryListMessage default instance, so responses
 * parse as that message and buildResult returns them unchanged after the cast.
 */
package unnamed;

import com.google.protobuf.MessageLite;

final class ResponseParser extends ProtoCall {
    public ResponseParser(PlayerRefreshClient playerRefreshClient, RequestFactory6 transport) {
        super(transport, playerRefreshClient.getStore(), EntryListMessage.DEFAULT_INSTANCE, new InnertubeContextSetter(20), new ProtoDefaultFieldGetter(12));
    }

    @Override
    public final Object buildResult(MessageLite messageLite) {
        return (EntryListMessage) messageLite;
    }
}
