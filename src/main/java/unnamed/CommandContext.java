package unnamed;

import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.lang.ref.WeakReference;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

/**
 * The context a command runs in: the view it came from, the sender state, the elements host and
 * the listener that converts and reports it. Built by CommandContextBuilder; toBuilder copies it.
 */
public final class CommandContext {
    public final WeakReference viewRef;
    public final Supplier supplier;
    public final View view;
    public final int slot;
    public final PointF ruleSet;
    public final Object target;
    public final ImmutableMap customMap;
    public final SenderStateOuterClass$SenderState senderState;
    public final ElementsHost2 elementsHost;
    public final PlayerConfig3 playerConfig;
    public final CommandListener2 listener;
    public final MotionEvent motionEvent;
    public final Supplier nodeSupplier;
    public final SparseArray extras;
    public final int viewKey;
    public final int nodeId;

    public CommandContext(WeakReference viewRef, Supplier supplier, View view, int slot, PointF ruleSet, Object target, ImmutableMap customMap, SenderStateOuterClass$SenderState senderState, ElementsHost2 elementsHost, PlayerConfig3 playerConfig, CommandListener2 listener, MotionEvent motionEvent, Supplier nodeSupplier, SparseArray extras, int viewKey, int nodeId) {
        this.viewRef = viewRef;
        this.supplier = supplier;
        this.view = view;
        this.slot = slot;
        this.ruleSet = ruleSet;
        this.target = target;
        this.customMap = customMap;
        this.senderState = senderState;
        this.elementsHost = elementsHost;
        this.playerConfig = playerConfig;
        this.listener = listener;
        this.motionEvent = motionEvent;
        this.nodeSupplier = nodeSupplier;
        this.extras = extras;
        this.viewKey = viewKey;
        this.nodeId = nodeId;
    }

    public static CommandContextBuilder builder() {
        return new CommandContextBuilder();
    }

    public final CommandContextBuilder toBuilder() {
        return new CommandContextBuilder(this);
    }

    /**
     * The view the command came from: the weakly held one while it lives, else the one the
     * supplier gives, else null.
     */
    public final View getView() {
        WeakReference ref = this.viewRef;
        if (ref != null) {
            View held = (View) ref.get();
            if (held != null) {
                return held;
            }
        }
        Supplier viewSupplier = this.supplier;
        if (viewSupplier != null) {
            return (View) viewSupplier.get();
        }
        return null;
    }
}
