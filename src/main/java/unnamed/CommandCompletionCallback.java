package unnamed;

import io.reactivex.CompletableEmitter;
import com.google.android.libraries.elements.interfaces.CommandRunCompletionCallback;

import io.grpc.Status;

final class CommandCompletionCallback extends CommandRunCompletionCallback {
    final CompletableEmitter emitter;

    public CommandCompletionCallback(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void completion(Status status) {
        // When status.isOk() holds, the emitter completes normally. Otherwise it fails with the
        // status converted to an exception.
        if (status.isOk()) {
            this.emitter.onComplete();
        } else {
            this.emitter.tryOnError(status.asException());
        }
    }
}
