/*
 * Bridges the JavaScript controller's completion callbacks to an RxJava CompletableEmitter:
 * success completes the emitter, and an error status proto is turned into a StatusProtoException
 * and passed to onError.
 */
package unnamed;
import io.reactivex.CompletableEmitter;

import com.google.android.libraries.elements.interfaces.JSFutureHandler;
import com.google.net.util.proto2api.Status$StatusProto;

import io.grpc.Status;

public final class JsFutureAdapter extends JSFutureHandler {
    public CompletableEmitter callback;

    public JsFutureAdapter(CompletableEmitter callback) {
        this.callback = callback;
    }

    @Override
    public Status onError(Status$StatusProto error) {
        Status status;
        // With no emitter attached it returns Status.m and forwards nothing; otherwise it forwards
        // the outcome and returns OK.
        if (this.callback == null) {
            status = Status.m;
        } else {
            CompletableEmitter emitter = this.callback;
            StatusProtoException exception = StatusProtoException.fromStatusProto(error);

            emitter.onError(exception);
            status = Status.OK;
        }

        return status;
    }

    @Override
    public Status onSuccess() {
        Status status;
        if (this.callback == null) {
            status = Status.m;
        } else {
            CompletableEmitter emitter = this.callback;
            emitter.onComplete();
            status = Status.OK;
        }

        return status;
    }
}
