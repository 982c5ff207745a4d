/*
 * Decodes one byte array into a Drawable and completes a CallbackToFutureAdapter completer with
 * the result, so a decode can run on another executor. If the decoder throws one of the two caught
 * exception types, it logs img_lerr against the url when an image logger is present, dispatches
 * the optional error command through ByteImageLoader, and completes with null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Optional;

import java.io.IOException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ByteImageDecodeTask implements Runnable {
    public final String url;
    private final ByteImageDecoder decoder;
    private final CommandConverter2 converter;
    private final CommandListener2 listener;
    private final Optional errorCommand;
    private final Optional imageLogger;
    private final CallbackToFutureAdapter.Completer handle;
    private final byte[] bytes;

    public ByteImageDecodeTask(
            byte[] bytes,
            String url,
            ByteImageDecoder decoder,
            CommandConverter2 converter,
            CommandListener2 listener,
            Optional errorCommand,
            Optional imageLogger,
            CallbackToFutureAdapter.Completer handle) {
        this.bytes = bytes;
        this.url = url;
        this.decoder = decoder;
        this.converter = converter;
        this.listener = listener;
        this.errorCommand = errorCommand;
        this.imageLogger = imageLogger;
        this.handle = handle;
    }

    @Override
    public final void run() {
        Drawable decoded;
        try {
            decoded = (Drawable) decoder.decode(bytes);
        } catch (UriConversionException | IOException e) {
            ActionConsumer action = new ActionConsumer(this, 19);
            if (imageLogger.isPresent()) {
                ((ImageEventLogger) imageLogger.get()).log(((ByteImageDecodeTask) action.value).url, "img_lerr");
            }
            ByteImageLoader.dispatchErrorCommand(listener, converter, errorCommand);
            decoded = null;
        }
        // Completing with null after a caught failure keeps the future from staying pending for
        // those errors, so whoever consumes it must accept a null drawable.
        handle.set(decoded);
    }
}
