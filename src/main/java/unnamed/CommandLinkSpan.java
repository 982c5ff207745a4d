/*
 * Builds a clickable text span from a native-backed bounds message. The constructor pulls out an
 * optional tap command, an optional link string and an optional long-press command, and turns each
 * command into an endpoint through commandFactory. onClick and onLongClick run their endpoint's
 * command through commandRunner, with a context holding the clicked view and trackingParams. The
 * enable checks report which endpoints exist, and link text is drawn without an underline.
 */
package unnamed;

import android.text.TextPaint;
import android.view.View;


import libcore.io.Memory;

public final class CommandLinkSpan extends ExtendedClickableSpan {
    private final CommandConverter2 commandRunner;
    private final PlayerConfig3 trackingParams;
    private final MediaPlayerBridge clickEndpoint;
    public final String url;
    private final MediaPlayerBridge alternateEndpoint;

    public CommandLinkSpan(BoundsMessage3 boundsMessage, CommandConverter2 commandRunner, MediaPlayerBridge commandFactory, PlayerConfig3 trackingParams, CommandListener2 commandListener) {
        this.commandRunner = commandRunner;
        this.trackingParams = trackingParams;

        // The tap endpoint stays null unless hasLeftChild() holds. Otherwise deriveWithCommand
        // receives the cached leftChild, or a newly wrapped one stored back into leftChild for
        // later reads. That value is null when the presence bit is clear.
        MediaPlayerBridge clickEndpointLocal = null;
        if (boundsMessage.hasLeftChild()) {
            UpbMessageWrapper onTapCommand;
            if (boundsMessage.leftChild == null) {
                // Wrap the native submessage lazily when its presence bit is set.
                onTapCommand = (Memory.peekByte(boundsMessage.nativePointer + 8L) & 4) != 0
                    ? new UpbMessageWrapper(boundsMessage.getMessage(BoundsMessage3.wideOffsets ? 24 : 20, LabelMessageTable.TABLE))
                    : null;
                boundsMessage.leftChild = onTapCommand;
            } else {
                onTapCommand = boundsMessage.leftChild;
            }
            clickEndpointLocal = commandFactory.deriveWithCommand(onTapCommand, commandListener);
        }
        this.clickEndpoint = clickEndpointLocal;

        // url stays null unless three conditions hold: the bounds submessage is cached or flagged
        // present, its own submessage is cached or flagged, and that submessage's first presence
        // bit is set. The name string is then read once and kept in cachedName, so later reads
        // skip native memory.
        String url = null;
        if (boundsMessage.bounds != null || (Memory.peekByte(boundsMessage.nativePointer + 8L) & 0x10) != 0) {
            BoundsDetailsMessage bounds = boundsMessage.getBounds();
            if ((bounds.cachedSubmessage != null || (Memory.peekByte(bounds.nativePointer + 8L) & 1) != 0)
                    && (Memory.peekByte(((UpbMessageWrapper) boundsMessage.getBounds().getSubmessage()).address + 8L) & 1) != 0) {
                HeaderMessageType header = boundsMessage.getBounds().getSubmessage();
                CounterMessage5 counter = (CounterMessage5) header;
                if (counter.cachedName == null) {
                    UpbMessageWrapper headerWrapper = (UpbMessageWrapper) header;
                    if ((Memory.peekByte(headerWrapper.address + 8L) & 1) != 0) {
                        counter.cachedName = headerWrapper.getString(CounterMessage5.nameDescriptor.fieldIndex);
                    }
                }
                url = counter.cachedName;
            }
        }
        this.url = url;

        // Same lazy read as the tap command, using the right child, presence bit 8 and its own
        // slot offsets.
        MediaPlayerBridge alternateEndpointLocal = null;
        if (boundsMessage.hasRightChild()) {
            UpbMessageWrapper onLongPressCommand;
            if (boundsMessage.rightChild == null) {
                onLongPressCommand = (Memory.peekByte(boundsMessage.nativePointer + 8L) & 8) != 0
                    ? new UpbMessageWrapper(boundsMessage.getMessage(BoundsMessage3.wideOffsets ? 32 : 24, LabelMessageTable.TABLE))
                    : null;
                boundsMessage.rightChild = onLongPressCommand;
            } else {
                onLongPressCommand = boundsMessage.rightChild;
            }
            alternateEndpointLocal = commandFactory.deriveWithCommand(onLongPressCommand, commandListener);
        }
        this.alternateEndpoint = alternateEndpointLocal;
    }

    /**
     * Click and long click are enabled exactly when the constructor derived the matching endpoint
     * as non-null.
     */
    @Override
    public final boolean isClickEnabled() {
        return this.clickEndpoint != null;
    }

    @Override
    public final boolean isLongClickEnabled() {
        return this.alternateEndpoint != null;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returns true only when an endpoint exists and its command was run. Otherwise it returns
        // false and runs nothing.
        boolean handled = false;
        MediaPlayerBridge alternateEndpoint = this.alternateEndpoint;
        if (alternateEndpoint != null) {
            CommandConverter2 commandRunner = this.commandRunner;
            CommandProto command = alternateEndpoint.getCommand();
            CommandContextBuilder builder = CommandContext.builder();
            builder.setView(view);
            builder.playerConfig = this.trackingParams;
            commandRunner.run(command, builder.build()).execute();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onClick(View view) {
        MediaPlayerBridge clickEndpoint = this.clickEndpoint;
        if (clickEndpoint != null) {
            CommandConverter2 commandRunner = this.commandRunner;
            CommandProto command = clickEndpoint.getCommand();
            CommandContextBuilder builder = CommandContext.builder();
            builder.setView(view);
            builder.playerConfig = this.trackingParams;
            commandRunner.run(command, builder.build()).execute();
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        // Turns off any underline the superclass set, while keeping its other draw-state changes.
        paint.setUnderlineText(false);
    }
}
