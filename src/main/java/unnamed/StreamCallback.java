/*
 * Receives streamed response chunks, error chunks and completion from a request.
 */
package unnamed;

public interface StreamCallback {
    void onComplete();
    void onValue(ErrorChunk errorChunk);
    void onUpdate(ResponseChunk responseChunk);
}
