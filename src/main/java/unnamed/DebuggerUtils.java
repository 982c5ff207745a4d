/*
 * Static helpers for the element debugger that walk Android view trees and element node trees,
 * build and parse debugger protos, and assign debugger ids. walkViews finds each
 * ComponentHostView, records its screen position, and passes every node under it with that offset
 * to a Consumer through walkNodes. findNodeByName and findNodeInView alternate between node and
 * view trees under a shared depth limit. buildDebuggerInfo assembles a ProtoWrapper from
 * serialized element state, and appendIdToTree stamps hierarchical ids on a container tree, which
 * extractIdFromProto and extractIdFromBytes read.
 */
package unnamed;
import androidx.core.util.Consumer;
import com.google.protobuf.Timestamp;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Util class of functions used by the Elements Debugger.
 */

public final class DebuggerUtils {

  /**
   * Registers only CommandExtension; extractIdFromBytes parses with it so the debugger id
   * extension is read as a typed field.
   */
  private static final ExtensionRegistryLite baseRegistry;
  /**
   * Used only to parse ExtensionData in buildDebuggerInfo.
   */
  private static final ExtensionRegistryLite extendedRegistry;

  public static final int NO_FLAGS = 0;

  static {
    ExtensionRegistryLite base = new ExtensionRegistryLite();
    base.add(CommandExtension.COMMAND_EXTENSION);
    baseRegistry = base;
  
    ExtensionRegistryLite extended = new ExtensionRegistryLite();
    extended.add(RepeatedRecordsMessage.EXTENSION);
    extended.add(ExtensionHolder10.EXTENSION);
    extendedRegistry = extended;
  }

  /**
   * Depth-first search for the node whose key equals tag. level grows by one on every hop in both
   * the node tree and the view tree, so the 1000 limit caps the combined recursion.
   */
  @SuppressWarnings("unchecked")
  public static ViewNode findNodeByName(ViewNode sourceView, String tag, int level) {
    // Limit search depth to 1000.
    if (level > 1000 || sourceView == null) {
      return null;
    }

    // A null tag makes tag.equals throw inside the try, so it ends as a null result, like any
    // RuntimeException from the node accessors.
    try {
      String name = sourceView.getKey();
      if (tag.equals(name)) {
        return sourceView;
      }

      View injectedView = null;
      // A mounted view takes precedence over a host view. Once either exists, the search leaves
      // the node's children and continues in the view tree instead.
      if (sourceView.getMountedView() != null) {
        injectedView = sourceView.getMountedView();
      } else if (sourceView.getHostView() != null) {
        injectedView = sourceView.getHostView();
      }

      // No view attached: search the child nodes.
      if (injectedView == null) {
        for (ViewNode child : (List<ViewNode>) sourceView.getChildren()) {
          ViewNode result = findNodeByName(child, tag, level + 1);
          if (result != null) {
            return result;
          }
        }
        return null;
      } else {
        return findNodeInView(injectedView, tag, level + 1);
      }
    } catch (RuntimeException e) {
      e.getMessage();
    }
    return null;
  }

  /**
   * For example, 5250 ms gives seconds 5 and nanos 250 scaled to 250000000. The remainder is at
   * most 999 before scaling, so 999000000 still fits in an int.
   */
  public static Timestamp buildCurrentTimestamp() {
    long now = System.currentTimeMillis();
    long seconds = now / 1000L;
    long nanos = now % 1000L;

    GeneratedMessageLite.Builder timestampBuilder = Timestamp.getDefaultInstance().newBuilderForType();
    BuilderAccess.copyOnWrite(timestampBuilder);
    ((Timestamp.Builder) timestampBuilder).setSeconds((long) seconds);
    BuilderAccess.copyOnWrite(timestampBuilder);
    ((Timestamp.Builder) timestampBuilder).setNanos((int) nanos * 1000000);
    return (Timestamp) timestampBuilder.build();
  }

  // Helper method to produce an EventMessage to be used in debugger events.
  public static EventMessage buildDebugEvent(DebuggerClient debuggerClient, LogContext context) {
    // The event id is the client's next id written as a decimal string.
    GeneratedMessageLite.Builder eventBuilder = EventMessage.DEFAULT_INSTANCE.newBuilderForType();
    String eventId = Long.toString(debuggerClient.createEventId());
    BuilderAccess.copyOnWrite(eventBuilder);
    ((EventMessage) BuilderAccess.instance(eventBuilder)).bitField0_ |= 2;
    ((EventMessage) BuilderAccess.instance(eventBuilder)).eventId_ = eventId;

    String buttonData = context.attributionKey;
    String heartData = context.attributionValue;
    // Attribution is attached only when both the key and the value are non-null; the key uses
    // has-bit 2 and the value has-bit 1.
    if (buttonData != null && heartData != null) {
      GeneratedMessageLite.Builder attributionBuilder = AttributionMessage.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(attributionBuilder);
      ((AttributionMessage) BuilderAccess.instance(attributionBuilder)).bitField0_ |= 2;
      ((AttributionMessage) BuilderAccess.instance(attributionBuilder)).key_ = buttonData;
      BuilderAccess.copyOnWrite(attributionBuilder);
      ((AttributionMessage) BuilderAccess.instance(attributionBuilder)).bitField0_ |= 1;
      ((AttributionMessage) BuilderAccess.instance(attributionBuilder)).value_ = heartData;

      BuilderAccess.copyOnWrite(eventBuilder);
      ((EventMessage) BuilderAccess.instance(eventBuilder)).attribution_ = ((AttributionMessage) attributionBuilder.build());
      ((EventMessage) BuilderAccess.instance(eventBuilder)).bitField0_ |= 1;
    }
    return ((EventMessage) eventBuilder.build());
  }

  // Extracts the Element Debugger ID from a debug command proto, or null if it fails.
  public static String extractIdFromProto(ElementProperties proto) {
    // Returns null when the extension is absent, or when it is present without its debugger id
    // has-bit (2). A missing stored value falls back to the extension's default instance.
    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CommandExtension.COMMAND_EXTENSION);
    ExtensionAccess.verifyExtensionContainingType(proto, extension);
    if (ExtensionAccess.hasField(proto, extension)) {
      GeneratedMessageLite.GeneratedExtension lookupExtension = ExtensionAccess.checkIsLite(CommandExtension.COMMAND_EXTENSION);
      ExtensionAccess.verifyExtensionContainingType(proto, lookupExtension);
      Object extValue = ExtensionAccess.getField(proto, lookupExtension);
      CommandExtension ext = (CommandExtension) (extValue == null ? lookupExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(lookupExtension, extValue));
      if ((ext.bitField0_ & 2) != 0) {
        String id = ext.debuggerId_;
        return id;
      }
    }
    return null;
  }

  // Attempts to retrieve the assigned debugger ID from a view.
  public static String getViewDebugId(View v) {
    // An absent tag or a tag that is not a String gives null.
    Object tag = v.getTag(R.id.debugger_id_tag);
    if (!(tag instanceof String)) {
      return null;
    }
    return (String) tag;
  }

  @SuppressWarnings("unchecked")
  public static void walkNodes(ViewNode node, Consumer callback, int[] activityOffset) {
    if (node == null) {
      return;
    }

    // Visit this node.
    callback.accept(Pair.create(activityOffset, node));

    // Recurse into each child node.
    for (ViewNode child : (List<ViewNode>) node.getChildren()) {
      walkNodes(child, callback, activityOffset);
    }
  }

  public static void walkViews(View view, Consumer callback) {
    // Base case.
    if (view == null) {
      return;
    }

    // If we enter an element we will descend through the tree.
    if (view instanceof ComponentHostView) {
      // Compute the view location relative to the screen.
      int[] activityOffset = new int[2];
      // getLocationOnScreen fills x and then y, which DebuggerSink adds to node bounds.
      view.getLocationOnScreen(activityOffset);
      
      // Walk the node tree of this element.
      walkNodes(ViewNode.fromHost((ComponentHostView) view), callback, activityOffset);
    }

    // A host that is also a ViewGroup is descended into as well, so nested hosts each get their
    // own walk and offset.
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); ++i) {
        walkViews(viewGroup.getChildAt(i), callback);
      }
    }
  }

  /**
   * Has-bits set: 4 for the container always, 2 for elements data when a provider is given, 8 for
   * extension data when bytes are given, and 1 for the debugger id when it is non-null. A null
   * serialization or any IOException from parsing returns null rather than a partial proto.
   */
  public static ProtoWrapper buildDebuggerInfo(
      ElementState fieldWriters,
      BinaryProvider binaryProvider,
      byte[] extensions,
      String debugId,
      ElementSerializer converter) {

    try {
      ByteBuffer containerBytes = converter.serialize(fieldWriters);
      if (containerBytes == null) {
        return null;
      }
      ListContainer container = (ListContainer) MessageAccess.parseFrom(ListContainer.DEFAULT_INSTANCE, containerBytes, ExtensionAccess.generatedRegistry());
      GeneratedMessageLite.Builder proto = ProtoWrapper.defaultInstance.newBuilderForType();
      BuilderAccess.copyOnWrite(proto);
      ((ProtoWrapper) BuilderAccess.instance(proto)).container_ = container;
      ((ProtoWrapper) BuilderAccess.instance(proto)).bitField0_ |= 4;

      if (binaryProvider != null) {
        ByteBuffer elementsDataBytes = binaryProvider.getBuffer();
        ElementsDataProto elementsData = (ElementsDataProto) MessageAccess.parseFrom(ElementsDataProto.DEFAULT_INSTANCE, elementsDataBytes, ExtensionAccess.generatedRegistry());
        BuilderAccess.copyOnWrite(proto);
        ((ProtoWrapper) BuilderAccess.instance(proto)).elementsData_ = elementsData;
        ((ProtoWrapper) BuilderAccess.instance(proto)).bitField0_ |= 2;
      }

      // Parsed with extendedRegistry so its two registered extensions are read as typed fields.
      if (extensions != null) {
        ExtensionRegistryLite extensionRegistry = DebuggerUtils.extendedRegistry;
        ExtensionData extensionData = (ExtensionData) MessageAccess.parseFrom(ExtensionData.DEFAULT_INSTANCE, extensions, extensionRegistry);
        BuilderAccess.copyOnWrite(proto);
        ((ProtoWrapper) BuilderAccess.instance(proto)).extensionData_ = extensionData;
        ((ProtoWrapper) BuilderAccess.instance(proto)).bitField0_ |= 8;
      }

      if (debugId != null) {
        BuilderAccess.copyOnWrite(proto);
        ((ProtoWrapper) BuilderAccess.instance(proto)).bitField0_ |= 1;
        ((ProtoWrapper) BuilderAccess.instance(proto)).debuggerId_ = debugId;
      }

      return (ProtoWrapper) proto.build();
    } catch (IOException iOException) {
      return null;
    }
  }

  public static View findViewByDebugId(View view, String debugId) {
    // A host view is checked only against its own tag, and its children are not searched. A
    // non-host ViewGroup is searched depth-first, and the first match is returned.
    if (view instanceof ComponentHostView) {
      ComponentHostView hostView = (ComponentHostView) view;
      if (debugId.equals(DebuggerUtils.getViewDebugId(view))) {
        return hostView;
      }
    } else if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int j = 0; j < viewGroup.getChildCount(); j++) {
        View innerView = viewGroup.getChildAt(j);
        View result = findViewByDebugId(innerView, debugId);
        if (result != null) {
          return result;
        }
      }
    }

    return null;
  }

  public static String extractIdFromBytes(UpbMessageWrapper upbProto) {
    String string = null;
    try {
      // Converts the message to bytes, parses them as ElementProperties with baseRegistry, and
      // then reads the id the way extractIdFromProto does.
      byte[] protoBytes = upbProto.toBytes();
      ExtensionRegistryLite protoRegistry = DebuggerUtils.baseRegistry;
      string = extractIdFromProto((ElementProperties) MessageAccess.parseFrom(ElementProperties.DEFAULT_INSTANCE, protoBytes, protoRegistry));
    } catch (ProtoException protoException) {
      // Parsing failed; null is returned.
    }
    return string;
  }

  /**
   * Sets blah as the command extension on the container's properties, starting from a default
   * instance when none is set. It then gives child j the id parentId:j, recurses, and writes each
   * rebuilt child back at index j. For example, root "a" with two children yields "a:0" and "a:1",
   * and a child of "a:1" gets "a:1:0".
   */
  public static void appendIdToTree(CommandExtension blah, GeneratedMessageLite.ExtendableBuilder parent) {
    GeneratedMessageLite properties = ((ListContainer) BuilderAccess.instance(parent)).properties_;
    GeneratedMessageLite.ExtendableBuilder elementBuilder =
        (GeneratedMessageLite.ExtendableBuilder) (properties == null ? ElementProperties.DEFAULT_INSTANCE : properties).toBuilder();
    elementBuilder.setExtension(CommandExtension.COMMAND_EXTENSION, blah);
    BuilderAccess.copyOnWrite(parent);
    ElementProperties builtProperties = (ElementProperties) elementBuilder.build();
    ((ListContainer) BuilderAccess.instance(parent)).properties_ = builtProperties;
    ((ListContainer) BuilderAccess.instance(parent)).bitField0_ |= 2;
    
    // The size is read from the current instance on each pass, and the replacement at index j
    // leaves it unchanged.
    for (int j = 0; j < ((ListContainer) BuilderAccess.instance(parent)).children_.size(); j++) {
      GeneratedMessageLite.Builder idBuilder = CommandExtension.DEFAULT_INSTANCE.newBuilderForType();
      // Create the correct Id for this element
      String currentId = blah.debuggerId_ + ":" + j;
      BuilderAccess.copyOnWrite(idBuilder);
      ((CommandExtension) BuilderAccess.instance(idBuilder)).bitField0_ |= 2;
      ((CommandExtension) BuilderAccess.instance(idBuilder)).debuggerId_ = currentId;
      CommandExtension elementExtension = (CommandExtension) idBuilder.build();

      GeneratedMessageLite.ExtendableBuilder child = (GeneratedMessageLite.ExtendableBuilder) ((ListContainer) ((ListContainer) BuilderAccess.instance(parent)).children_.get(j)).toBuilder();
      appendIdToTree(elementExtension, child);
      BuilderAccess.copyOnWrite(parent);
      var container = (ListContainer) BuilderAccess.instance(parent);
      var valueMessage = (ListContainer) child.build();
      // children_ may be unmodifiable, so it is made mutable before its entry is replaced.
      container.ensureChildrenIsMutable();
      ((List) container.children_).set(j, (Object) valueMessage);
    }
  }

  /**
   * The view-side counterpart of findNodeByName. It descends ViewGroups until it reaches a
   * ComponentHostView and then searches that host's node tree. A leaf view that is not a host ends
   * its branch with null.
   */
  private static ViewNode findNodeInView(View search, String name, int level) {
    // Limit search depth to 1000.
    if (level > 1000 || search == null) {
      return null;
    }

    try {
      // Recurse through the view tree until an element host is found, then search its node tree.
      if (search instanceof ComponentHostView) {
        return findNodeByName(ViewNode.fromHost((ComponentHostView) search), name, level + 1);
      } else if (search instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) search;
        for (int j = 0; j < viewGroup.getChildCount(); j++) {
          View innerView = viewGroup.getChildAt(j);
          ViewNode result = findNodeInView(innerView, name, level + 1);
          if (result != null) {
            return result;
          }
        }
      }
    } catch (RuntimeException e) {
      e.getMessage();
    }
    return null;
  }

  
}
