/*
 * Exposes the effect overlays drawn on an editor view as virtual accessibility nodes. A touch
 * position is mapped to an overlay by hit-testing through the presenter's controller. The list of
 * visible nodes is built from the controller's effect snapshot. For populating a node or
 * performing an action, the virtual id is first passed through EditorSupport.toItemId so the
 * presenter's getSegmentAt can find the overlay. A click is replayed as a synthetic down/up touch
 * pair at the overlay's center on the host view.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.common.collect.ImmutableList;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Optional;

import java.util.List;
import java.util.UUID;

public final class ShortsEditAccessibilityHelper extends HoverListener {

    /**
     * One-pixel rectangle at the origin, given to nodes whose id no longer resolves to an overlay;
     * such nodes are also marked invisible and disabled.
     */
    private static final Rect FALLBACK_BOUNDS = new Rect(0, 0, 1, 1);
    private final View view;
    private final ShortsVideoEffectsPresenter viewModel;
    /**
     * Reused on every hit-test query so getVirtualViewAt needs no new PointF just to hold the
     * coordinates; the controller still receives its own copy.
     */
    private final PointF tempPoint;

    public ShortsEditAccessibilityHelper(View view, ShortsVideoEffectsPresenter viewModel) {
        // Fails fast with NullPointerException when view is null.
        view.getClass();
        super(view);

        this.view = view;
        this.viewModel = viewModel;

        this.tempPoint = new PointF();
    }

    /**
     * Returns the view id of the overlay under (x, y), or Integer.MIN_VALUE in five cases: there
     * is no controller, playback is not active, nothing is hit, the hit effect is not in
     * effectsById, or toOverlay returns null. Each stage replaces optionalVal, so an empty result
     * at any stage carries through to the return.
     */
    @Override
    public final int getVirtualViewAt(float x, float y) {
        PointF tempPoint = this.tempPoint;
        tempPoint.set(x, y);
        Optional optionalVal = viewModel.state.controller;
        var pointFunction = new DispatchingFunction7(tempPoint, 7);
        if (true == optionalVal.isPresent()) {
            Object controllerObject = optionalVal.get();
            Object capturedPoint = pointFunction.captured;
            var controller = (MediaEngineEffectsController) controllerObject;
            if (!controller.playbackState.isActive()) {
                optionalVal = Optional.empty();
            } else {
                // Hit-test the touch point, then resolve the hit effect to its overlay.
                PointF point = (PointF) capturedPoint;
                optionalVal = controller.hitTester.hitTest(new PointF(point.x, point.y), controller.viewport);
                var hitFunction = new DispatchingFunction7(controllerObject, 10);
                if (true == optionalVal.isPresent()) {
                    Object hitObject = optionalVal.get();
                    Object capturedController = hitFunction.captured;
                    Optional effectId = ((HitResult) hitObject).effectId;
                    effectId.isPresent();
                    Object id = effectId.get();
                    optionalVal = ((MediaEngineEffectsController) capturedController).effectsById.find((UUID) id);
                    var segFunction = new SwitchFunction5(capturedController, hitObject, 9, null);
                    if (true == optionalVal.isPresent()) {
                        Object effectObject = optionalVal.get();
                        Object second = segFunction.second;
                        Object first = segFunction.first;
                        var effect = (EffectInstance) effectObject;
                        var hit = (HitResult) first;
                        // ofNullable turns a null overlay from toOverlay into an empty result,
                        // which becomes Integer.MIN_VALUE below.
                        optionalVal = Optional.ofNullable(((MediaEngineEffectsController) second).toOverlay(effect, hit));
                    }
                }
            }
            optionalVal.getClass();
        }
        // The overlay id is turned into a view id with EditorSupport.toViewId; the action and
        // populate methods pass incoming ids through EditorSupport.toItemId before looking up the
        // overlay.
        return optionalVal.isPresent() ? EditorSupport.toViewId(((AccessibilityOverlay) optionalVal.get()).id) : Integer.MIN_VALUE;
    }

    /**
     * Adds one view id for each effect in the controller's current snapshot that passes
     * EffectFilter(1), keeping snapshot order; when there is no controller, nothing is added.
     */
    @Override
    public final void getVisibleVirtualViews(List list) {
        list.getClass();

        Optional optionalVal;
        optionalVal = viewModel.state.controller;
        if (true == optionalVal.isPresent()) {
            EffectsSnapshot snapshot = ((MediaEngineEffectsController) optionalVal.get()).snapshot();
            optionalVal = Optional.ofNullable(
                    (ImmutableItems) snapshot.effects.stream()
                            .filter(new EffectFilter(1))
                            .map(new EffectMapper(snapshot, 3))
                            .collect(ImmutableList.toImmutableList()));
        }

        ImmutableItems items;
        // orElse with an empty list covers the no-controller case, so the loop below just runs
        // zero times.
        items = (ImmutableItems) optionalVal.orElse(
                ImmutableList.of());

        items.getClass();
        var iterator = items.listIterator(0);
        iterator.getClass();

        while (iterator.hasNext()) {
            var next = iterator.next();
            next.getClass();

            var seg = (EffectsSource) next;
            list.add(
                    Integer.valueOf(
                            EditorSupport.toViewId(seg.getDurationMillis())));
        }
    }

    /**
     * Handles only action 16, the platform's click action. Other actions return false, as do ids
     * whose overlay is missing or is neither clickable nor labelled.
     */
    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
        if (action == 16) {
            long starTimeMillis = EditorSupport.toItemId(virtualViewId);
            Optional optionalVal = viewModel.getSegmentAt(starTimeMillis);
            AccessibilityOverlay segment;
            if (optionalVal.isPresent()) {
                segment = (AccessibilityOverlay) optionalVal.get();


                if (segment.clickable || segment.actionLabel.isPresent()) {
                    Rect b = segment.bounds;
                    b.getClass();
                    // The tap lands on the center of the bounds; for example, bounds (10, 20, 50,
                    // 60) give (30.0, 40.0).
                    float floatX = b.exactCenterX();
                    float floatY = b.exactCenterY();
                    // Simulate a tap at the center of the item.
                    var downEvent = MotionEvent.obtain(0L, 0L, 0, floatX, floatY, 0);
                    this.view.dispatchTouchEvent(downEvent);
                    downEvent.recycle();
                    // Action 1 (up) after action 0 (down) at the same point completes the tap, so
                    // the view's own touch handling performs the click; each event is recycled
                    // right after it is dispatched.
                    var upEvent = MotionEvent.obtain(0L, 0L, 1, floatX, floatY, 0);
                    this.view.dispatchTouchEvent(upEvent);
                    upEvent.recycle();
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Fills info from the overlay for this id. When the id no longer resolves, the node is blanked
     * instead: empty description, FALLBACK_BOUNDS, not visible and not enabled.
     */
    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat info) {
        info.getClass();
        Optional optionalVal;
        optionalVal = viewModel.getSegmentAt(EditorSupport.toItemId(virtualViewId));
        if (optionalVal.isPresent()) {
            var segment = (AccessibilityOverlay) optionalVal.get();
            Rect bounds = segment.bounds;
            bounds.getClass();
            boolean isClickable = segment.clickable;
            {
                Class clazz;
                // Clickable overlays are reported with the Button class name and all others with
                // ImageView, which sets the role accessibility services announce.
                clazz = isClickable ? Button.class : ImageView.class;
                info.setClassName(clazz.getName());
                info.setBoundsInParent(bounds);
                info.setClickable(isClickable);
                info.setFocusable(true);
                segment.actionLabel.getClass();
                Optional actionLabelOpt = segment.actionLabel;
                // A non-empty action label adds a labelled click action even when the overlay is
                // not clickable. An absent or empty label adds the plain click action, and only
                // for clickable overlays.
                if (!actionLabelOpt.isPresent() || ((CharSequence) actionLabelOpt.get()).length() <= 0) {
                    if (isClickable) {
                        info.addAction(16);
                    }
                } else {
                    info.addAction(
                            new AccessibilityActionCompat(AccessibilityActionCompat.ACTION_CLICK.getId(), (CharSequence) actionLabelOpt.get()));
                }
                info.setEnabled(true);
                info.setVisibleToUser(true);
                CharSequence description = segment.description;
                description.getClass();
                // An empty description is replaced by a string resource from the view's context,
                // so the node still gets a spoken label.
                if (description.length() == 0) {
                    description = this.view.getContext().getString(2132019546);
                    description.getClass();
                }
                info.setContentDescription(description);
            }
        } else {
            info.setContentDescription("");
            Rect bounds;
            bounds = FALLBACK_BOUNDS;
            info.setBoundsInParent(bounds);
            boolean isClickable;
            isClickable = false;
            info.setVisibleToUser(isClickable);
            info.setEnabled(isClickable);
        }
    }


}
