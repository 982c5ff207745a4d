/*
 * Listener receiving a continuation together with a CommandProto.
 */
package unnamed;

public interface ResponseListener {
    void onResponse(ContinuationData continuationData, CommandProto commandProto);
}
