/*
 * Lets several TouchDelegates share one parent view. addDelegate installs a composite on the
 * parent, or reuses the one already there, and stores one delegate per child view. Each touch or
 * hover event is copied to the base delegate and then to every child delegate, and the result is
 * true when any of them handled it. Accessibility info lists one region per child delegate, mapped
 * to that child.
 */
package unnamed;
import androidx.collection.ArrayMap;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import com.google.common.base.Preconditions;

/**
 * A TouchDelegate that sends touch events to multiple TouchDelegates: an optional base delegate and
 * one delegate per child view of the same parent. getTouchDelegateInfo() reports one region per
 * child, so accessibility touch exploration covers all of them.
 */
public final class CompositeTouchDelegate extends TouchDelegate {
  /**
   * Delegate the parent had before the composite was installed; null when there was none, or when
   * that delegate was later added for a child.
   */
  private TouchDelegate baseDelegate;

  public static void addDelegate(View parent, View child, TouchDelegate delegate) {
    Objects.requireNonNull(parent);
    Objects.requireNonNull(child);

    TouchDelegate existing = parent.getTouchDelegate();
    CompositeTouchDelegate compositeDelegate;
    if (existing instanceof CompositeTouchDelegate) {
      compositeDelegate = (CompositeTouchDelegate) existing;
    } else {
      compositeDelegate = new CompositeTouchDelegate(parent, existing);
    }

    // Nested composites are refused because getTouchDelegateInfo needs each child delegate to be a
    // plain, non-composite delegate.
    Preconditions.checkArgument(!(delegate instanceof CompositeTouchDelegate));

    compositeDelegate.delegates.put(child, delegate);
    // A delegate added for a child stops being the base, so it is not dispatched twice for one
    // event.
    if (delegate == compositeDelegate.baseDelegate) {
      compositeDelegate.baseDelegate = null;
    }

    // Only a newly created composite needs installing; a reused one is already the parent's
    // delegate.
    if (existing != compositeDelegate) {
      parent.setTouchDelegate(compositeDelegate);
    }
  }

  private static boolean dispatchTouch(MotionEvent event, TouchDelegate delegate) {
    // Each delegate gets its own copy, recycled afterwards, so changes one delegate makes to the
    // event do not reach the next.
    MotionEvent copy = MotionEvent.obtain(event);
    boolean hit = delegate.onTouchEvent(copy);
    copy.recycle();
    return hit;
  }

  private static boolean dispatchHover(MotionEvent event, TouchDelegate delegate) {
    MotionEvent copy = MotionEvent.obtain(event);
    boolean hit = delegate.onTouchExplorationHoverEvent(copy);
    copy.recycle();
    return hit;
  }

  /**
   * Keyed by identity, so two equal but distinct views get separate entries; adding again for the
   * same child replaces its delegate.
   */
  public final Map delegates;

  public CompositeTouchDelegate(View view, TouchDelegate delegate) {
    super(new Rect(), view);
    this.delegates = new IdentityHashMap<View, TouchDelegate>();

    // Wrapping a composite copies its base and entries into this one rather than nesting it.
    if (delegate instanceof CompositeTouchDelegate) {
      CompositeTouchDelegate compositeDelegate = (CompositeTouchDelegate) delegate;
      baseDelegate = compositeDelegate.baseDelegate;
      delegates.putAll(compositeDelegate.delegates);
    } else {
      baseDelegate = delegate;
    }
  }

  @Override
  public final AccessibilityNodeInfo.TouchDelegateInfo getTouchDelegateInfo() {
    if (delegates.isEmpty()) {
      return super.getTouchDelegateInfo();
    }
    ArrayMap regionMap = new ArrayMap(delegates.size());
    for (View view : (Set<View>) delegates.keySet()) {
      TouchDelegate delegate = (TouchDelegate) delegates.get(view);
      AccessibilityNodeInfo.TouchDelegateInfo info = delegate.getTouchDelegateInfo();
      Preconditions.checkArgument(!(delegate instanceof CompositeTouchDelegate));
      Preconditions.checkArgument(info.getRegionCount() == 1);
      regionMap.put(info.getRegionAt(0), view);
    }
    return new AccessibilityNodeInfo.TouchDelegateInfo(regionMap);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    boolean hit = false;
    // Bitwise OR does not short-circuit, so every delegate sees the event; for example, base false
    // and one child true gives true.
    if (baseDelegate != null) {
      hit |= dispatchTouch(event, baseDelegate);
    }
    for (TouchDelegate delegate : (Collection<TouchDelegate>) delegates.values()) {
      hit |= dispatchTouch(event, delegate);
    }
    return hit;
  }

  @Override
  public final boolean onTouchExplorationHoverEvent(MotionEvent event) {
    boolean hit = false;
    if (baseDelegate != null) {
      hit |= dispatchHover(event, baseDelegate);
    }
    for (TouchDelegate delegate : (Collection<TouchDelegate>) delegates.values()) {
      hit |= dispatchHover(event, delegate);
    }
    return hit;
  }
}
