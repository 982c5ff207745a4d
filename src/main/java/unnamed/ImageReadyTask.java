/*
 * Runnable for a successful image load. It finds the ImageEntry by int id in the logger's
 * pendingEvents, then stamps the times, loaded flag, decoded size and url. If the native message's
 * bytes field is set, it parses that field as IntBounds and may set classificationHint from it. A
 * parse failure is logged without being rethrown. sendImageEvent runs whenever the entry exists; a
 * missing entry makes the task do nothing.
 */
package unnamed;

import android.util.Size;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ImageReadyTask implements Runnable {
    public final GlideImageLoggerImpl logger;
    public final int requestId;
    public final long timestamp;
    public final Size size;
    public final String url;
    public final SectionList imageData;

    public ImageReadyTask(GlideImageLoggerImpl logger, int requestId, long timestamp, Size size, String url, SectionList imageData) {
        this.logger = logger;
        this.requestId = requestId;
        this.timestamp = timestamp;
        this.size = size;
        this.url = url;
        this.imageData = imageData;
    }

    @Override
    public final void run() {
        GlideImageLoggerImpl logger = this.logger;
        int requestId = this.requestId;
        ImageEntry entry = (ImageEntry) logger.pendingEvents.get(requestId);
        if (entry != null) {
            SectionList imageData = this.imageData;
            String url = this.url;
            Size size = this.size;
            // loadTime and startTime both get the same timestamp.
            entry.startTime = entry.loadTime = timestamp;
            entry.loaded = true;
            // size must be non-null here.
            entry.width = size.getWidth();
            entry.height = size.getHeight();
            entry.url = url;
            // Bit 32 of the flag byte at offset 8 of the native message tells whether the bytes field is set
            long flagsAddress = ((UpbMessageWrapper) imageData).address + 8L;
            if ((Memory.peekByte(flagsAddress) & 32) != 0) {
                try {
                    ByteBuffer bytes;
                    if ((Memory.peekByte(flagsAddress) & 32) != 0) {
                        // The field's ByteBuffer is read from native memory once and then cached
                        // on the message for later reads.
                        if (((SectionMessage4) imageData).cachedBytes == null) {
                            if ((Memory.peekByte(((UpbMessageWrapper) imageData).address + 8L) & 32) != 0) {
                                int fieldNumber = SectionMessage4.bytesField.number;
                                ByteBuffer fieldBytes = ((UpbMessageWrapper) imageData).getByteBuffer(fieldNumber);
                                ((SectionMessage4) imageData).cachedBytes = fieldBytes;
                            } else {
                                // An empty buffer is cached if the bit is clear by the time of
                                // this third check.
                                ByteBuffer fieldBytes = ByteBuffer.allocate(0);
                                ((SectionMessage4) imageData).cachedBytes = fieldBytes;
                            }
                        }
                        // A read-only view gives each reader its own position and keeps the parser
                        // from changing the cached buffer.
                        bytes = ((SectionMessage4) imageData).cachedBytes.asReadOnlyBuffer();
                    } else {
                        bytes = null;
                    }
                    ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                    // Any exception from parsing falls through to the catch below, leaving the
                    // hint unchanged.
                    IntBounds bounds = MessageAccess.parseFrom(IntBounds.defaultInstance, bytes, generatedRegistry);
                    // The upper value is used only when bit 1 of lower is set.
                    if ((bounds.lower & 1) != 0) {
                        int i = EnumNumberHelpers.remapIndex14(bounds.upper);
                        // A remapped 0 is stored as 1: remapIndex14 returning 0 gives hint 1,
                        // returning 3 gives 3.
                        entry.classificationHint = i == 0 ? 1 : i;
                    }
                } catch (Exception e) {
                    SharedHelpers.logDebugWithCause(GlideImageLoggerImpl.log.atSevere(), "Failed to parse ImageClassificationHint", "com/google/android/libraries/youtube/rendering/image/glide/GlideImageLoggerImpl", "onImageSuccess", '\u010c', "GlideImageLoggerImpl.java", e);
                }
            }
            // Called after the parse attempt whether or not it succeeded.
            logger.sendImageEvent(requestId);
        }
    }
}
