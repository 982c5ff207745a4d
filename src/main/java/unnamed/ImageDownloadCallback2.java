/*
 * Handles the result of downloading an edited image for one edit request. On success, unless the
 * request was cancelled, it starts two futures in parallel. One yields a file, either the already
 * saved one or a new cache file written on the image cache's executor. The other is computed from
 * the bytes on the background executor, and ImageFileCallback reads it as a Bitmap. Both are
 * joined and passed, in the order [file, bitmap], to ImageFileCallback under the peer's fragment.
 * On error, unless the request was cancelled, it posts an action to the main executor.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

public final class ImageDownloadCallback2 implements Callback9 {
    final EditingRequest request;
    final Optional savedFile;
    final EditPrompt prompt;
    final ImageEditResponseHolder responseHolder;
    final boolean appendToGroup;
    public final MediaGenImageEditorPeer peer;

    public ImageDownloadCallback2(MediaGenImageEditorPeer mediaGenImageEditorPeer, EditingRequest editingRequest, Optional optional, EditPrompt editPrompt, ImageEditResponseHolder imageEditResponseHolder, boolean z) {
        this.request = editingRequest;
        this.savedFile = optional;
        this.prompt = editPrompt;
        this.responseHolder = imageEditResponseHolder;
        this.appendToGroup = z;
        this.peer = mediaGenImageEditorPeer;
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Uri uri = (Uri) obj;
        byte[] bArr = (byte[]) obj2;
        EditingRequest request = this.request;
        // Cancellation is checked first, so a cancelled request neither writes a cache file nor
        // processes the bytes.
        if (!request.isCancelled.get()) {
            Optional savedFile = this.savedFile;
            ListenableFuture fileFuture;
            // With no saved file, the raw bytes are written through the image cache. Otherwise the
            // saved file is wrapped in an already completed future, so both paths yield a future.
            if (savedFile.isEmpty()) {
                ImageBytes imageBytes = new ImageBytes(bArr, null);
                ImageFileCache imageCache = this.peer.imageCache;
                Callable callable = agdk.j(new SwitchingCallable(imageCache, imageBytes, 20, null));
                fileFuture = imageCache.executor.submit(callable);
            } else {
                fileFuture = Futures.immediateFuture(savedFile.get());
            }
            MediaGenImageEditorPeer peer = this.peer;
            Callable bitmapCallable = agdk.j(new CleanupTask(bArr, 12));
            ListenableFuture[] futures = {fileFuture, peer.backgroundExecutor.submit(bitmapCallable)};
            // successfulAsList keeps the input order [file, bitmap]. It puts null in place of any
            // input that failed instead of failing as a whole, so the receiver must null-check
            // both slots.
            ListenableFuture combinedFuture = Futures.successfulAsList(futures);
            CallbackDispatcher7 callbackDispatcher7 = new CallbackDispatcher7(this, request, 17, null);
            EditPrompt prompt = this.prompt;
            ImageEditResponseHolder responseHolder = this.responseHolder;
            boolean appendToGroup = this.appendToGroup;
            ImageFileCallback imageFileCallback = new ImageFileCallback(this, request, savedFile, prompt, responseHolder, appendToGroup);
            FutureCallbacks.addCallback(peer.fragment, combinedFuture, callbackDispatcher7, imageFileCallback);
        }
    }

    @Override
    public final void onError(Object obj, Exception exc) {
        Uri uri = (Uri) obj;
        // Errors for a cancelled request are dropped silently. Otherwise the handling is run on
        // the main executor.
        if (!request.isCancelled.get()) {
            MediaGenImageEditorPeer peer = this.peer;
            Runnable runnable = agdk.i(new ActionRunnable5(this, 15));
            peer.mainExecutor.execute(runnable);
        }
    }
}
