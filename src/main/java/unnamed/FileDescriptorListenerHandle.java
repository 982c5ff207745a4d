/*
 * Owns a descriptor registered on a MessageQueue and tears down the registration and the
 * descriptor together on close.
 */
package unnamed;

import app.rive.v1.core.CommandQueue.RenderContextFactory;
import android.os.MessageQueue;
import android.os.ParcelFileDescriptor;

import app.rive.v1.core.CommandQueue;

import java.io.IOException;

public final class FileDescriptorListenerHandle implements AutoCloseable {
    public final MessageQueue messageQueue;
    public final ParcelFileDescriptor descriptor;

    public FileDescriptorListenerHandle(MessageQueue messageQueue, ParcelFileDescriptor descriptor) {
        this.messageQueue = messageQueue;
        this.descriptor = descriptor;
    }

    @Override
    public final void close() throws IOException {
        RenderContextFactory companion = CommandQueue.a_2;
        MessageQueue messageQueue = this.messageQueue;
        ParcelFileDescriptor descriptor = this.descriptor;
        // Unregistering first stops the queue from polling the descriptor before it becomes
        // invalid. An IOException from closing the descriptor still propagates, but only after the
        // listener has been removed.
        messageQueue.removeOnFileDescriptorEventListener(descriptor.getFileDescriptor());
        descriptor.close();
    }
}
