/*
 * Wraps a StreamCallback and logs each stream event under the "CHUNKO" tag before passing it on.
 * Completion and errors are always forwarded. For errors, the cause chain is searched for a Cronet
 * empty-response code, which gets its own log message. Response chunks with a null payload are
 * forwarded after a log entry. For other chunks, the futureMapper from the ChunkHandlers may
 * produce a second message whose size, and that of its chunk extension, is measured. Such a chunk
 * reaches downstream only when forwardPredicate returns false.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import org.chromium.net.NetworkException;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LoggingChunkObserver implements StreamCallback {
    final StreamCallback downstream;
    final ChunkHandlers handlers;

    public LoggingChunkObserver(StreamCallback downstream, ChunkHandlers handlers) {
        this.downstream = downstream;
        this.handlers = handlers;
    }

    @Override
    public final void onComplete() {
        LogUtil2.logWithLevel("CHUNKO", 4, "onComplete called", null);
        this.downstream.onComplete();
    }

    @Override
    public final void onValue(ErrorChunk errorChunk) {
        Throwable throwable = errorChunk.error;
        Throwable error = throwable;
        // Walks the cause chain until a null cause. The first NetworkException with code -324 logs
        // its own message and forwards at once; otherwise the generic error log runs after the
        // chain ends.
        while (error != null) {
            if (error instanceof NetworkException) {
                NetworkException exception = (NetworkException)error;
                // -324 is Cronet's ERR_EMPTY_RESPONSE
                if (exception.getCronetInternalErrorCode() == -324) {
                    LogUtil2.logWithLevel("CHUNKO", 6, "onError: ERR_EMPTY_RESPONSE", null);
                    this.downstream.onValue(errorChunk);
                    return;
                }
            }
            error = error.getCause();
        }
        LogUtil2.logWithLevel("CHUNKO", 6, "onError: Got exception ".concat(throwable.toString()), throwable);
        this.downstream.onValue(errorChunk);
    }

    @Override
    public final void onUpdate(ResponseChunk responseChunk) {
        MessageLite chunkResponse = (MessageLite)responseChunk.payload;
        if (chunkResponse == null) {
            LogUtil2.logWithLevel("CHUNKO", 5, "onNext with null response", null);
            this.downstream.onUpdate(responseChunk);
            return;
        }
        // Sizes are whole kilobytes by integer division, so a 1500-byte response reads as
        // "response 1KB".
        String responseSizeKb = "response " + chunkResponse.getSerializedSize() / 1024 + "KB";
        Object futChunk = this.handlers.futureMapper.invoke(chunkResponse);
        if (futChunk != null) {
            MessageLite futMessage = (MessageLite)futChunk;
            String futSizeKb = "FUT " + futMessage.getSerializedSize() / 1024 + "KB";
            GeneratedMessageLite.GeneratedExtension extension = ChunkExtensionMessage.chunkExtension;
            GeneratedMessageLite.ExtendableMessage futBuilder = (GeneratedMessageLite.ExtendableMessage)futChunk;
            // The extension is verified against the message type before hasField, and again before
            // getField.
            GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(futBuilder, checkedExtension);
            if (ExtensionAccess.hasField(futBuilder, checkedExtension)) {
                GeneratedMessageLite.GeneratedExtension checkedExtension2 = ExtensionAccess.checkIsLite(extension);
                ExtensionAccess.verifyExtensionContainingType(futBuilder, checkedExtension2);
                Object value = ExtensionAccess.getField(futBuilder, checkedExtension2);
                // When getField yields null, the extension's default value is used; otherwise the
                // stored value is converted from its field-set form.
                Object extensionValue = checkedExtension2.getDefaultValue();
                if (value != null) {
                    extensionValue = ExtensionAccess.fromFieldSetType(checkedExtension2, value);
                }
                ((ChunkExtensionMessage)extensionValue).getSerializedSize();
            }
            responseSizeKb = responseSizeKb + ", " + futSizeKb;
        }
        // The result is inverted: true from forwardPredicate holds the chunk back, and false
        // passes it downstream.
        boolean shouldForward = (boolean)this.handlers.forwardPredicate.invoke(chunkResponse);
        if (!shouldForward) {
            this.downstream.onUpdate(responseChunk);
        }
    }
}
