/*
 * Bridges Android MessageQueue file-descriptor callbacks to
 * CommandQueue.handleFileDescriptorEvent, passing the stored payload and queue along with the
 * ready descriptor; the events mask is not read. Android unregisters a listener that returns 0, so
 * the fixed non-zero return keeps this one registered.
 */
package unnamed;

import android.os.MessageQueue;

import app.rive.v1.core.CommandQueue;

import java.io.FileDescriptor;

public final class FileDescriptorEventListener implements MessageQueue.OnFileDescriptorEventListener {
    public final byte[] payload;
    public final CommandQueue queue;

    public FileDescriptorEventListener(byte[] payload, CommandQueue queue) {
        this.payload = payload;
        this.queue = queue;
    }

    @Override
    public final int onFileDescriptorEvents(FileDescriptor descriptor, int events) {
        CommandQueue.handleFileDescriptorEvent(payload, queue, descriptor);
        // Keep listening for input events.
        return MessageQueue.OnFileDescriptorEventListener.EVENT_INPUT;
    }
}
