/*
 * Base for streamed requests: subclasses take each parsed message in handleMessage and get
 * lifecycle callbacks, while the constructor passes the base request the queue priority, the
 * listener wrapped together with the settings, and the request's negated blocking flag.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public abstract class AbstractStreamRequest extends BaseRequest implements RetryPolicy6, ResultConfigurable {
    protected AbstractStreamRequest(InnerTubeRequest innerTubeRequest, ResponseCallback listener, ProtoDataStoreEnvironment settings, Priority requestQueue, ToggleOptionsBase metrics) {
        super(requestQueue, new ConditionalListener(listener, settings), !innerTubeRequest.isBlocking(), metrics);
    }

    public abstract void handleMessage(MessageLite message);

    @Deprecated
    public abstract void onStarted();

    @Deprecated
    public abstract void onStopped();

    public abstract void onFinished();

    @Override
    public abstract Class getResponseClass();

    @Override
    public void acceptResult(Object result) {
        throw null;
    }
}
