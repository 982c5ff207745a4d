/*
 * Callback run with an UploadedImage. It passes that image's post id to
 * AdSlotCoordinator.sendAdBreakRequest, together with the prompt, image list, flow id and source
 * id captured at construction, and returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class UploadAction implements Function1 {
    public final AdSlotCoordinator uploader;
    public final EditPrompt prompt;
    public final List uploadedImages;
    public final String editFlowId;
    public final String sourceId;

    public UploadAction(AdSlotCoordinator uploader, EditPrompt prompt, List uploadedImages, String editFlowId, String sourceId) {
        this.uploader = uploader;
        this.prompt = prompt;
        this.uploadedImages = uploadedImages;
        this.editFlowId = editFlowId;
        this.sourceId = sourceId;
    }

    @Override
    public final Object invoke(Object uploadedImage) {
        // A null argument throws NullPointerException before the cast; a non-UploadedImage throws
        // ClassCastException.
        uploadedImage.getClass();
        String postId = ((UploadedImage) uploadedImage).postId;
        AdSlotCoordinator adSlotCoordinator = uploader;
        EditPrompt editPrompt = prompt;
        String str = editFlowId;
        return adSlotCoordinator.sendAdBreakRequest(editPrompt, uploadedImages, postId, str, sourceId);
    }
}
