/*
 * Draws a Rive animation in a pinned slot, forwarding touches to the native renderer and keeping
 * state for data binding. Each view creates its own session. rebuild replaces that session after a
 * pending request is released, and unregisterFont resets it when the frame tracker still regards
 * the request as current. Touch handling first checks g() to decide whether to forward to the
 * renderer, then lets the fixed mode decide the reported result. A string key links the view into
 * a registry of weak references, and clearKey removes that link only if the entry still points at
 * this view.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

/**
 * Pinned Rive drawable that forwards touch events to its renderer and tracks
 * data-binding properties by key.
 */
public final class PinnedRiveView extends RiveDrawable implements fhm {
  public static final Object LOCK = new Object();
  /**
   * A per-view object passed together with the request to each frame tracker call.
   */
  public final Object lock;
  public SessionHolder2 registry;
  public String key;
  /**
   * Keyed by property name and written by the two RiveBindingDispatcher listeners below. One
   * stores a fresh SessionHolder2 for each key, and the other merges values through compute.
   */
  public final ConcurrentHashMap pendingKeys;
  public String pendingKey;
  public KeyedFactory pendingRequest;
  public final Function2 propertyListener;
  public final Function2 observationListener;
  public int state;
  public ChoreographerFrameTracker frameTracker;
  public boolean registered;
  /**
   * Final and set to 2, so d() always takes its second branch after the decrement.
   */
  private final int mode;
  public final Context context;
  private final Function0 enabledCheck;
  /**
   * Set to true each time a new session is installed.
   */
  public boolean dirty;
  public Object value;
  public Function0 factory;

  public PinnedRiveView(final Context context) {
    super(new RiveSession(context));
    this.context = context;
    this.registry = null;
    this.mode = 2;
    this.factory = new LazyValueFactory(13);
    this.dirty = true;
    this.lock = new Object();
    this.enabledCheck = new LazyValueFactory(14);
    this.pendingKeys = new ConcurrentHashMap();
    // Both listeners are bound method references. switchId 0 handles native property changes, and
    // switchId 2 records the start of an observation.
    this.propertyListener = new RiveBindingDispatcher(this, 0);
    this.observationListener = new RiveBindingDispatcher((Object) this, 2, (char[]) null);
  }

  /**
   * Clears the session's callbacks and cached state.
   */
  public final void reset() {
    RiveSession session = this.session;
    session.context = null;
    session.setInvalidateCallback(null);
    RiveSession session1 = this.session;
    session1.onSettled = null;
    session1.cachedState = null;
    session1.cachedFrame = null;
  }

  public final void rebuild() {
    // Order matters here. The request is released from the tracker while the old session is still
    // installed, so the reset() inside unregisterFont acts on that old session before it is
    // replaced.
    KeyedFactory request = this.pendingRequest;
    if (request != null) {
      unregisterFont(request);
      this.pendingRequest = null;
      Context context = this.context;
      setSession(new RiveSession(context));
      this.dirty = true;
    }
  }

  public final void unregisterFont(KeyedFactory request) {
    ChoreographerFrameTracker currentSession = this.frameTracker;
    if (currentSession != null) {
      final Object lock = this.lock;
      // The session is resumed and reset only when the tracker still holds this request for this
      // lock. onFrameSignal runs in either case.
      if (currentSession.isCurrent(request, lock)) {
        resumeSession();
        reset();
      }
      currentSession.onFrameSignal(request, lock);
    }
  }

  @Override
  public final boolean d(MotionEvent event, View view) {
    event.getClass();
    boolean rendererHandledEvent = false;
      // Forwarding is skipped when g() is false, when there is no renderer or it is closed, and
      // when the surface bounds are empty. In those cases rendererHandledEvent stays false.
      if (g()) {
          RiveNativeSession renderer = this.session.getRenderer();
          if (!(renderer == null || renderer.closed)) {
              dzl surface = renderer.surface;
              surface.j.a();
              Rect bounds = surface.q;
              if (!bounds.isEmpty()) {
                  float width = ((float) bounds.width());
                  float height = ((float) bounds.height());
                  boolean handled = true;
                  // These are Android action codes: 0 is down, 5 pointer down, 1 up, 6 pointer up,
                  // 2 move, 3 cancel and 4 outside. Any other action is not forwarded.
                  switch (event.getActionMasked()) {
                      case 0:
                      case 5:
                          // A press is forwarded only when dzl.e accepts the coordinates of the
                          // pressed pointer; otherwise the event counts as unhandled.
                          if (dzl.e(surface, event.getX(event.getActionIndex()), event.getY(event.getActionIndex()))) {
                              dzl.c(event, surface, width, height, event.getActionIndex(), surface.f);
                          } else {
                              handled = false;
                          }
                          break;
                      case 1:
                      case 6:
                          dzl.c(event, surface, width, height, event.getActionIndex(), surface.h);
                          dzl.c(event, surface, width, height, event.getActionIndex(), surface.i);
                          break;
                      case 2: {
                          int pointerCount = event.getPointerCount();
                          // A move is sent for every pointer, each one to surface.g or surface.i
                          // depending on what dzl.e returns for that pointer.
                          for (int i = 0; i < pointerCount; i++) {
                              dzl.c(event, surface, width, height, i,
                                     dzl.e(surface, event.getX(i), event.getY(i)) ? surface.g : surface.i);
                          }
                          break;
                      }
                      case 3:
                      case 4: {
                          int pointerCount = event.getPointerCount();
                          for (int i = 0; i < pointerCount; i++) {
                              dzl.c(event, surface, width, height, i, surface.i);
                          }
                          break;
                      }
                      default:
                          handled = false;
                          break;
                  }
                  // surface.c.d() runs only after an event has been forwarded.
                  if (handled) {
                      surface.c.d();
                      rendererHandledEvent = true;
                  }
              }
          }
      }
    // Because mode is final and equal to 2, the decrement leaves 1, and the branch below always
    // overrides the forwarding result. The forwarding above still takes place for its side
    // effects.
    int mode = this.mode;
    if (mode == 0) {
      throw null;
    }
    mode--;
    // In the second mode only an enabled ACTION_DOWN counts as handled.
    if (mode != 0) {
      if (mode != 1) {
        throw new NoWhenBranchMatchedException();
      }
      rendererHandledEvent = (Boolean) enabledCheck.invoke() && event.getActionMasked() == 0;
    }
    return rendererHandledEvent;
  }

  @Override
  public final boolean e(final MotionEvent event) {
    event.getClass();
    // A gesture is claimed only when its down event falls inside the drawable bounds, using
    // coordinates truncated to int. Up, move and cancel are always accepted, and other actions are
    // refused.
    switch (event.getActionMasked()) {
      case 0:
        return getBounds().contains((int) event.getX(), (int) event.getY());
      case 1:
      case 2:
      case 3:
        return true;
      default:
        return false;
    }
  }

  public final void clearKey() {
    String key = this.key;
    if (key != null) {
      SessionHolder2 sessionHolder2 = this.registry;
      if (sessionHolder2 != null) {
        // This check runs only when there is both a key and a registry. An empty key then throws
        // IllegalArgumentException before the map is touched, and this.key keeps its value.
        if (key.length() <= 0) {
          throw new IllegalArgumentException("Key cannot be empty");
        }
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) sessionHolder2.primary;
        WeakReference weakReference = (WeakReference) concurrentHashMap.get(key);
        Object obj = weakReference != null ? (PinnedRiveView) weakReference.get() : null;
        // The entry is removed only if its weak reference still points at this view. The
        // two-argument remove also fails if another thread replaced the reference in the meantime,
        // so another view's registration under the same key is left alone.
        if (Intrinsics.areEqual(obj, this)) {
          concurrentHashMap.remove(key, weakReference);
        }
      }
    }
    // Reached whenever no exception was thrown, including the case with no registry.
    this.key = null;
  }

  /**
   * Returns true when there is no pending request or frame tracker; otherwise whether
   * the tracker still holds the pending request for this view.
   */
  @Override
  public final boolean g() {
    KeyedFactory request = this.pendingRequest;
    if (request != null) {
      ChoreographerFrameTracker currentSession = this.frameTracker;
      if (currentSession != null) {
        return currentSession.isCurrent(request, this.lock);
      }
    }
    return true;
  }
}
