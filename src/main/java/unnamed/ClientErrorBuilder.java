/*
 * Builder for ClientError messages; it passes ClientError's default instance to the superclass,
 * which builds start from.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientErrorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ClientErrorBuilder() {
        super(ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE);
    }

}
