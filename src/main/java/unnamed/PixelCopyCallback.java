/*
 * Receives the result of a PixelCopy request for a view and turns it into completion of an RxJava
 * CompletableEmitter. A successful copy hands the bitmap to an S3ImageInput action that runs on
 * the handler's executor. A failed copy discards the bitmap and falls back to
 * ViewToImageHandler.f, which draws the view itself.
 */
package unnamed;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.View;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
  public final ViewToImageHandler imageHandler;
  public final CompletableEmitter completer;
  public final Bitmap bitmap;
  public final String filename;
  public final View view;

  public PixelCopyCallback(
      ViewToImageHandler imageHandler,
      CompletableEmitter completer,
      Bitmap bitmap,
      String filename,
      View view) {
    this.imageHandler = imageHandler;
    this.completer = completer;
    this.bitmap = bitmap;
    this.filename = filename;
    this.view = view;
  }

  @Override
  public final void onPixelCopyFinished(int result) {
    Bitmap bitmap = this.bitmap;
    CompletableEmitter completer = this.completer;
    // When the subscriber has already gone, the bitmap is recycled and nothing is saved or
    // signalled.
    if (completer.isDisposed()) {
      bitmap.recycle();
      return;
    }
    String filename = this.filename;
    ViewToImageHandler imageHandler = this.imageHandler;
    if (result == PixelCopy.SUCCESS) {
      Completable savedFuture =
          Completable.fromAction(
              new S3ImageInput(imageHandler, filename, bitmap, 8, null));

      // The save action runs on the handler's executor rather than on the thread that delivers the
      // PixelCopy result.
      Completable chainedFuture =
          savedFuture.subscribeOn(imageHandler.executor);
      TaskDispatcher3 successHandler =
          new TaskDispatcher3(completer, 10);
      ResultConsumer errorHandler =
          new ResultConsumer(completer, 10);

      EmitterDisposables.setDisposable(
          completer, chainedFuture.subscribe(successHandler, errorHandler));
    } else {
      // Fall back to drawing the view into a bitmap.
      View view = this.view;
      bitmap.recycle();

      imageHandler.f(view, filename, completer);
    }
  }
}
