/*
 * A zero-size view that tracks window-level layout facts and exposes them through
 * LayoutStateProvider: display size and insets in dp, a layout mode derived from orientation,
 * right-to-left direction, touch-exploration state and contrast level. onApplyWindowInsets
 * recomputes these and calls notifyProcessors for the registered processors when size, insets or
 * mode differ from the last values sent. The touch-exploration, contrast and window-callback
 * listeners are added in onAttachedToWindow and removed in onDetachedFromWindow, so the two must
 * stay paired. When executor is set before attach, processor notifications and listener delivery
 * use it.
 */
package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import libcore.io.Memory;
import androidx.core.view.WindowInsetsCompat;

public final class ContrastAwareOverlay extends View implements LayoutStateProvider {
  /**
   * Contrast queries and contrast listeners run only at API level 34 or higher.
   */
  private static final boolean hasContrastApi = Build.VERSION.SDK_INT >= 34;
  private final AtomicBoolean isRtl = new AtomicBoolean();
  /**
   * Guarded by this object's monitor; notifyProcessors iterates a copy, so a processor can be
   * added or removed during delivery.
   */
  private final ArrayList processors = new ArrayList();
  private UiModeManager uiModeManager;
  private UiModeManager.ContrastChangeListener contrastListener;
  private AccessibilityManager accessibilityManager;
  public AccessibilityTouchHelper accessibilityState;
  /**
   * The last WindowInsets object seen. While it is null, applyInsetsFrom fetches insets itself.
   */
  private WindowInsets lastInsets;
  private AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;
  public int layoutMode;
  /**
   * The layoutMode sent with the last notification, so that a mode change alone still triggers a
   * notification.
   */
  private int lastLayoutMode;
  private Optional optionalActivity;
  private Optional optionalController;
  private androidx.core.util.Consumer windowCallback;
  public Executor executor;
  public Size viewSize;
  public final MediaPlayerBridge renderer;
  public androidx.core.graphics.Insets insets;

  public ContrastAwareOverlay(Context context, AccessibilityManager accessibilityManager) {
    super(context);
    if (accessibilityManager != null) {
      this.accessibilityManager = accessibilityManager;
      this.accessibilityState = new AccessibilityTouchHelper(accessibilityManager);
    }

    // Reads a flag byte directly from the native render config.
    UpbMessageWrapper renderConfig = FlagServices.a;
    // The UiModeManager is fetched when the flag byte is zero or the contrast API exists;
    // otherwise it stays null and getContrastLevel returns 1.
    if (Memory.peekByte((renderConfig == null ? FlagServices.a() : renderConfig).address + 61L) == 0
            || ContrastAwareOverlay.hasContrastApi) {
      UiModeManager uiModeManager =
              (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
      // Calling getClass() throws NullPointerException at once if the system service is
      // unavailable.
      uiModeManager.getClass();
      this.uiModeManager = uiModeManager;
    }

    this.renderer = new MediaPlayerBridge(context, null);
  }

  /**
   * One threshold splits the range: 0.5 gives 2, 0.2 gives 1, and exactly 0.33333334 already gives
   * 2.
   */
  public static int toContrastLevel(float contrast) {
    return contrast >= 0.33333334F ? 2 : 1;
  }

  /**
   * Orientation 1 gives mode 4, orientation 2 or 3 gives mode 2, and any other value, including 0,
   * gives mode 1.
   */
  private void updateLayoutMode(int orientation) {
    this.layoutMode = orientation != 1
            ? (orientation != 2 && orientation != 3 ? 1 : 2)
            : 4;
  }

  private void updateRtl() {
    Configuration config = this.getContext().getResources().getConfiguration();
    boolean isRtl = config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    this.isRtl.set(isRtl);
  }

  @Override
  public final Size getViewSize() {
    return this.viewSize;
  }

  @Override
  public final androidx.core.graphics.Insets getInsets() {
    return this.insets;
  }

  @Override
  public final boolean isRtl() {
    return this.isRtl.get();
  }

  @Override
  public final boolean isTouchExplorationEnabled() {
    // accessibilityState exists only when an AccessibilityManager was passed to the constructor; a
    // null enabled state counts as disabled.
    if (this.accessibilityState != null) {
      Boolean activationState = this.accessibilityState.getEnabledState();
      return activationState != null && activationState;
    } else {
      return false;
    }
  }

  @Override
  public final int getLayoutMode() {
    return this.layoutMode;
  }

  @Override
  public final int getContrastLevel() {
    // Without the API level or a UiModeManager, the level falls back to 1, the value
    // toContrastLevel gives for low contrast.
    return ContrastAwareOverlay.hasContrastApi && this.uiModeManager != null
            ? ContrastAwareOverlay.toContrastLevel(this.uiModeManager.getContrast())
            : 1;
  }

  @Override
  public final synchronized void addProcessor(NodeTreeProcessorImpl processor) {
    // Duplicates are ignored, so each change notifies a processor once, however often it was
    // added.
    if (!processors.contains(processor)) {
       processors.add(processor); 
    }
  }

  @Override
  public final synchronized void removeProcessor(NodeTreeProcessorImpl processor) {
    this.processors.remove(processor);
  }

  final void applyInsetsFrom(Activity activity) {
    // Reads an int setting directly from the native render config.
    UpbMessageWrapper renderConfig = FlagServices.a;
    // Runs only when the native int setting is positive and no insets have been applied yet. It
    // prefers this view's root insets and falls back to the given activity's decor view when the
    // view has none.
    if (Memory.peekInt((renderConfig == null ? FlagServices.a() : renderConfig).address + 144L, false) > 0) {
      if (this.lastInsets == null) {
        updateRtl();

        WindowInsets insets = getRootWindowInsets();
        if (insets == null
                && activity != null
                && activity.getWindow() != null) {
          View root = activity.getWindow().getDecorView();
          if (root != null) {
            insets = root.getRootWindowInsets();
          }
        }

        if (insets != null) {
          onApplyWindowInsets(insets);
        }
      }
    }
  }

  public final void notifyProcessors(Consumer action) {
    ArrayList<NodeTreeProcessorImpl> listeners;
    synchronized (this) {
        // The copy is taken under the lock and walked outside it, so actions never run while this
        // monitor is held.
        listeners = new ArrayList<>(this.processors); 
    }

    if (executor != null) {
         // With an executor the whole batch runs as one task on it; without one, each action runs
         // synchronously on the caller's thread.
         executor.execute(() -> {
             for (NodeTreeProcessorImpl l : listeners) {
                 action.accept(l);
             }
         });
    } else {
        for (NodeTreeProcessorImpl l : listeners) {
             action.accept(l);
        }
    }
  }

  @Override
  public WindowInsets onApplyWindowInsets(WindowInsets insets) {
    // Identity check: the same WindowInsets object delivered again is ignored.
    if (insets != this.lastInsets) {
      int top;
      int bottom;
      int left;
      int right;
      this.lastInsets = insets;
      // API 30 and above use the platform inset types, and older versions go through
      // WindowInsetsCompat. On each edge the larger of the cutout and system-bar inset wins.
      if (Build.VERSION.SDK_INT >= 30) {
        Insets cutout = insets.getInsets(WindowInsets.Type.displayCutout());
        Insets system = insets.getInsets(WindowInsets.Type.systemBars());
        top = Math.max(cutout.top, system.top);
        bottom = Math.max(cutout.bottom, system.bottom);
        left = Math.max(cutout.left, system.left);
        right = Math.max(cutout.right, system.right);
      } else {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, this);
        androidx.core.graphics.Insets sysBars = compat.getInsets(519);
        androidx.core.graphics.Insets dispCutout = compat.getInsets(128);
        top = Math.max(dispCutout.top, sysBars.top);
        bottom = Math.max(dispCutout.bottom, sysBars.bottom);
        left = Math.max(dispCutout.left, sysBars.left);
        right = Math.max(dispCutout.right, sysBars.right);
      }

      Resources resources = this.getContext().getResources();
      this.updateLayoutMode(resources.getConfiguration().orientation);
      DisplayMetrics metrics = resources.getDisplayMetrics();
      float density = metrics.density;
      // Pixels are converted to dp and rounded half up: 1080 px at density 2.75 is 392.73, plus
      // 0.5 gives 393.23, truncated to 393.
      int width = (int)((float)metrics.widthPixels / density + 0.5f);
      int height = (int)((float)metrics.heightPixels / density + 0.5f);
      Size newSize = new Size(width, height);
      // Insets use the same rounding; for example a 66 px top inset at density 2.75 becomes 24.5
      // and truncates to 24.
      int l = (int)((float)left / density + 0.5f);
      int t = (int)((float)top / density + 0.5f);
      int r = (int)((float)right / density + 0.5f);
      int b = (int)((float)bottom / density + 0.5f);
      androidx.core.graphics.Insets newInsets = androidx.core.graphics.Insets.of(l, t, r, b);

      // New values are stored before the notification, so the getters already return them when
      // processors are called.
      if (!Objects.equals(newSize, this.viewSize)
              || !Objects.equals(newInsets, this.insets)
              || this.layoutMode != this.lastLayoutMode) {
        this.viewSize = newSize;
        this.insets = newInsets;
        this.lastLayoutMode = this.layoutMode;
        this.notifyProcessors(new TaskConsumer(this, 6));
      }
    }
    // The insets are returned as received.
    return insets;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    this.updateRtl();
       
    // requestApplyInsets schedules a later inset pass; applyInsetsFrom(null) tries to apply the
    // current root insets now, without an activity fallback.
    this.requestApplyInsets();
     
    this.applyInsetsFrom(null);

    if (this.accessibilityManager != null) {
      this.touchExplorationListener = new TouchExplorationListener2(this);
      this.accessibilityManager.addTouchExplorationStateChangeListener(this.touchExplorationListener);
    }

    if (ContrastAwareOverlay.hasContrastApi && this.uiModeManager != null) {
      this.contrastListener = new ContrastListener2(this);
      if (this.executor != null) {
        this.uiModeManager.addContrastChangeListener(this.executor, this.contrastListener);
      } else {
        this.uiModeManager.addContrastChangeListener(new BrowsingDataOptions(8), this.contrastListener);
      }
    }

    if (this.renderer != null) {
      Context c = this.getContext();
      Optional multiplatformContext;
      // Walks the ContextWrapper chain through getBaseContext until an Activity appears; a context
      // that is not a wrapper ends the walk with an empty Optional.
      while (true) {
        if (c instanceof ContextWrapper) {
          if (c instanceof Activity) {
            multiplatformContext = Optional.of((Activity)c);
            break;
          }

          c = ((ContextWrapper)c).getBaseContext();
          continue;
        }

        multiplatformContext = Optional.empty();
        break;
      }

      this.optionalActivity = multiplatformContext;
      // An adapter is built only when an Activity was found; the window callback is then
      // registered for that activity.
      multiplatformContext = (!(true == multiplatformContext.isPresent())) ? Optional.empty() : Optional.ofNullable(new ActivityListenerAdapter(ActivityContrastProvider.factory.getOrCreate((Context)multiplatformContext.get())));
      this.optionalController = multiplatformContext;
      if (this.optionalController.isPresent() && this.optionalActivity.isPresent()) {
        this.windowCallback = new WindowInsetsCallback2(this, 8);
        if (this.executor != null) {
          ((ActivityListenerAdapter)this.optionalController.get()).addListener((Activity)this.optionalActivity.get(), this.executor, this.windowCallback);
        } else {
          ((ActivityListenerAdapter)this.optionalController.get()).addListener((Activity)this.optionalActivity.get(), new BrowsingDataOptions(9), this.windowCallback);
        }
      }
    }

  }

  @Override
  protected void onConfigurationChanged(Configuration config) {
    // Configuration changes update mode and direction without notifying processors; notification
    // waits for the next inset pass that sees a difference.
    this.updateLayoutMode(config.orientation);
    this.updateRtl();
  }

  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (this.accessibilityManager != null) {
      this.accessibilityManager.removeTouchExplorationStateChangeListener(this.touchExplorationListener);
    }

    if (ContrastAwareOverlay.hasContrastApi && this.uiModeManager != null) {
      this.uiModeManager.removeContrastChangeListener(this.contrastListener);
    }

    if (this.renderer != null) {
      if (this.optionalController.isPresent() && this.optionalActivity.isPresent()) {
        ((ActivityListenerAdapter)this.optionalController.get()).removeListener(this.windowCallback);
      }
    }

  }

  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The view always measures 0 by 0, so it takes no space in layout.
    this.setMeasuredDimension(0, 0);
  }
}
