/*
 * Draws a microphone bitmap, tinted with the primary text color, that grows toward the view's
 * width as the sound level rises. Callers write soundLevel, and each onDraw eases displayedLevel
 * toward it and centres the scaled bitmap. The SoundLevelHandler's running flag and its message 0
 * are switched on only while the view is enabled. They are switched off on disable, on detach, and
 * on loss of window focus.
 */
package com.google.android.apps.youtube.music.voice.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.youtube.music.R;

import unnamed.SoundLevelHandler;

/** Voice input view that displays the user's sound levels (i.e. audio amplitude). */
public class BitmapSoundLevelsView extends View {

  /**
   * Per-frame factor for a falling level: 50 becomes (int) 47.5, which is 47.
   */
  private static final float SOUND_LEVEL_DISPLAY_DECAY_RATE = .95f;

  private SoundLevelHandler levelHandler = new SoundLevelHandler(this);
  private final Paint paint = new Paint();
  private final Rect bounds;
  private final Matrix matrix = new Matrix();

  private Bitmap bitmap;
  public int soundLevel;
  private int displayedLevel;
  private Bitmap scaledBitmap;
  private final int bitmapWidth;

  public BitmapSoundLevelsView(Context context) {
    this(context, null);
  }

  public BitmapSoundLevelsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BitmapSoundLevelsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    bitmap =
        BitmapFactory.decodeResource(
            context.getResources(), R.drawable.quantum_gm_ic_mic_vd_theme_24);
    bitmapWidth = (bitmap == null) ? 0 : bitmap.getWidth();
    bounds = new Rect();
    paint.setFilterBitmap(true);
    paint.setColorFilter(
        new PorterDuffColorFilter(
            context.getColor(R.color.music_text_primary), PorterDuff.Mode.SRC_IN));
    // Views start enabled, so this is a real change: it disables the view and stops the handler
    // until setEnabled(true) is called.
    setEnabled(false);
  }

  // Voice input view management methods

  private synchronized void startAnimation() {
    levelHandler.running = true;
    levelHandler.sendEmptyMessage(0);
  }

  private synchronized void stopAnimation() {
    levelHandler.running = false;
    levelHandler.removeMessages(0);
  }

  private void updateAnimation() {
    if (isEnabled()) {
      startAnimation();
    } else {
      stopAnimation();
    }
  }

  // View framework methods

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    updateAnimation();
  }

  @Override
  protected final void onDetachedFromWindow() {
    stopAnimation();
    super.onDetachedFromWindow();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    if (isEnabled()) {
      // Move the displayed level a quarter of the way up to a higher level, or let it decay
      int adjLevel =
          soundLevel > displayedLevel
              ? displayedLevel + (soundLevel - displayedLevel) / 4
              : (int) (displayedLevel * SOUND_LEVEL_DISPLAY_DECAY_RATE);
      // Example: soundLevel 80 over a displayed level of 40 gives 40 + 40/4 = 50. Because of
      // integer division, a rising gap under 4 never closes.
      displayedLevel = adjLevel;

      if (bitmap != null) {
        // The displayed level (0 to 100) scales the bitmap between its own width and the view's
        int soundLevelRange = (getWidth() - bitmapWidth) * displayedLevel;
        int soundLevelWidth = soundLevelRange / 100;
        int width = bitmapWidth + soundLevelWidth;
        Bitmap b = bitmap;
        Bitmap sb = scaledBitmap;

        // Example: view width 200, bitmap width 48, level 50 gives (152*50)/100 = 76, so width is
        // 124 and padding is 38, giving bounds of 38..162 on both axes.
        int padding = (getWidth() - width) / 2;
        // Padding 0 means the level fills the view, so the bitmap prescaled in onSizeChanged is
        // drawn as it is, with the identity matrix.
        if (padding == 0) {
          if (sb != null) {
            canvas.drawBitmap(sb, matrix, null);
            return;
          }
          padding = 0;
        }
        bounds.set(padding, padding, width + padding, width + padding);
        canvas.drawBitmap(b, null, bounds, paint);
      }
    }
  }

  @Override
  protected final void onSizeChanged(int width, int height, int oldw, int oldh) {
    super.onSizeChanged(width, height, oldw, oldh);
    // Prescales only for a positive size and a decoded bitmap; otherwise onDraw falls back to
    // drawing the source bitmap into bounds.
    if (width > 0 && height > 0 && bitmap != null) {
      scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, /*filter=*/ true);
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    if (hasWindowFocus) {
      updateAnimation();
    } else {
      stopAnimation();
    }
  }

  @Override
  public final void setEnabled(boolean enabled) {
    // Acting only on a real change stops a repeated call from restarting the handler.
    if (enabled != isEnabled()) {
      super.setEnabled(enabled);
      updateAnimation();
    }
  }
}
