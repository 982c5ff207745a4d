/*
 * Collects the parts of a CommandContext and checks that the required ones are present before
 * constructing it. Most fields are public and are assigned directly, while conversionContext,
 * viewKey and nodeId go through setters so that their presence can be tracked. The copy
 * constructor starts from an existing CommandContext so that a caller can change a few fields and
 * build again. The custom map is assembled from the pool builder at build time.
 */
package unnamed;
import android.graphics.PointF;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.lang.ref.WeakReference;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

public final class CommandContextBuilder {
    public int slot;
    public PointF ruleSet;
    public Object target;
    private CommandListener2 conversionContext;
    public Supplier supplier;
    public ElementsHost2 elementsHost;
    public PlayerConfig3 playerConfig;
    public Supplier nodeSupplier;
    public SenderStateOuterClass$SenderState senderState;
    public WeakReference viewRef;
    /**
     * Entries put here become the context's custom map; with duplicate keys, buildKeepingLast
     * keeps the value put last.
     */
    public final ImmutableMap.Builder pool = ImmutableMap.builderWithExpectedSize(4);
    /**
     * Bit 1 records that setViewKey ran and bit 2 that setNodeId ran; build requires both bits, so
     * the value must be 3.
     */
    private byte state;
    private ImmutableMap customMap;
    public MotionEvent motionEvent;
    public View view;
    public SparseArray extras;
    private int viewKey;
    private int nodeId;

    public final CommandContext build() {
        // This is taken from the pool again on every call; the pool already holds any customMap
        // entries copied in the constructor. A null result fails the build.
        this.customMap = this.pool.buildKeepingLast();
        // All three conditions must hold: both int setters called, a map built, and a listener
        // set.
        if (this.state == 3) {
            ImmutableMap customMap = this.customMap;
            if (customMap != null) {
                CommandListener2 commandListener2 = this.conversionContext;
                if (commandListener2 != null) {
                    return new CommandContext(this.viewRef, this.supplier, this.view, this.slot, this.ruleSet, this.target, customMap, this.senderState, this.elementsHost, this.playerConfig, commandListener2, this.motionEvent, this.nodeSupplier, this.extras, this.viewKey, this.nodeId);
                }
            }
        }
        // Names each missing piece. For example, with a listener and a view key but no node id,
        // the message is "Missing required properties: nodeId".
        StringBuilder sb = new StringBuilder();
        if (this.customMap == null) {
            sb.append(" customMap");
        }
        if (this.conversionContext == null) {
            sb.append(" conversionContext");
        }
        if ((this.state & 1) == 0) {
            sb.append(" viewKey");
        }
        if ((this.state & 2) == 0) {
            sb.append(" nodeId");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * A null listener is rejected here, so a non-null conversionContext at build time means a
     * valid listener was set or copied.
     */
    public final void setConversionContext(CommandListener2 commandListener2) {
        if (commandListener2 != null) {
            this.conversionContext = commandListener2;
            return;
        }
        throw new NullPointerException("Null conversionContext");
    }

    public final void setNodeId(int i) {
        this.nodeId = i;
        this.state = (byte) (this.state | 2);
    }

    public final void setViewKey(int i) {
        this.viewKey = i;
        this.state = (byte) (this.state | 1);
    }

    /**
     * Only the weak reference is set, and any supplier is cleared; the strong view field is left
     * untouched.
     */
    public final void setView(View view) {
        this.supplier = null;
        this.viewRef = view != null ? new WeakReference(view) : null;
    }

    public CommandContextBuilder() {
    }

    public CommandContextBuilder(CommandContext commandContext) {
        this();
        this.viewRef = commandContext.viewRef;
        this.supplier = commandContext.supplier;
        this.view = commandContext.view;
        this.slot = commandContext.slot;
        this.ruleSet = commandContext.ruleSet;
        this.target = commandContext.target;
        this.customMap = commandContext.customMap;
        // Seeding the pool keeps the copied entries in the map that build produces, and later puts
        // with the same key replace them.
        this.pool.putAll(commandContext.customMap);
        this.senderState = commandContext.senderState;
        this.elementsHost = commandContext.elementsHost;
        this.playerConfig = commandContext.playerConfig;
        this.conversionContext = commandContext.listener;
        this.motionEvent = commandContext.motionEvent;
        this.nodeSupplier = commandContext.nodeSupplier;
        this.extras = commandContext.extras;
        this.viewKey = commandContext.viewKey;
        this.nodeId = commandContext.nodeId;
        // Both required ints are copied, so a copied builder can build without calling the setters
        // again.
        this.state = (byte) 3;
    }
}
