/*
 * Callback that supplies a session id and receives either an error or a ReplyResponse.
 */
package unnamed;

public interface ReplyCallback
{
    String getSessionId();

    void onError3(ChunkError chunkError);

    void onReplyResponse(ReplyResponse commentContinuationBodyResponseModelLite);
}
