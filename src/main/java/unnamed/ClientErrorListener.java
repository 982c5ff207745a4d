/*
 * Callback contract that is handed either a ClientErrorLoggable value or an already built
 * ClientError proto.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public interface ClientErrorListener {
    void onLoggable(ClientErrorLoggable loggable);

    void onClientError(ClientErrorOuterClass$ClientError clientError);
}
