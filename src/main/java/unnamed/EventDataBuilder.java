/*
 * Collects the fields of an EventData and creates it in build(). viewKey, nodeId and
 * displayDensity must each be set through their setters first, and the flags byte records which
 * ones were. Every other field is public and may stay null.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import com.google.common.base.Supplier;

/**
 * Builder for {@link EventData}.
 */
public final class EventDataBuilder {

  public Supplier viewSupplier;
  public Object customData;
  public Supplier blockRegistry;
  public Supplier interactionLogger;
  public SparseArray nodeDataMap;
  public int eventType;
  public UpbMessageWrapper senderState;
  private int viewKey;
  private int nodeId;
  private float displayDensity;
  // Bits of the required properties that were set: viewKey (1), nodeId (2), displayDensity (4).
  private byte flags;

  public EventDataBuilder() {
  }

  public final EventData build() {
    // Throws when any required bit is missing, naming each missing property. E.g. with only
    // setNodeId called, flags is 2 and the message ends " viewKey displayDensity".
    if(this.flags != 7) {
      StringBuilder missingPropertiesExceptionMessage = new StringBuilder();
      if((this.flags & 1) == 0) {
        missingPropertiesExceptionMessage.append(" viewKey");
      }

      if((this.flags & 2) == 0) {
        missingPropertiesExceptionMessage.append(" nodeId");
      }

      if((this.flags & 4) == 0) {
        missingPropertiesExceptionMessage.append(" displayDensity");
      }

      throw new IllegalStateException("Missing required properties:" + missingPropertiesExceptionMessage.toString());
    }
    else {
      return new EventData(this.viewSupplier, this.customData, this.blockRegistry, this.senderState, this.eventType, this.interactionLogger, this.nodeDataMap, this.viewKey, this.nodeId, this.displayDensity);
    }
  }

  public final void setDisplayDensity(float density) {
    this.displayDensity = density;
    // OR-ing the bit makes a repeated call harmless; the last value wins.
    this.flags = (byte)(this.flags | 4);
  }

  public final void setNodeId(int nodeId) {
    this.nodeId = nodeId;
    this.flags = (byte)(this.flags | 2);
  }

  public final void setViewKey(int viewKey) {
    this.viewKey = viewKey;
    this.flags = (byte)(this.flags | 1);
  }

  @Deprecated
  public final void setView(View view) {
    // A null view leaves no supplier, so EventData.getView later returns null.
    this.viewSupplier = view == null?null:new ViewSupplier(view);
  }
}
