package unnamed;

/**
 * Callbacks of a comment request.
 */
public interface CommentRequestListener {

    void onStart();

    void onSuccess(ClientBundle response);

    void onError(Throwable error);

    /**
     * Returns a boxed Long, so callers should handle null.
     */
    Long getCommentId();

    String getHintLabel();
}
