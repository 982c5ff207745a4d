/*
 * Finds the InlinePlaybackDelegate for a view and returns its playback controller, or a failure
 * result when none matches. The delegate map is created on the first getDelegateMap call, and a
 * flag read at that point fixes its kind for the object's lifetime: keys are View objects in a
 * weak synchronized map, or Integer identity hash codes in a ConcurrentHashMap. A successful
 * lookup also updates trackedViews according to the trigger event type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Looks up the {@link InlinePlaybackDelegate} registered for a view, either keyed by the view
 * itself or by its identity hash code, and tracks the views it was requested for.
 */
public final class InlinePlaybackDelegateController {

  /**
   * Weak keys let the set hold views without keeping them alive; the wrapper makes add and remove
   * thread-safe.
   */
  private final Set<View> trackedViews =
      java.util.Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

  public final ExperimentSource experimentFlags;
  private final ExperimentFlags flagsProvider;
  public boolean useIdentityLookup;

  Map<Object, InlinePlaybackDelegate> delegateMap = null;

  public InlinePlaybackDelegateController(
      ExperimentSource featureFlags,
      ExperimentFlags experimentFlags) {
    this.experimentFlags = featureFlags;
    this.flagsProvider = experimentFlags;
  }

  /**
   * Searches the view and, recursively, all its descendants for a view whose identity hash equals
   * the given one.
   */
  private static boolean containsViewHash(View view, int hash) {
    if (System.identityHashCode(view) == hash) {
      return true;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); ++i) {
        if (containsViewHash(group.getChildAt(i), hash)) {
          return true;
        }
      }
    }
    return false;
  }

  private void trackView(View view, int triggerEventType, boolean isOverrideForTesting) {
    // Type 2 adds the view only when isOverrideForTesting is set, type 4 removes it, and any other
    // type leaves the set unchanged.
    if (triggerEventType == 2) {
      if (isOverrideForTesting) {
        trackedViews.add(view);
      }
      return;
    }
    if (triggerEventType == 4) {
      trackedViews.remove(view);
    }
  }

  public final synchronized Map<Object, InlinePlaybackDelegate> getDelegateMap() {
    Map<Object, InlinePlaybackDelegate> map;
    if (delegateMap == null) {
      // Read once, under this method's lock, when the map is first made; getDelegate relies on
      // this field being set by the getDelegateMap call it makes first.
      useIdentityLookup = flagsProvider.getBooleanFlagSafe(9, 45818634L, false);
      if (useIdentityLookup) {
        map = java.util.Collections.synchronizedMap(new WeakHashMap());
      } else {
        map = new ConcurrentHashMap();
      }
      delegateMap = map;
    }
    return delegateMap;
  }

  public final ConversionResult getDelegate(View view, int triggerEventType, boolean isOverrideForTesting) {
    Map<Object, InlinePlaybackDelegate> delegateMap = getDelegateMap();
    if (!useIdentityLookup) {
      // A direct hit returns without the isReady check that the scan below applies.
      InlinePlaybackDelegate delegateController = delegateMap.get(System.identityHashCode(view));
      if (delegateController != null) {
        trackView(view, triggerEventType, isOverrideForTesting);
        return delegateController.getPlaybackController();
      }

      synchronized (delegateMap) {
        for (Map.Entry<Object, InlinePlaybackDelegate> entry : delegateMap.entrySet()) {
          // The scan accepts a registered hash that belongs to the requested view or to anything
          // inside it; for example, a hash registered for a child inside the requested container
          // matches.
          if (entry.getValue().isReady()
              && entry.getKey() instanceof Integer
              && containsViewHash(view, ((Integer) entry.getKey()))) {
            trackView(view, triggerEventType, isOverrideForTesting);
            return entry.getValue().getPlaybackController();
          }
        }
      }

      return ConversionResult.ofFailure(
          new IllegalArgumentException(
              "InlinePlaybackDelegateController called with unregistered view."));
    } else {
      // Get the controller by looking up the view in the delegate map.
      InlinePlaybackDelegate controller = delegateMap.get(view);
      if (controller != null) {
        trackView(view, triggerEventType, isOverrideForTesting);
        return controller.getPlaybackController();
      }

      // If the controller is not found, look for a registered view that lies inside the
      // requested view.
      synchronized (delegateMap) {
        // Iterating a synchronized map requires holding its lock, otherwise concurrent changes can
        // break the iteration.
        for (Map.Entry<Object, InlinePlaybackDelegate> entry : delegateMap.entrySet()) {
          Object parentView = entry.getKey();
          if (parentView instanceof View) {
            // Walks up from the registered view through its View parents, so a match means the
            // requested view is the registered view or one of its ancestors; no isReady check is
            // made here.
            for (View currView = (View) parentView;
                currView != null;
                currView =
                    currView.getParent() instanceof View ? ((View) currView.getParent()) : null) {
              if (!currView.equals(view)) {
                continue;
              }

              // Track the registered view rather than the requested one.
              Object trackingView = entry.getKey();
              if (trackingView instanceof View) {
                trackView((View) trackingView, triggerEventType, isOverrideForTesting);
              } else {
                trackView(view, triggerEventType, isOverrideForTesting);
              }
              return entry.getValue().getPlaybackController();
            }
          }
        }
      }

      return ConversionResult.ofFailure(
          new IllegalArgumentException(
              "InlinePlaybackDelegateController called with unregistered view."));
    }
  }
}
