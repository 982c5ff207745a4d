/*
 * Pulls a LoggingDirectable out of any protobuf message by scanning its serialized bytes for field
 * 999 with the length-delimited wire type, so the message class need not declare that field. The
 * message is serialized and read tag by tag with CodedInputStream. The first matching field's
 * bytes are parsed as a LoggingDirectable with the generated extension registry. A null message,
 * an absent field, a read error and bytes that fail to parse all give null; only the read error is
 * logged.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.flogger.GoogleLogger;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageAccess;

public final class LoggingDirectableUtil {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/logging/interaction/util/LoggingDirectableUtil");

    public static LoggingDirectable extractDirectable(MessageLite messageLite) {
        ByteString directableBytes;
        if (messageLite != null) {
            try {
                byte[] serialized = messageLite.toByteArray();
                CodedInputStream newInstance = CodedInputStream.newInstance(serialized, 0, serialized.length);
                while (true) {
                    if (newInstance.isAtEnd()) {
                        directableBytes = null;
                        break;
                    }
                    // A tag packs the field number and wire type as number << 3 | type, so field
                    // 999 with type 2 arrives as tag 7994.
                    int readTag = newInstance.readTag();
                    // Field number 999, length-delimited wire type.
                    if (readTag >>> 3 == 999 && (readTag & 7) == 2) {
                        // The first match ends the scan, and any later field 999 is not read.
                        directableBytes = newInstance.readBytes();
                        break;
                    }
                    // Every other field is skipped whole, so bytes nested inside it are never read
                    // as a top-level field 999.
                    newInstance.skipField(readTag);
                }
            } catch (IOException e) {
                // A malformed stream lands here; the warning names the message class but not the
                // bytes.
                logger.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/logging/interaction/util/LoggingDirectableUtil", "readFieldFromProto", 63, "LoggingDirectableUtil.java").log("Error while getting field %d from %s", 999, messageLite.getClass());
                directableBytes = null;
            }
            if (directableBytes != null) {
                try {
                    return MessageAccess.parseFrom(LoggingDirectable.DEFAULT_INSTANCE, directableBytes, ExtensionAccess.generatedRegistry());
                } catch (InvalidProtocolBufferException unused) {
                }
            }
        }
        return null;
    }
}
