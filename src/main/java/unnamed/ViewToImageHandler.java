/*
 * Captures a view found by tag and saves it as a PNG under the cache directory. handle validates
 * the command, finds the tagged view from the caller's root view or its Activity window, and wraps
 * the capture in a Completable built from CommandExecutor. PixelCopyCallback and f pass the bitmap
 * to a save action that runs on executor, and saveBitmapToCache writes the file.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Optional;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

/** Saves an image of a tagged view as a PNG file in the cache directory. */
public final class ViewToImageHandler implements ElementConverter {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/libraries/elements/contrib/commands/ViewToImageBytesCommandHandler");

  private final Context context;

  public final TaskScheduler executor;
  public final boolean enabled;

  /**
   * A null context fails at once with NullPointerException, and an empty Optional leaves enabled
   * false.
   */
  public ViewToImageHandler(
      Context context,
      TaskScheduler executor,
      Optional enable535055467) {
    context.getClass();
    this.context = context;
    this.executor = executor;
    this.enabled =
            (Boolean) enable535055467.orElse(Boolean.FALSE);
  }

  /**
   * Checks run in a fixed order, and the first failure becomes a Completable error: missing view,
   * then missing label, then missing file name, then no tagged view.
   */
  @Override
  public final Completable handle(Object value, CommandContext context) {
    ViewToImageCommand command = (ViewToImageCommand) value;
    View view = context.getView();

    if (view == null) {
      return Completable.error(new IllegalStateException("Unable to locate the component's view."));
    }

    // Requires bit 0 of priority and a non-empty label; bit 1 and tooltip gate the file name
    // below.
    if ((command.priority & 1) == 0 || command.label.isEmpty()) {
      return Completable.error(new IllegalArgumentException("No target id has been provided."));
    }

    if ((command.priority & 2) == 0 || command.tooltip.isEmpty()) {
      return Completable.error(new IllegalArgumentException("No local file name has been provided."));
    }

    String id$ = command.label;
    View rootView = view.getRootView();
    View viewToScreenshot = null;
    // Searches the root view first and falls back to the Activity window's decor view only when
    // nothing matches.
    if (rootView != null) {
      viewToScreenshot = findViewByTag(id$, rootView);
      if (viewToScreenshot == null) {
        Window window = findWindow(view);
        View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null) {
          viewToScreenshot = findViewByTag(id$, decorView);
        }
      }
    }
    if (viewToScreenshot == null) {
      return Completable.error(new IllegalArgumentException("Unable to find the View."));
    }
    View targetView = viewToScreenshot;

    // No capture happens here; Completable.create runs CommandExecutor once for each subscriber.
    return Completable.create(
        new CommandExecutor(
            this, targetView, command, 1));
  }

  /**
   * Returns the first view in breadth-first order whose elements_odml_tag matches, so a shallower
   * match wins over a deeper one. Null children are skipped, and the result is null when nothing
   * matches.
   */
  private static View findViewByTag(String tag, View view) {
    // Breadth-first search for the view carrying the tag.
    Deque deque = new ArrayDeque();
    deque.add(view);
    View result = null;
    while (!deque.isEmpty()) {
      View view2 = (View) deque.pollFirst();
      if (view2 == null) continue;
      if (tag.equals(view2.getTag(R.id.elements_odml_tag))) {
        result = view2;
        break;
      }
      if (view2 instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) view2;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
          View child = viewGroup.getChildAt(i);
          deque.add(child);
        }
      }
    }
    return result;
  }

  /**
   * Unwraps ContextWrapper layers until an Activity appears; a chain that ends in a plain Context
   * gives null.
   */
  public static Window findWindow(View view) {
    Context view2 = view.getContext();
    while (view2 instanceof ContextWrapper) {
      if (view2 instanceof Activity) {
        return ((Activity) view2).getWindow();
      }
      view2 = ((ContextWrapper) view2).getBaseContext();
    }
    return null;
  }

  /**
   * Writes under cacheDir/image_share and refuses names whose canonical path leaves that folder,
   * such as ../x.png. Throws IOException when compression fails, and the stream is closed either
   * way.
   */
  public final void saveBitmapToCache(String filename, Bitmap bitmap) throws IOException {
    Context context = this.context;
    File cacheDir = new File(context.getCacheDir(), "image_share");
    cacheDir.mkdirs();
    File file = new File(cacheDir, filename);
    String basePath = cacheDir.getCanonicalPath() + File.separator;
    if (!file.getCanonicalPath().startsWith(basePath)) {
      throw new IOException("File name resolves outside the image directory");
    }
    try (FileOutputStream fis = new FileOutputStream(file)) {
      // Quality 100 is ignored for the lossless PNG format.
      boolean success = bitmap.compress(compressFormat, 100, fis);
      if (!success) throw new IOException("Failed to compress bitmap to PNG");
    }
  }

  private static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

  @Override
  public final ExecutionResult executionResult() {
    return SharedHelpers.createOneValueMessage();
  }

  @Override
  public final GeneratedExtension extension() {
    return ViewToImageCommand.COMMAND_EXTENSION;
  }

  @Override
  public final Completable handleSerialized(UpbMessageWrapper value, CommandContext context) {
    return CommandParsing.parseCommandResult(this, value, context);
  }

  /**
   * Fallback capture that draws the view onto a new ARGB_8888 bitmap of its current size; a zero
   * width or height makes createBitmap throw. Returns early if the subscriber is gone.
   */
  public final void f(View view, String filename, CompletableEmitter completer) {
    if (completer.isDisposed()) return;
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    ViewToImageHandler imageHandler = this;
    Completable fut = Completable.fromAction(new S3ImageInput(imageHandler, filename, bitmap, 9, null));
    // Saving runs on executor, the same as on the PixelCopy path.
    fut = fut.subscribeOn(executor);
    TaskDispatcher3 ok = new TaskDispatcher3(completer, 10);
    EmitterDisposables.setDisposable(completer, fut.subscribe(ok, new ResultConsumer(completer, 10)));
  }
}
