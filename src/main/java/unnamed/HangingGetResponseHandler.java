/*
 * Runs the inherited success handling, then reads the body in a loop until the stream ends. A null
 * body is logged and nothing is delivered. An IOException stops reading and is stored in the
 * inherited error field rather than thrown, so chunks sent before it stay with the consumer.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Streams a hanging-GET response body to the consumer as character chunks, one per read of up to
 * 2048 characters.
 */
final class HangingGetResponseHandler extends ResponseRecorder {
    private final ChunkConsumer consumer;

    public HangingGetResponseHandler(ChunkConsumer chunkConsumer) {
        this.consumer = chunkConsumer;
    }

    @Override
    public final void onSuccess(HttpResponse2 httpResponse) {
        super.onSuccess(httpResponse);
        HttpBody body = httpResponse.body;
        if (body == null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ConnectionState.logger.atSevere().with(LogTags.TAG, "MDX.browserchannel"))
                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/browserchannel/HttpClientBrowserChannelClient$HangingGetHttpResponseHandler", "handleResponse", 450, "HttpClientBrowserChannelClient.java"))
                    .log("Hanging gets response body is null");
            return;
        }
        char[] buffer;
        try {
            InputStream inputStream = body.byteStream();
            InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
            char[] chars = new char[2048];
            while (true) {
                int read = reader.read(chars);
                // End of stream returns -1, which ends the loop; 0 is treated the same way.
                if (read <= 0) {
                    return;
                }
                // Copies only the characters read, so a 700-character read yields a 700-length
                // array, and the consumer never holds the buffer that the next read overwrites.
                buffer = Arrays.copyOf(chars, read);
                consumer.onChunk(buffer);
            }
        } catch (IOException e) {
            this.error = e;
        }
    }
}
