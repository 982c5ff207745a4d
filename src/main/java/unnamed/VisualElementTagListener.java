/*
 * Reacts to children being added to or removed from a ViewGroup by reading logging tags off the
 * child view and forwarding them to an InteractionLogger2 owner. Both callbacks do nothing while
 * the owner has no current interaction. On add, a ProtoEntry under logging_directive is logged as
 * an interaction event, and a VisualElementContainerViewBinding under view_binding reports its
 * container as attached. On removal, a ProtoEntry tag triggers a detach report.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.MessageLite;

public final class VisualElementTagListener implements ViewGroup.OnHierarchyChangeListener {
    private final InteractionLogger2 listenerOwner;

    public VisualElementTagListener(InteractionLogger2 listenerOwner) {
        this.listenerOwner = listenerOwner;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        InteractionLogger2 owner = this.listenerOwner;
        if (owner.getCurrentInteraction() == null) {
            return;
        }
        Object tag = child.getTag(R.id.logging_directive);
        if (tag instanceof ProtoEntry) {
            ProtoEntry proto = (ProtoEntry) tag;
            MessageLite message = proto.message;
            LoggingData extension = proto.extension;
            LoggingRequest loggingContext = proto.loggingContext;
            owner.logInteractionEvent(message, extension, loggingContext);
        }
        // Both tags are checked independently, so one child can produce both an interaction event
        // and an attach report.
        Object viewBinding = child.getTag(R.id.view_binding);
        if (viewBinding instanceof VisualElementContainerViewBinding) {
            owner.logContainerAttached(((VisualElementContainerViewBinding) viewBinding).veContainer, null);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        InteractionLogger2 owner = this.listenerOwner;
        if (owner.getCurrentInteraction() == null) {
            return;
        }
        Object tag = child.getTag(R.id.logging_directive);
        if (tag instanceof ProtoEntry) {
            ProtoEntry proto = (ProtoEntry) tag;
            MessageLite message = proto.message;
            LoggingRequest loggingContext = proto.loggingContext;
            owner.logContainerDetached(null, null);
        }
    }
}
