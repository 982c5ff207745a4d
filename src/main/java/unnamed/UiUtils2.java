/*
 * Stateless static helpers for views, animations, bitmaps and a queue of line spans. Each method
 * stands alone and shares no fields. The view helpers fade views in or out and cancel any
 * animation already running, so repeated calls restart cleanly. The bitmap helpers decode an image
 * from a content URI and apply rotation, or crop a bitmap to a centred square. Checked failures
 * from decoding reach callers unchanged through the generic rethrow helper.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public class UiUtils2
{
  public UiUtils2() {}
  
  /**
   * The host is left untouched when the style carries no value.
   */
  public static void applyRendererStyle(ElementsHost3 elementsHost, RendererStyle rendererStyle)
  {
    if (rendererStyle.hasValue()) {
      elementsHost.setValue(rendererStyle.getValue());
    }
  }
  
  public static Bitmap loadBitmapFromUri(Context context, Uri uri)
  {
    try {
      // The same resolver and URI are passed on so the decoded bitmap can be rotated. Any
      // Throwable, including a checked IOException, propagates unchanged.
      return ImageUtil.rotateBitmap(MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri), context.getContentResolver(), uri);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  public static AnimatorSet animateFade(ViewHolder4 viewHolder, boolean visibility, AnimatorSet prevAnimatorSet)
  {
    List<ViewHolder4> viewHolders = new ArrayList();
    viewHolders.add(viewHolder);
    
    // Cancelling a set that is started or running stops two fades from fighting over the same
    // alpha. Callers should pass back the returned set on the next call.
    if ((prevAnimatorSet != null) && ((prevAnimatorSet.isStarted()) || (prevAnimatorSet.isRunning()))) {
      prevAnimatorSet.cancel();
    }
    prevAnimatorSet = new AnimatorSet();
    List<Animator> animators = new ArrayList();
    for (ViewHolder4 v : viewHolders)
    {
      View view = v.getView();
      // Animates from the current alpha to 1 or 0 over 250 ms.
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[] { visibility ? 1.0F : 0.0F });
      animator.setDuration(250L);
      animator.addListener(new VisibilityAnimatorListener2(view, v, visibility, 1));
      animators.add(animator);
    }
    prevAnimatorSet.playTogether(animators);
    prevAnimatorSet.start();
    
    return prevAnimatorSet;
  }
  
  // Snaps the inner span's start and end to the outer span's when they lie within the given tolerance,
  // re-inserting the span so the queue stays ordered.
  public static void snapSpanToBounds(SpanQueueHolder block, LineSpan leftPoint, LineSpan rightPoint, float length)
  {
    // Skips near-empty inner spans and inner spans not strictly shorter than the outer one.
    // Example: outer 0..10, inner 0.5..9.8, tolerance 1 snaps the inner span to 0..10.
    if ((rightPoint.length() < 0.001F) || (rightPoint.length() >= leftPoint.length())) {
      return;
    }
    float x = rightPoint.start;
    float y = rightPoint.end;
    boolean fixPointLessThanLength = rightPoint.start - leftPoint.start < length;
    boolean fixedPointRightVertical = leftPoint.end - rightPoint.end < length;
    
    float x2 = x;float y2 = y;
    if (fixPointLessThanLength) {
      x2 = leftPoint.start;
    }
    if (fixedPointRightVertical) {
      y2 = leftPoint.end;
    }
    // The span is removed before its fields change and added back afterwards, because a
    // PriorityQueue orders elements only on insertion.
    if ((fixPointLessThanLength) || (fixedPointRightVertical)) {
      ((PriorityQueue)block.context).remove(rightPoint);
    }
    rightPoint.start = x2;
    rightPoint.end = y2;
    if ((fixPointLessThanLength) || (fixedPointRightVertical)) {
      ((PriorityQueue)block.context).add(rightPoint);
    }
  }
  
  public static void showViews(View... viewsList)
  {
    for (View view : viewsList) {
      // 0 is View.VISIBLE, so nulls and views that are already fully shown are skipped.
      if ((view != null) && ((view.getVisibility() != 0) || (view.getAlpha() != 1.0F)))
      {
        view.animate().cancel();
        view.setVisibility(0);
        view.animate().alpha(1.0F).setDuration(100L).start();
      }
    }
  }
  
  public static void hideViews(int visibility, View... viewsList)
  {
    // Only 4 (INVISIBLE) and 8 (GONE) are accepted. Any other value returns without touching the
    // views.
    if (visibility != 4) {
      if (visibility != 8) {
        return;
      }
    }
    for (View view : viewsList) {
      if ((view != null) && (view.getVisibility() != visibility))
      {
        view.animate().cancel();
        view.animate().alpha(0.0F).setDuration(100L).withEndAction(new CaptureSettingsAdapter.CaptureUseTimeRunnable(view, visibility, 5)).start();
      }
    }
  }
  
  public static IntPairMessage2 getReferenceOrDefault(ShortsDraftMetadata project)
  {
    IntPairMessage2 defaultPoseCodes = null;
    // Returns null when the project is null or bit 0x10 of b is clear. Otherwise it returns f, or
    // the default instance when f is null.
    if ((project != null) && ((project.b & 0x10) == 0)) {
      project = null;
    }
    if (project != null) {
      if (project.f != null) {
        defaultPoseCodes = project.f;
      } else {
        defaultPoseCodes = IntPairMessage2.defaultInstance;
      }
    }
    return defaultPoseCodes;
  }
  
  public static Bitmap cropToSquare(Bitmap bmp, boolean isUseExactCrop)
  {
    int width = bmp.getWidth();
    int height = bmp.getHeight();
    
    int cropDimen = Math.min(width, height);
    
    // Centres the crop. For example, 400x300 gives a side of 300, left 50 and top 0.
    int cropLeft = (width - cropDimen) / 2;
    int cropTop = (height - cropDimen) / 2;
    Bitmap croppedImage;
    try
    {
      // The exact-crop path is used only when it is requested and the bitmap has no colour space.
      croppedImage = isUseExactCrop && MediaComponentWrapper.hasNoColorSpace(bmp) ? MediaComponentWrapper.cropBitmap(bmp, cropLeft, cropTop, cropDimen, cropDimen) : Bitmap.createBitmap(bmp, cropLeft, cropTop, cropDimen, cropDimen);
    }
    catch (OutOfMemoryError ex)
    {
      
      croppedImage = null;
      // After an out-of-memory error the method logs it and returns null.
      ErrorReportConfig.log(Severity.ERROR, LogCategory2.media, "[ShortsCreation][Android][Camera]Out of memory when creating bitmap", ex);
    }
    return croppedImage;
  }
  
  public UiUtils2(byte[] bs) {}
  
  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // This always throws. The RuntimeException return type only lets callers write throw
    // rethrow(...) to satisfy flow analysis.
    throw (T) thrown;
  }
}
