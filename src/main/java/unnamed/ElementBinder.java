/*
 * Binds decoded property messages onto node views, with the constructor's kind choosing the
 * behaviour. Kind 0 reads the message as a DefaultCacheMessage and wires gesture handling, kind 1
 * reads it as an ItemActionMessage and installs a click or long-click listener, and any other kind
 * reads it as a ViewPropertiesMessage that toggles list and text state. getPropertyType returns
 * the factory for the same kind, so applyProperties must be given a message built by that factory
 * or its cast fails. Message fields are read from native memory with Memory.peekByte and peekInt
 * at fixed offsets from each message's address. bindItemListeners separately stores press and
 * release callbacks as tags on a RecyclerView item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;
import com.google.android.libraries.multiplatform.elements.NodeViewInternalInterface;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;

import libcore.io.Memory;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ElementBinder implements PropertyBinder {

    /**
     * Selects the branch in both getPropertyType and applyProperties; only 0 and 1 are special,
     * and every other value falls to the view-properties case.
     */
    private final int kind;

    public ElementBinder(int kind) {
        this.kind = kind;
    }

    /**
     * Walks up the parent chain to the nearest RecyclerView. Only if that RecyclerView's
     * R.id.remove tag is an ItemTagListener and the view sits in a view holder does it store press
     * (code 8) and release (code 9) callbacks on the holder's item view and notify the listener.
     */
    public static final void bindItemListeners(View view, ItemActionMessage item, EventDispatcher dispatcher) {
        RecyclerView recyclerView;
        ViewParent parent = view.getParent();
        // Find the closest enclosing RecyclerView.
        while (true) {
            if (parent == null) {
                recyclerView = null;
                break;
            } else if (parent instanceof RecyclerView) {
                recyclerView = (RecyclerView) parent;
                break;
            } else {
                parent = parent.getParent();
            }
        }
        // With no enclosing RecyclerView, a tag of another type, or no containing holder, nothing
        // is tagged and the listener is not called.
        if (recyclerView != null) {
            Object tag = recyclerView.getTag(R.id.remove);
            if (!(tag instanceof ItemTagListener)) {
                return;
            }
            ItemTagListener tagListener = (ItemTagListener) tag;
            ItemViewHolder holder = recyclerView.findContainingViewHolder(view);
            if (holder != null) {
                // A callback counts as present when its message is already read or when its bit is
                // set in the byte at offset 8 (4 for press, 2 for release); otherwise the tag is
                // set to null, so the holder keeps no callback from an earlier call.
                if (item.pressMessage != null || (Memory.peekByte(item.address + 8L) & 4) != 0) {
                    ItemActionCallback pressCallback = new ItemActionCallback(recyclerView, dispatcher, item, 8);
                    holder.itemView.setTag(R.id.pin, pressCallback);
                } else {
                    holder.itemView.setTag(R.id.pin, null);
                }
                if (item.releaseMessage != null || (Memory.peekByte(item.address + 8L) & 2) != 0) {
                    ItemActionCallback releaseCallback = new ItemActionCallback(recyclerView, dispatcher, item, 9);
                    holder.itemView.setTag(R.id.render, releaseCallback);
                } else {
                    holder.itemView.setTag(R.id.render, null);
                }
                // Runs after both tags are updated, so the listener sees the holder's final pair
                // of callbacks.
                tagListener.onItemTagsChanged(holder);
            }
        }
    }

    @Override
    public final MessageFactory getPropertyType() {
        // Kind 0 maps to DefaultCacheMessage, 1 to ItemActionMessage and anything else to
        // ViewPropertiesMessage; applyProperties casts with the same mapping.
        int i = kind;
        return i != 0 ? i != 1 ? ViewPropertiesMessage.FACTORY : ItemActionMessage.FACTORY : DefaultCacheMessage.FACTORY;
    }

    @Override
    public final void applyProperties(MessageLiteOrBuilder message, NodeViewInterface nodeView, ElementsServices services, ElementsConfig config) {
        int i = kind;
        RotationGestureDetector rotationDetector = null;
        // Starts at 3 so that a raw trigger of 2, which the checks below leave unchanged, becomes
        // 2 (long click) after the decrement.
        int triggerType = 3;
        boolean highlightFallback = false;
        if (i != 0) {
            if (i != 1) {
                ViewPropertiesMessage properties = (ViewPropertiesMessage) message;
                // Acts only when bit 2 of byte 8 is set and the node is a ListNodeView; a non-zero
                // byte 11 then requests reset.
                if ((Memory.peekByte(properties.address + 8L) & 2) != 0 && nodeView instanceof ListNodeView) {
                    ListNodeView listView = (ListNodeView) nodeView;
                    boolean reset;
                    if (Memory.peekByte(properties.address + 11L) != 0) {
                        reset = true;
                    } else {
                        reset = false;
                    }
                    // Acts only on a change, so repeated binds with the same value leave the
                    // RecyclerView untouched. nodeState is created lazily and reused, and turning
                    // reset off passes it to Z and drops it to null.
                    if (listView.pendingReset != reset) {
                        listView.pendingReset = reset;
                        if (reset) {
                            if (listView.nodeState == null) {
                                listView.nodeState = new ListItemDecoration();
                            }
                            listView.recyclerView.w(listView.nodeState);
                        } else {
                            ListItemDecoration decoration = listView.nodeState;
                            if (decoration != null) {
                                listView.recyclerView.Z(decoration);
                                listView.nodeState = null;
                            }
                        }
                    }
                }
                if (nodeView instanceof TextNodeView) {
                    TextNodeView textView = (TextNodeView) nodeView;
                    boolean reflowing;
                    // Reflowing needs both bit 0x80 of byte 8 and a non-zero byte 17.
                    if ((Memory.peekByte(properties.address + 8L) & 0x80) != 0 && Memory.peekByte(properties.address + 17L) != 0) {
                        reflowing = true;
                    } else {
                        reflowing = false;
                    }
                    NodeEditText container = textView.container;
                    // Only a change of state calls refresh and re-processes the text.
                    if (container.reflowing != reflowing) {
                        container.reflowing = reflowing;
                        container.refresh();
                        if (reflowing) {
                            Editable editable = container.getText();
                            // Null or empty text has nothing to re-process.
                            if (editable != null && editable.length() > 0) {
                                String editableText = editable.toString();
                                // The selection is captured before the full-range replace, because
                                // replacing the whole text moves it; restoreSelection puts it back
                                // inside the same batch edit.
                                int selectionStart = container.getSelectionStart();
                                int selectionEnd = container.getSelectionEnd();
                                // suppressWatcher is cleared in finally, so the flag never stays
                                // set if the edit throws.
                                container.suppressWatcher = true;
                                try {
                                    container.beginBatchEdit();
                                    // Re-applies the current text so it is processed again.
                                    editable.replace(0, editable.length(), editable);
                                    container.restoreSelection(selectionStart, selectionEnd);
                                    container.endBatchEdit();
                                } finally {
                                    container.suppressWatcher = false;
                                }
                                // If re-processing changed the text, the new string goes to
                                // replaceText; an unchanged string is not reported.
                                String editableText2 = editable.toString();
                                if (!editableText.equals(editableText2)) {
                                    container.replaceText(editableText2);
                                }
                            }
                        }
                    }
                    // Set on every bind, not just on change: true only when bit 0x10 of byte 9 is
                    // set and byte 22 is non-zero, otherwise the false fallback.
                    boolean highlighted = (Memory.peekByte(properties.address + 9L) & 0x10) != 0 && Memory.peekByte(properties.address + 22L) != 0
                            ? true : highlightFallback;
                    textView.container.highlighted = highlighted;
                    return;
                }
            } else {
                ItemActionMessage item = (ItemActionMessage) message;
                // Reads the trigger as an int at offset 12. Raw 1 becomes 2 and then 1 after the
                // decrement (click); raw 2 keeps 3 and becomes 2 (long click); raw 0 or any other
                // value ends at 0, so no listener is installed.
                int triggerValue = Memory.peekInt(item.address + 12L, false);
                if (triggerValue != 0) {
                    if (triggerValue != 1) {
                        if (triggerValue != 2) {
                            triggerType = 0;
                        }
                    } else {
                        triggerType = 2;
                    }
                } else {
                    triggerType = 1;
                }
                if (triggerType == 0) {
                    triggerType = 1;
                }
                EventDispatcher dispatcher = services.getEventDispatcher();
                if (--triggerType == 1) {
                    nodeView.setClickable(true);
                    nodeView.t(new NodeActionListener(nodeView, item, dispatcher, 1));
                    return;
                }
                if (triggerType == 2) {
                    nodeView.setLongClickable(true);
                    DispatchRunnable dispatchRunnable = new DispatchRunnable((Object) nodeView, (Object) item, (Object) dispatcher, 12, (byte[]) null);
                    nodeView.t(new GestureTouchListener(dispatchRunnable, 1));
                    return;
                }
            }
        } else {
            DefaultCacheMessage gestures = (DefaultCacheMessage) message;
            // g() yields the bitmask that drives every choice below; bit 2 makes the view
            // clickable and bit 4 long-clickable, even when no listener is built.
            long flags = nodeView.g();
            if ((flags & 2L) != 0L) {
                nodeView.setClickable(true);
            }
            if ((flags & 4L) != 0L) {
                nodeView.setLongClickable(true);
            }
            if (flags != 0L) {
                EventDispatcher dispatcher = services.getEventDispatcher();
                int listenerDefaultFlags = NodeGestureListener.defaultFlags;
                // A listener is built only when some bit of 0x1fbd4386 is set and the view is a
                // ModeChangeListener. Bits in 0x1dbd4384 need a full NodeGestureDetector;
                // otherwise the listener alone is passed to aa.
                if ((flags & 0x1fbd4386L) != 0L && nodeView instanceof ModeChangeListener) {
                    ModeChangeListener modeListener = (ModeChangeListener) nodeView;
                    NodeGestureListener gestureListener = new NodeGestureListener(modeListener, nodeView, flags, gestures, dispatcher, services, config);
                    int detectorDefaultFlags = NodeGestureDetector.DEFAULT_FLAGS;
                    if ((flags & 0x1dbd4384L) != 0L) {
                        ScaleGestureDetector scaleDetector;
                        // Scale and rotation detectors are created only for their own bits and
                        // stay null otherwise; NodeGestureDetector checks each for null before
                        // using it.
                        if ((flags & 0x280000L) != 0L) {
                            Context context = services.getContext();
                            scaleDetector = new ScaleGestureDetector(context, gestureListener);
                        } else {
                            scaleDetector = null;
                        }
                        if ((flags & 0x900000L) != 0L) {
                            Context context = services.getContext();
                            float density = services.getDensity();
                            rotationDetector = new RotationGestureDetector(context, gestureListener, density);
                        }
                        NodeGestureDetector gestureDetector = new NodeGestureDetector(flags, gestureListener, scaleDetector, rotationDetector);
                        ((NodeViewInternalInterface) nodeView).Z(gestureDetector);
                    } else {
                        ((NodeViewInternalInterface) nodeView).aa(gestureListener);
                    }
                    if ((flags & 0x2000000L) != 0L) {
                        nodeView.setOnContextClickListener(new ContextClickHandler(gestureListener));
                        nodeView.setContextClickable(true);
                    }
                    // Needs bit 0x1000000 and a pointer-intercept message that is either already
                    // read or marked by bit 0x20 of byte 10.
                    if ((flags & 0x1000000L) != 0L && (gestures.pointerInterceptMessage != null || (Memory.peekByte(gestures.address + 10L) & 0x20) != 0)) {
                        Context context = services.getContext();
                        // The range field's offset in the extension is 12 or 20, depending on the
                        // address width.
                        int rangeValue = Memory.peekInt(gestures.getExtension().address + (GestureExtensionMessage.USE_LONG_ADDRESSES ? 12L : 20L), false);
                        int angleRange;
                        if (rangeValue != 0) {
                            if (rangeValue != 1) {
                                if (rangeValue != 2) {
                                    angleRange = 0;
                                } else {
                                    angleRange = 3;
                                }
                            } else {
                                angleRange = 2;
                            }
                        } else {
                            angleRange = 1;
                        }
                        if (angleRange == 0) {
                            angleRange = 1;
                        }
                        // Trace: raw 0 and unknown values end at 0 and give a 0–90 range, raw 1
                        // ends at 1 and gives 0–45, and raw 2 ends at 2 and gives 45–90.
                        TouchSlopInterceptor pointerInterceptor = --angleRange != 0
                                ? angleRange != 1 ? new TouchSlopInterceptor(context, 45.0F, 90.0F) : new TouchSlopInterceptor(context, 0.0F, 45.0F)
                                : new TouchSlopInterceptor(context, 0.0F, 90.0F);
                        nodeView.n().c = pointerInterceptor;
                    }
                }
                if ((flags & 0x20L) != 0L) {
                    // The padding message is read at most once, when styleTable is still null and
                    // bit 0x10 of byte 8 is set; otherwise the default message is used.
                    if (gestures.styleTable == null && (Memory.peekByte(gestures.address + 8L) & 0x10) != 0) {
                        gestures.styleTable = new PaddingMessage(gestures.readMessageField(GestureMessageLayout.USE_LONG_ADDRESSES ? 48 : 28, PaddingMessageLayout.table));
                    }
                    PaddingMessage padding = gestures.styleTable == null ? PaddingMessageDefaults.defaultMessage : gestures.styleTable;
                    int layoutDirection = ((View) nodeView).getLayoutDirection();
                    int[] dimensionPixels = new int[4];
                    // The converter fills the four pixel values in left, top, right, bottom order,
                    // given the view's layout direction.
                    DimensionUnitConverter.c(padding, nodeView.a(), layoutDirection, dimensionPixels);
                    int left = dimensionPixels[0];
                    int top = dimensionPixels[1];
                    int right = dimensionPixels[2];
                    int bottom = dimensionPixels[3];
                    nodeView.R(new Rect(left, top, right, bottom));
                }
            }
        }
    }
}
