package app.landadex.extension.music.patches.jam;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The bytes of a command that puts a track in the play queue: the insert items extension of a
 * command, holding the track's video id and where it goes.
 */
public final class QueueCommand {
    /** The command's extension field that holds the insert items message. */
    private static final int INSERT_ITEMS_EXTENSION_FIELD = 163162354;
    /** Insert items message: the queue target and the insert mode. */
    private static final int INSERT_ITEMS_QUEUE_TARGET_FIELD = 1;
    private static final int INSERT_ITEMS_MODE_FIELD = 2;
    /** Queue target: the video id. */
    private static final int QUEUE_TARGET_VIDEO_ID_FIELD = 1;

    /** Insert modes. */
    private static final int INSERT_AFTER_CURRENT_VIDEO = 1;
    private static final int INSERT_AT_END = 2;

    private QueueCommand() {
    }

    /**
     * @param videoId  The track to enqueue.
     * @param playNext Whether it goes right after the playing track, or at the end of the queue.
     * @return The serialized command.
     */
    public static byte[] encode(String videoId, boolean playNext) {
        try {
            final byte[] target = message(out -> out.writeString(QUEUE_TARGET_VIDEO_ID_FIELD, videoId));
            final byte[] insertItems = message(out -> {
                out.writeBytes(INSERT_ITEMS_QUEUE_TARGET_FIELD, ByteString.copyFrom(target));
                out.writeEnum(INSERT_ITEMS_MODE_FIELD, playNext ? INSERT_AFTER_CURRENT_VIDEO : INSERT_AT_END);
            });
            return message(out -> out.writeBytes(INSERT_ITEMS_EXTENSION_FIELD, ByteString.copyFrom(insertItems)));
        } catch (IOException ex) {
            // Writing to memory does not fail.
            throw new IllegalStateException(ex);
        }
    }

    private interface Writer {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] message(Writer writer) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        writer.write(out);
        out.flush();
        return bytes.toByteArray();
    }
}
