/*
 * Listener that supplies a session id and receives either an error or a CommentResponse.
 */
package unnamed;

public interface ReplyListener
{
    String getSessionId();

    void onError(ChunkError chunkError);

    void onReplyResponse(CommentResponse commentContinuationBodyResponseModel);
}
