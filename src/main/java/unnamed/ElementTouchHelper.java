/*
 * Routes a touch event on an element view through up to three consumers in turn: a selection
 * handler taken from the services' animator holder, the paint unit of the node under the finger,
 * and finally the view's own dispatch. Points are moved from view coordinates into the node tree's
 * space before hit testing, then into node-local space for paint units. Two weak-keyed static maps
 * hold per-view state between events: whether the view itself took the last ACTION_DOWN, and a
 * TouchTracker with the cached slop, screen offset, drag flag and the paint units pressed per
 * pointer. dispatchToPaintUnit sets and clears those pressed states, and dispatchTouchEvent
 * releases any left over on up or cancel. The two other public checks compare a view with the
 * active handler's view.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.NodeViewInternalInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import libcore.io.Memory;

public final class ElementTouchHelper {
   public static final int NO_ID = 0;
   /**
    * Views whose own dispatch took an ACTION_DOWN; an entry is removed on up or cancel, and weak
    * keys let detached views drop out without explicit cleanup.
    */
   private static final Set pressedViews = Collections.newSetFromMap(new WeakHashMap());
   private static final int[] PRESSED_ENABLED_STATE = new int[]{16842919, 16842910};
   private static final int[] EMPTY_STATE = new int[0];
   /**
    * Maps each view to its TouchTracker, created on demand by computeIfAbsent; weak keys tie the
    * tracker's lifetime to the view.
    */
   private static final WeakHashMap viewStates = new WeakHashMap();

   /**
    * Follows services, then the animator provider, then the holder to the handler, returning null
    * as soon as any link is missing.
    */
   public static ViewInteractionHandler getTouchHelper(ElementsServices services) {
      if (services != null) {
         ResourceProvider provider = services.getAnimator();
         if (provider != null) {
            ResourceHolder holder = (ResourceHolder)provider.get();
            if (holder != null) {
               return (ViewInteractionHandler)holder.handler;
            }
         }
      }

      return null;
   }

   /**
    * Offsets rect by the difference between the delegate view's and the given view's screen
    * positions, and reports whether the handler is active and the two views allow the mapping.
    */
   public static boolean mapRectToDelegateView(ElementsServices services, View view, Rect rect) {
      ViewInteractionHandler handler = getTouchHelper(services);
      boolean mapped = false;
      if (handler != null && handler.isActive()) {
         View delegateView = handler.getView();
         boolean result;
         if (delegateView == null) {
            result = false;
         } else if (delegateView.equals(view)) {
            result = true;
         } else if (delegateView.isAttachedToWindow() && view.isAttachedToWindow() && !Objects.equals(delegateView.getRootView(), view.getRootView()) || !isAncestor(view, delegateView)) {
            result = false;
         } else {
            int[] delegateLocation = new int[2];
            int[] viewLocation = new int[2];
            delegateView.getLocationOnScreen(delegateLocation);
            view.getLocationOnScreen(viewLocation);
            // For example, with the delegate at screen (100, 200) and the view at (40, 50), the
            // rect is shifted by (60, 150).
            rect.offset(delegateLocation[0] - viewLocation[0], delegateLocation[1] - viewLocation[1]);
            result = true;
         }

         mapped = result;
      }

      return mapped;
   }

   /**
    * Returns true as soon as the selection handler, a paint unit or a hit-tested node takes the
    * event, and otherwise the view's own dispatch result; nodeId is the node this view shows, and
    * the value equal to the processor's node count stands for the root.
    */
   public static boolean dispatchTouchEvent(View view, int nodeId, NodeTreeProcessor processor, boolean handleSelection, MotionEvent event) {
      boolean isNodeView = view instanceof NodeViewInterface;
      if (isNodeView) {
         NodeViewInterface nodeView = (NodeViewInterface)view;
         // The view's TouchSlopInterceptor sees every event first, and its result has no effect on
         // what this method returns.
         if (nodeView.U()) {
            TouchSlopInterceptor interceptor = nodeView.n().viewListener;
            if (interceptor != null) {
               interceptor.handleTouch(view, event);
            }
         }
      }

      int action = event.getActionMasked();
      // Codes 1 and 3 are ACTION_UP and ACTION_CANCEL; 6, checked below, is ACTION_POINTER_UP.
      boolean isUpOrCancel = action == 1 || action == 3;

      // Flag at offset 66 enables per-pointer release handling (ACTION_POINTER_UP).
      boolean multiPointerEnabled = Memory.peekByte(FlagServices.b().address + 66L) != 0;

      boolean isRelease = isUpOrCancel || multiPointerEnabled && action == 6;

      boolean wasPressed;
      if (isUpOrCancel) {
         // Only a full up or cancel consumes the pressed mark, so a pointer-up release leaves
         // wasPressed false.
         wasPressed = pressedViews.remove(view);
      } else {
         wasPressed = false;
      }

      // Services come from the processor when there is one, otherwise from the node view (a
      // NullPointerException there falls through), and last from an ElementsView's field.
      ElementsServices services = null;
      if (processor != null) {
         services = processor.getServices();
      } else {
         if (isNodeView) {
            NodeViewInterface nodeView = (NodeViewInterface)view;
            try {
               if (nodeView.getServices() != null) {
                  services = nodeView.getServices();
               }
            } catch (NullPointerException e) {
               // fall back to the view's own services below
            }
         }

         if (services == null && view instanceof ElementsView) {
            services = ((ElementsView)view).services;
         }
      }

      ResourceProvider provider;
      ResourceHolder holder;
      if (services != null && (provider = services.getAnimator()) != null) {
         holder = (ResourceHolder)provider.get();
      } else {
         holder = null;
      }

      Object handler;
      if (holder != null) {
         handler = holder.handler;
      } else {
         handler = null;
      }

      // A non-null handler implies the services were non-null, so services.O() can be called here.
      if (handleSelection && handler != null) {
         TouchTracker tracker = (TouchTracker)viewStates.computeIfAbsent(view, new FunctionDispatcher2(15));
         int touchSlop = tracker.activePointerId;
         // tracker.activePointerId holds the touch slop while non-negative; a negative value is
         // filled first from the value cached on services.O(), then from ViewConfiguration, and
         // the latter is written back to services.O() for other views.
         if (touchSlop < 0) {
            if (services.O() != null) {
               touchSlop = services.O().touchSlop;
            }

            if (touchSlop < 0) {
               touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
               if (services.O() != null) {
                  services.O().touchSlop = touchSlop;
               }
            }

            tracker.activePointerId = touchSlop;
         }

         // The screen offset is captured on ACTION_DOWN or on the first event after
         // tracker.isLongPress was cleared by an up or cancel, so it stays fixed for the rest of
         // the gesture.
         if (action == 0 || !tracker.isLongPress) {
            view.getLocationOnScreen(tracker.scrollOffset);
            tracker.isLongPress = true;
         }

         int[] location = tracker.scrollOffset;
         // The handler works in screen coordinates: a view at (100, 300) touched at (10, 20) makes
         // the copy report (110, 320); the copy is recycled and the original event is left
         // unchanged.
         MotionEvent screenEvent = MotionEvent.obtain(event);
         screenEvent.offsetLocation((float)location[0], (float)location[1]);
         boolean consumed = ((ViewInteractionHandler)handler).onTouchEvent(screenEvent);
         screenEvent.recycle();
         int mode;
         // When the handler consumes the event or its mode is 2 or 5, every ancestor is told not
         // to intercept, but only a consumed event ends dispatch here.
         if (consumed || (mode = ((TextSelectionController)handler).mode) == 2 || mode == 5) {
            for(ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
               parent.requestDisallowInterceptTouchEvent(true);
            }

            if (consumed) {
               return true;
            }
         }

         if (action == 0) {
            tracker.downX = event.getX();
            float downY = tracker.downY = event.getY();
            tracker.isDragging = false;
            // A down that falls outside the attached handler's area, tested in screen coordinates,
            // resets the handler.
            if (((ViewInteractionHandler)handler).isAttached() && !((ViewInteractionHandler)handler).containsPoint((float)location[0] + tracker.downX, (float)location[1] + downY)) {
               ((ViewInteractionHandler)handler).reset();
            }
         } else if (action == 2) {
            // Movement past the slop starts a drag: with slop 8, moving by (6, 8) gives a distance
            // of 10, which sets isDragging.
            if (!tracker.isDragging && Math.hypot((double)(event.getX() - tracker.downX), (double)(event.getY() - tracker.downY)) > (double)tracker.activePointerId) {
               tracker.isDragging = true;
            }
         } else if (action == 1) {
            // Only a tap, not the end of a drag, that lifts outside the handler resets it.
            if (!tracker.isDragging && ((ViewInteractionHandler)handler).isAttached() && !((ViewInteractionHandler)handler).containsPoint((float)location[0] + event.getX(), (float)location[1] + event.getY())) {
               ((ViewInteractionHandler)handler).reset();
            }

            tracker.isLongPress = false;
         } else if (action == 3) {
            tracker.isLongPress = false;
         }
      }

      // Without a node tree no hit testing is possible, so the view gets the event directly.
      if (processor == null) {
         return dispatchToView(view, event);
      }

      // The point is the acting pointer's position in tree space: for the root, padding is
      // removed, so x 50 with left padding 16 gives 34; for another node, its bounds origin is
      // added, so x 30 in a node with left 200 gives 230.
      float[] point = new float[2];
      int rootId = processor.getNodeCount();
      int actionIndex = event.getActionIndex();
      float x = event.getX(actionIndex);
      float y = event.getY(actionIndex);
      point[0] = x;
      point[1] = y;
      if (nodeId == rootId) {
         point[0] = x - (float)view.getPaddingLeft();
         point[1] -= (float)view.getPaddingTop();
      } else {
         Rect nodeBounds = processor.getNodeBounds(nodeId);
         point[0] += (float)nodeBounds.left;
         point[1] += (float)nodeBounds.top;
      }

      if (holder != null && ((WeakHashMap)holder.viewMap).get(view) != null) {
         throw null;
      }

      long hitId = processor.getNodeIdAt(point[0], point[1]);
      PaintUnit unit;
      int targetId;
      dispatch: {
         // A release on a view that never took the down, or a hit on this view's own node, goes
         // straight to paint-unit lookup; a hit elsewhere skips the lookup, as does a hit of -2
         // unless selection handling is on.
         if ((!isRelease || wasPressed) && hitId != (long)nodeId) {
            if (hitId != -2L) {
               unit = null;
               targetId = -1;
               break dispatch;
            }

            if (!handleSelection) {
               unit = null;
               hitId = -2L;
               targetId = -1;
               break dispatch;
            }

            hitId = -2L;
         }

         // targetId is the node under the point, and a unit is looked up only when the view owns
         // paint units.
         targetId = processor.findNodeAt(point[0], point[1]);
         if (view instanceof PaintUnitOwner) {
            unit = ((PaintUnitOwner)view).iy(targetId);
         } else {
            unit = null;
         }

         if (unit != null) {
            Rect targetBounds = processor.getNodeBounds(targetId);
            MotionEvent localEvent = MotionEvent.obtain(event);
            // Both branches put the acting pointer at node-local coordinates, e.g. point (230, 40)
            // in bounds starting at (200, 10) becomes (30, 30); offsetLocation moves every pointer
            // by that same shift.
            if (Memory.peekByte(FlagServices.b().address + 51L) != 0) {
               localEvent.offsetLocation(point[0] - (float)targetBounds.left - event.getX(actionIndex), point[1] - (float)targetBounds.top - event.getY(actionIndex));
            } else {
               localEvent.setLocation(point[0] - (float)targetBounds.left, point[1] - (float)targetBounds.top);
            }

            // A unit that accepts the event also gets its pressed state updated through
            // dispatchToPaintUnit before dispatch ends.
            boolean unitHandled = unit.F(localEvent, view);
            localEvent.recycle();
            if (unitHandled) {
               dispatchToPaintUnit(view, targetId, event, processor, point);
               return true;
            }
         }

         boolean hitChild;
         // The second case needs the byte flag at offset 81, a hit on this view's own node, and a
         // different node actually under the point.
         if (hitId == -2L && handleSelection || !handleSelection && hitId == (long)nodeId && targetId != nodeId && Memory.peekByte(FlagServices.b().address + 81L) != 0) {
            hitChild = targetId != -1;
         } else {
            hitChild = false;
         }

         // A hit test is tried when a unit exists, a child was found or the pointer is lifting; -1
         // means nothing took it.
         if (unit != null || hitChild || isRelease) {
            int touchedId = processor.hitTest(action, point[0], point[1], event.getEventTime());
            if (touchedId != -1) {
               dispatchToPaintUnit(view, touchedId, event, processor, point);
               return true;
            }
         }
      }

      // A full up or cancel returns every paint unit still pressed for this view to the empty
      // state at the current point, made local to that unit's node, and then forgets all pointers.
      if (isUpOrCancel && multiPointerEnabled) {
         TouchTracker tracker = (TouchTracker)viewStates.get(view);
         if (tracker != null) {
            SparseArray pointers = tracker.pointerPositions;
            if (pointers.size() > 0) {
               for(int index = 0; index < pointers.size(); ++index) {
                  DataAccessor entry = (DataAccessor)pointers.valueAt(index);
                  PaintUnit pressedUnit = (PaintUnit)((WeakReference)entry.data).get();
                  if (pressedUnit != null) {
                     float pointX = point[0];
                     float pointY = point[1];
                     Rect entryBounds = processor.getNodeBounds(entry.accessType);
                     pressedUnit.B(EMPTY_STATE, pointX - (float)entryBounds.left, pointY - (float)entryBounds.top);
                  }
               }

               pointers.clear();
            }
         }
      }

      // A down handled by the view itself is remembered, so the matching up later takes the normal
      // hit-test path.
      boolean handled = dispatchToView(view, event);
      if (handled && action == 0) {
         pressedViews.add(view);
      }

      // With flag 81 set, an unhandled event exactly on this view's own node, with no unit and no
      // selection handling, still gets a hit test.
      if (!handled && !handleSelection && unit == null && hitId == (long)nodeId && targetId == nodeId && targetId != -1 && Memory.peekByte(FlagServices.b().address + 81L) != 0) {
         int touchedId = processor.hitTest(action, point[0], point[1], event.getEventTime());
         if (touchedId != -1) {
            dispatchToPaintUnit(view, touchedId, event, processor, point);
            return true;
         }
      }

      // The remaining fallback runs only for an unhandled event with a positive hitId, flag 81
      // set, and not this view's own node unless selection handling is on.
      if (handled || hitId <= 0L || hitId == (long)nodeId && !handleSelection || Memory.peekByte(FlagServices.b().address + 81L) == 0) {
         return handled;
      }

      Rect hitBounds = processor.getNodeBounds((int)hitId);
      float pointX = point[0];
      float pointY = point[1];
      // Bounds include left and top but exclude right and bottom; a point inside the hit node
      // keeps the view's result.
      if (pointX >= (float)hitBounds.left && pointX < (float)hitBounds.right && pointY >= (float)hitBounds.top && pointY < (float)hitBounds.bottom) {
         return handled;
      }

      int touchedId = processor.hitTest(action, point[0], point[1], event.getEventTime());
      if (touchedId == -1) {
         return handled;
      }

      dispatchToPaintUnit(view, touchedId, event, processor, point);
      return true;
   }

   /**
    * True when the handler is active and the view is null, or the handler has no view, or the view
    * is not the delegate, not an ancestor or descendant of it, and not a sibling with the same
    * non-null parent.
    */
   public static boolean isUnrelatedToDelegate(ElementsServices services, View view) {
      ViewInteractionHandler handler = getTouchHelper(services);
      boolean unrelated = false;
      if (handler != null && handler.isActive()) {
         if (view != null) {
            View delegateView = handler.getView();
            if (delegateView != null && (delegateView.equals(view) || isAncestor(delegateView, view) || isAncestor(view, delegateView) || view.getParent() != null && Objects.equals(delegateView.getParent(), view.getParent()))) {
               return unrelated;
            }
         }

         unrelated = true;
      }

      return unrelated;
   }

   /**
    * Views of neither known kind report the event as not handled.
    */
   private static boolean dispatchToView(View view, MotionEvent event) {
      return view instanceof NodeViewInternalInterface ? ((NodeViewInternalInterface)view).ab(event)
            : !(view instanceof ElementsView) ? false : ((ElementsView)view).dispatchElementsTouch(event);
   }

   /**
    * Walks the view's parents only, so a view is never its own ancestor.
    */
   private static boolean isAncestor(View ancestor, View view) {
      for(ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
         if (parent.equals(ancestor)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Finds the paint unit for nodeId and sets it to the pressed state on ACTION_DOWN or back to
    * the empty state on release, at coordinates local to the node's bounds.
    */
   private static void dispatchToPaintUnit(View view, int nodeId, MotionEvent event, NodeTreeProcessor processor, float[] point) {
      NodeViewInterface nodeView;
      PaintUnit unit;
      // With the byte flag at offset 86 set, the view's own unit is tried first when the view
      // shows nodeId.
      if (Memory.peekByte(FlagServices.b().address + 86L) != 0 && view instanceof NodeViewInterface && (nodeView = (NodeViewInterface)view).d() == nodeId) {
         unit = nodeView.o();
      } else {
         unit = null;
      }

      if (unit == null && view instanceof PaintUnitOwner) {
         unit = ((PaintUnitOwner)view).iy(nodeId);
      }

      if (unit == null && view instanceof NodeViewInterface) {
         NodeViewInterface ownerView = (NodeViewInterface)view;
         if (ownerView.d() == nodeId) {
            unit = ownerView.o();
         }
      }

      // The ancestor walk stops at the first node view showing nodeId or at the first ElementsView
      // even when it finds no unit, but passes over a PaintUnitOwner that has none, and gives up
      // at the first parent that is not a View.
      if (unit == null) {
         ViewParent parent = view.getParent();
         while(true) {
            if (!(parent instanceof View)) {
               unit = null;
               break;
            }

            View ancestor = (View)parent;
            if (ancestor instanceof NodeViewInterface) {
               NodeViewInterface ancestorNode = (NodeViewInterface)ancestor;
               if (ancestorNode.d() == nodeId) {
                  unit = ancestorNode.o();
                  break;
               }
            }

            if (ancestor instanceof ElementsView) {
               unit = ((ElementsView)ancestor).iy(nodeId);
               break;
            }

            if (ancestor instanceof PaintUnitOwner) {
               unit = ((PaintUnitOwner)ancestor).iy(nodeId);
               if (unit != null) {
                  break;
               }
            }

            parent = ancestor.getParent();
         }
      }

      if (unit != null) {
         int action = event.getActionMasked();
         event.getX();
         event.getY();
         Rect bounds = processor.getNodeBounds(nodeId);
         boolean isRelease = false;
         float localX = point[0] - (float)bounds.left;
         float localY = point[1] - (float)bounds.top;
         boolean multiPointerEnabled = Memory.peekByte(FlagServices.b().address + 66L) != 0;

         if (action != 1 && action != 3) {
            if (multiPointerEnabled && action == 6) {
               isRelease = true;
            }
         } else {
            isRelease = true;
         }

         // With multi-pointer handling on, the pressed unit is stored under the pointer id
         // together with its node id, so a later release can unpress it.
         if (action == 0) {
            unit.B(PRESSED_ENABLED_STATE, localX, localY);
            if (multiPointerEnabled) {
               int pointerId = event.getPointerId(event.getActionIndex());
               ((TouchTracker)viewStates.computeIfAbsent(view, new FunctionDispatcher2(15))).pointerPositions.put(pointerId, new DataAccessor(unit, nodeId));
            }
         } else if (isRelease) {
            unit.B(EMPTY_STATE, localX, localY);
            // A pointer-up forgets only the lifting pointer, while a full up or cancel forgets all
            // of them.
            if (multiPointerEnabled) {
               TouchTracker tracker = (TouchTracker)viewStates.get(view);
               if (tracker != null) {
                  if (action == 6) {
                     int pointerId = event.getPointerId(event.getActionIndex());
                     tracker.pointerPositions.remove(pointerId);
                  } else {
                     tracker.pointerPositions.clear();
                  }
               }
            }
         }
      }

   }
}
