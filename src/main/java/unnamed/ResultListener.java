/*
 * Declares callbacks for a detail payload command's request, result and completion, and a failure
 * carrying continuation data.
 */
package unnamed;

public interface ResultListener {
    void onResult(DetailPayloadMessage result, CommandProto cmd);
    void onRequest(DetailPayloadMessage req, BitmapCallback reporter, MutationCallback statsListener, CommandProto cmd);
    void onFailure(ContinuationData cont, BitmapCallback reporter);
    void onComplete(DetailPayloadMessage payload, CommandProto cmd);
}
