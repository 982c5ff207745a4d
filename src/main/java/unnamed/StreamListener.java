/*
 * Callback interface that receives a server call's info plus two lists, once per request and once
 * per response.
 */
package unnamed;

import java.util.List;

public interface StreamListener {
    void handleRequest(ServerCallInfo serverCallInfo, List connections, List resources);

    void handleResponse(ServerCallInfo serverCallInfo, List connections, List resources);
}
