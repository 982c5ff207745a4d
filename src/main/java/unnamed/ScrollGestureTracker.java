/*
 * Turns touch, scroll, fling and draw callbacks from a tracking scroll view into one start call
 * and one end call per gesture on ScrollNodeView.onScrollChanged. A gesture starts at the first
 * scroll change while touching or flinging, or on any scroll change while the flag byte is zero.
 * It ends on up or cancel if no fling is running, or otherwise at the first draw after a fling
 * with no scroll or touch in between. The ended state holds until the next down or move resets it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

/** Reports the start (0) and the end (1) of a scroll gesture to the listener. */
final class ScrollGestureTracker {
  public ScrollNodeView listener;

  /**
   * Set by each scroll change and each touch, and cleared by each draw during a fling. It keeps a
   * draw from ending a fling that is still moving.
   */
  private boolean skipScroll;
  private boolean touching;
  private boolean scrolling;
  private boolean flinging;
  private boolean ended;

  private void reset() {
    scrolling = false;
    flinging = false;
    ended = false;
    touching = false;
  }

  public final void onTouchDown(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_DOWN:
        // A finished gesture is cleared before a new one starts; otherwise the finger cancels the
        // running fling.
        if (ended) {
          reset();
        } else {
          flinging = false;
          skipScroll = true;
        }
        touching = true;
    }
  }

  public final void onTouchHandled(View view, MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_DOWN:
        if (ended) {
          reset();
        } else {
          flinging = false;
          skipScroll = true;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Up without a fling ends the gesture here; while a fling runs, onDraw reports the end
        // instead.
        if (!flinging && scrolling && !ended) {
          ended = true;
          if (listener != null) {
            listener.onScrollChanged(view, 1);
          }
        }
    }
  }

  public final void onTouchEnd(View view, MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        touching = false;
        if (!flinging && scrolling && !ended) {
          ended = true;
          if (listener != null) {
            listener.onScrollChanged(view, 1);
          }
        }
        break;
    }
  }

  public final void onScrollChanged(View view) {
    // While touching or flinging, the change counts as a user scroll; with the flag byte zero, any
    // scroll change counts.
    if (touching
        || flinging
        || Memory.peekByte(FlagServices.b().address + 83L) == 0) {
      if (!scrolling && !ended) {
        scrolling = true;
        if (listener != null) {
          listener.onScrollChanged(view, 0);
        }
      }
      skipScroll = true;
    }
  }

  public final void onFling() {
    flinging = true;
  }

  public final void onDraw(View view) {
    if (flinging && !ended) {
      // Example: during a fling, each frame's scroll change sets skipScroll and that frame's draw
      // clears it. The first draw with no scroll change since the previous draw reports the end.
      if (!skipScroll) {
        ended = true;
        if (listener != null) {
          listener.onScrollChanged(view, 1);
        }
        flinging = false;
      }
      skipScroll = false;
    }
  }
}
