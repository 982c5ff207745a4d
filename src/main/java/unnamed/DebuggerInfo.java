/*
 * Pairs a debugger id with its component, a child list and a proto snapshot that setProto fills in
 * after construction. getProto, setProto and detachComponent all hold lock, so the proto and the
 * component reference change under one monitor. When children is non-empty, DebuggerSink reports
 * the children instead of this info.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.DebuggerInfoWrapper;

import java.util.ArrayList;

/**
 * DebuggerInfo holds debugger information for a given component.
 */
public final class DebuggerInfo extends DebuggerInfoWrapper {
  public final Object childLock = new Object();

  public final String debuggerId;
  /**
   * Entries may be null, and DebuggerSink skips null entries when reading the list.
   */
  public final ArrayList<DebuggerInfo> children = new ArrayList<>();
  public final Object lock = new Object();

  private ProtoWrapper proto;
  // Reference to the component instance.
  public Component component;

  public DebuggerInfo(String debuggerId, Component component) {
    this.debuggerId = debuggerId;
    this.component = component;
  }

  public ProtoWrapper getProto() {
    synchronized (lock) {
      return proto;
    }
  }

  public void detachComponent() {
    synchronized (lock) {
      component = null;
    }
  }

  public void setProto(ProtoWrapper proto) {
    synchronized (lock) {
      this.proto = proto;
    }
  }
  
  @Override
  public String getDebuggerId() {
    return debuggerId;
  }

  @Override
  public String toString() {
    ProtoWrapper localProto = proto;
    return "DebuggerInfo(" + debuggerId + ", " + (localProto != null) + ")";
  }
}
