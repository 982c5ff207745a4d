/*
 * Immutable value describing one UI event: the view, its key and node id, the sender's message,
 * the event type, logging and registry suppliers, per-node data and display density. Instances are
 * normally made by EventDataBuilder, obtained from newBuilder. equals, hashCode and toString cover
 * every stored field and treat the customMap and identifier slots as null.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import lombok.val;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

public final class EventData {

  public final Supplier viewSupplier;
  public final ImmutableMap customMap;
  public final Supplier blockRegistry;
  public final Object customData;
  public final UpbMessageWrapper senderState;
  public final int eventType;
  public final Supplier interactionLogger;
  public final SparseArray nodeDataMap;
  public final int viewKey;
  public final int nodeId;
  public final float displayDensity;

  public EventData(Supplier viewSupplier, Object customData, Supplier blockRegistry, UpbMessageWrapper msg, int eventType, Supplier interactionLogger, SparseArray nodeDataMap, int viewKey, int nodeId, float displayDensity) {
    this.viewSupplier = viewSupplier;
    this.customData = customData;
    // customMap is never taken from the builder, so it is null in every instance.
    this.customMap = null;
    this.blockRegistry = blockRegistry;
    this.senderState = msg;
    this.eventType = eventType;
    this.interactionLogger = interactionLogger;
    this.nodeDataMap = nodeDataMap;
    this.viewKey = viewKey;
    this.nodeId = nodeId;
    this.displayDensity = displayDensity;
  }

  /**
   * Presets displayDensity 1.0, viewKey -1 and nodeId -1, which marks all three required
   * properties as set. build() therefore succeeds even if the caller sets none of them, and
   * callers override only what they know.
   */
  public static EventDataBuilder newBuilder() {
    var builder = new EventDataBuilder();
    builder.setDisplayDensity(1.0F);
    builder.setViewKey(-1);
    builder.setNodeId(-1);
    return builder;
  }

  @Deprecated
  public final View getView() {
    // Resolves the supplier on each call. It returns null when no supplier was given, e.g. after
    // the builder's setView received null.
    return viewSupplier != null ? (View) viewSupplier.get() : null;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if(o != this) {
      if(o instanceof EventData) {
        EventData other = (EventData)o;
        // Fields are compared in the same order that hashCode folds them. Any mismatch falls
        // through to result = false below.
        if(this.viewSupplier == null?other.viewSupplier == null:this.viewSupplier.equals(other.viewSupplier)) {
          if(this.customData == null?other.customData == null:this.customData.equals(other.customData)) {
            {
              if(this.blockRegistry == null?other.blockRegistry == null:this.blockRegistry.equals(other.blockRegistry)) {
                if(this.senderState == null?other.senderState == null:this.senderState.equals(other.senderState)) {
                  // The zero test gives the same answer as plain equality, so eventType is simply
                  // compared by value.
                  if(this.eventType == 0?other.eventType == 0:this.eventType == other.eventType) {
                    if(this.interactionLogger == null?other.interactionLogger == null:this.interactionLogger.equals(other.interactionLogger)) {
                      if(this.nodeDataMap == null?other.nodeDataMap == null:this.nodeDataMap.equals(other.nodeDataMap)) {
                        if(this.viewKey == other.viewKey) {
                          if(this.nodeId == other.nodeId) {
                            // Comparing bit patterns makes NaN equal to NaN but 0.0F unequal to
                            // -0.0F. This keeps equals consistent with hashCode, which also uses
                            // floatToIntBits.
                            if(Float.floatToIntBits(this.displayDensity) == Float.floatToIntBits(other.displayDensity)) {
                              return result;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      result = false;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // Null references hash as 0. Each step XORs the running value with one field's hash and
    // multiplies by 1000003, so equal instances always give the same hash and the field order
    // matters.
    int viewSupplierHash = this.viewSupplier == null?0:this.viewSupplier.hashCode();
    int customDataHash = this.customData == null?0:this.customData.hashCode();
    int blockRegistryHash = this.blockRegistry == null?0:this.blockRegistry.hashCode();
    int senderStateHash = this.senderState == null?0:this.senderState.hashCode();
    // -721379959 is 1000003 * 1000003 as an int; it folds in the always-null customMap and identifier.
    int hash = (((viewSupplierHash ^ 1000003) * 1000003 ^ customDataHash) * -721379959 ^ blockRegistryHash) * -721379959 ^ senderStateHash;
    hash = (hash * 1000003 ^ (this.eventType == 0?0:this.eventType)) * 1000003;
    hash = (hash ^ (this.interactionLogger == null?0:this.interactionLogger.hashCode())) * 1000003;
    hash = (hash ^ (this.nodeDataMap == null?0:this.nodeDataMap.hashCode())) * 1000003;
    hash = (hash ^ this.viewKey) * 1000003;
    hash = (hash ^ this.nodeId) * 1000003;
    return hash ^ Float.floatToIntBits(this.displayDensity);
  }

  @Override
  public final String toString() {
    var map  = nodeDataMap;
    var logger = interactionLogger;
    var state  = senderState;
    var registry  = blockRegistry;
    var data  = customData;
    // eventType is printed through MediaUtils2.eventTypeName rather than as a raw number.
    return (new StringBuilder())
      .append("EventData{viewSupplier=")
      .append(viewSupplier)
      .append(", customData=")
      .append(data)
      .append(", customMap=null")
      .append(", blockRegistryRef=")
      .append(registry)
      .append(", identifier=null")
      .append(", senderState=")
      .append(state)
      .append(", eventType=")
      .append(MediaUtils2.eventTypeName(eventType))
      .append(", interactionLogger=")
      .append(logger)
      .append(", nodeDataMap=")
      .append(map)
      .append(", viewKey=")
      .append(viewKey)
      .append(", nodeId=")
      .append(nodeId)
      .append(", displayDensity=")
      .append(displayDensity)
      .append("}")
      .toString();
  }

  public EventData() {
    throw null;
  }
}
