package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public final class ClientErrorBuilder extends Builder implements MessageLiteOrBuilder {

    /**
     * Every builder starts from ClientError's default instance, with no fields set.
     */
    public ClientErrorBuilder() {
        super(ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE);
    }

}
