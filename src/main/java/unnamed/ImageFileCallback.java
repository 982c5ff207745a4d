/*
 * Receives the [file, bitmap] results joined by ImageDownloadCallback2, in which a failed or
 * missing slot is null. If a file exists and the request was cancelled or the bitmap is missing,
 * it submits a background task for that file. Either way it posts an ImageUpdateTask of variant 0
 * to the main executor, which applies or drops the result.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Optional;

import java.io.File;
import java.util.List;

public final class ImageFileCallback implements BitmapCallback {
    public final ImageDownloadCallback2 callback;
    public final EditingRequest request;
    public final Optional savedFile;
    public final EditPrompt prompt;
    public final ImageEditResponseHolder responseHolder;
    public final boolean appendToGroup;

    public ImageFileCallback(ImageDownloadCallback2 callback, EditingRequest request, Optional savedFile, EditPrompt prompt, ImageEditResponseHolder responseHolder, boolean appendToGroup) {
        this.callback = callback;
        this.request = request;
        this.savedFile = savedFile;
        this.prompt = prompt;
        this.responseHolder = responseHolder;
        this.appendToGroup = appendToGroup;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        File file;
        // A null list, or null in a slot, leaves that value null. Index 0 is the file and index 1
        // the bitmap, as ImageDownloadCallback2 built them.
        if (list != null && list.get(0) != null) {
            file = (File) list.get(0);
        } else {
            file = null;
        }
        Bitmap bitmap;
        if (list != null && list.get(1) != null) {
            bitmap = (Bitmap) list.get(1);
        } else {
            bitmap = null;
        }
        EditingRequest request = this.request;
        ImageDownloadCallback2 callback = this.callback;
        // Example: not cancelled, file present, bitmap null, so the file task is submitted. If the
        // file is null, there is nothing to submit, whatever else holds.
        if ((request.isCancelled.get() || file == null || bitmap == null) && file != null) {
            MediaGenImageEditorPeer peer = callback.peer;
            Runnable runnable = agdk.i(new ActionRunnable5(file, 16));
            peer.backgroundExecutor.submit(runnable);
        }
        boolean appendToGroup = this.appendToGroup;
        ImageEditResponseHolder responseHolder = this.responseHolder;
        EditPrompt prompt = this.prompt;
        Optional savedFile = this.savedFile;
        MediaGenImageEditorPeer editorPeer = callback.peer;
        // Posted even when a result is missing, so that the update task still hides the progress
        // indicator.
        Runnable runnable = agdk.i(new ImageUpdateTask(callback, request, file, bitmap, savedFile, prompt, responseHolder, appendToGroup, 0));
        editorPeer.mainExecutor.execute(runnable);
    }
}
