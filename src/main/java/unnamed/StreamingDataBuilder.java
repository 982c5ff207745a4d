/*
 * Turns a FormatCollection into a StreamingData protobuf of adaptive formats, then pairs it with a
 * media format message holding the duration and wraps both in a WatchRequest. Entries lacking a
 * usable mime type or id are dropped. If none remain, the method returns null instead of a
 * request. The static CONVERTER is built once and shared by every call.
 */
package unnamed;

import android.text.TextUtils;

import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;


import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class StreamingDataBuilder {
    public static final int DEFAULT_FLAGS = 0;
    private static final StreamConfig CONVERTER = new StreamConfig(StreamConfigParams.DEFAULT);

    public static PlayerResponse buildStreamingData(ModelContext modelContext, FormatCollection formats, MediaRequest request) {
        // getClass() dereferences formats, so a null collection throws NullPointerException before
        // any building starts.
        formats.getClass();
        GeneratedMessageLite.Builder createBuilder = StreamingDataOuterClass$StreamingData.DEFAULT_INSTANCE.newBuilderForType();

        // Only entries with a usable mime type and a non-empty id become adaptive formats
        for (FormatEntry entry : formats.entries) {
            if (!entry.mimeType.isEmpty() && !TextUtils.equals(entry.mimeType, "null/null") && !entry.id.isEmpty()) {
                FormatStreamBuilder createBuilder2 = (FormatStreamBuilder) FormatStream.DEFAULT_INSTANCE.newBuilderForType();
                // Emptiness is tested on the untrimmed id, so an id of only spaces passes the
                // filter above and is stored here as an empty string.
                String trimmedId = entry.id.trim();
                // Each field write is preceded by copyOnWrite and a fresh instance lookup, the
                // protobuf-lite builder pattern for mutating the builder's own message.
                BuilderAccess.copyOnWrite(createBuilder2);
                FormatStream stream = (FormatStream) BuilderAccess.instance(createBuilder2);
                trimmedId.getClass();
                // Each setter ORs in a presence bit: 2 for id, 4 for mime type, 64 for height and
                // 32 for width.
                stream.setFields |= 2;
                stream.id = trimmedId;
                String mimeType = entry.mimeType;
                BuilderAccess.copyOnWrite(createBuilder2);
                FormatStream stream2 = (FormatStream) BuilderAccess.instance(createBuilder2);
                mimeType.getClass();
                stream2.setFields |= 4;
                stream2.mimeType = mimeType;
                int height = entry.height;
                BuilderAccess.copyOnWrite(createBuilder2);
                FormatStream stream3 = (FormatStream) BuilderAccess.instance(createBuilder2);
                stream3.setFields |= 64;
                stream3.height = height;
                int width = entry.width;
                BuilderAccess.copyOnWrite(createBuilder2);
                FormatStream stream4 = (FormatStream) BuilderAccess.instance(createBuilder2);
                stream4.setFields |= 32;
                stream4.width = width;
                createBuilder.addAdaptiveFormat(createBuilder2);
            }
        }
        WatchRequest result = null;
        // Checks the builder's list before build(), so no message or request is created when the
        // filter kept nothing and the method returns null.
        if (!java.util.Collections.unmodifiableList(((StreamingDataOuterClass$StreamingData) BuilderAccess.instance(createBuilder)).adaptiveFormats).isEmpty()) {
            StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData = (StreamingDataOuterClass$StreamingData) createBuilder.build();
            GeneratedMessageLite.Builder createBuilder3 = MediaFormatMessage.DEFAULT_INSTANCE.newBuilderForType();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Integer division truncates: 1,500,999 microseconds becomes 1500 ms.
            long durationMs = formats.durationUs / 1000;
            BuilderAccess.copyOnWrite(createBuilder3);
            MediaFormatMessage mediaFormatMessage = (MediaFormatMessage) BuilderAccess.instance(createBuilder3);
            mediaFormatMessage.setFields |= 4;
            mediaFormatMessage.durationMs = durationMs;
            // modelContext combines the built streaming data with the duration message, and the
            // request passed in is carried through to the WatchRequest.
            result = new WatchRequest(modelContext.create(streamingDataOuterClass$StreamingData, (MediaFormatMessage) createBuilder3.build()), CONVERTER, request);
        }
        return result;
    }
}
