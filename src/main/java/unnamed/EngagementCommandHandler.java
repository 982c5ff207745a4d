/*
 * Handles an engagement command by building an engagement request and sending it in the
 * background. execute copies the command's tracking parameters into the request. It adds the items
 * of an EngagementCommand extension read from a LargeRendererRequest in the extras, plus the
 * device id. It then sends the request on the injected executor and attaches two
 * DispatchingResultHandler instances, one for success and one for failure, together with the
 * activity.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class EngagementCommandHandler extends CommandHandler3 {
    public final CommandRouter2 configProvider;
    private final Executor executor;
    public final ErrorHandler4 responseFactory;
    public final FragmentActivity activity;
    private final EngagementRequestFactory offlineRequestFactory;

    public EngagementCommandHandler(CommandRouter2 configProvider, FragmentActivity activity,
                                   EngagementRequestFactory offlineRequestFactory, ErrorHandler4 responseFactory,
                                   Executor executor) {
        super();
        // getClass() serves as a null check. A null router, activity or response factory fails
        // here with NullPointerException, while the request factory and executor are stored
        // unchecked.
        configProvider.getClass();
        this.configProvider = configProvider;
        activity.getClass();
        this.activity = activity;
        this.offlineRequestFactory = offlineRequestFactory;
        responseFactory.getClass();
        this.responseFactory = responseFactory;
        this.executor = executor;
    }

    @Override
    public final void execute(CommandProto command, Map extras) {
        // The tag is looked up by key and expected type. When this lookup yields null, the payload
        // step below is skipped and the request carries only tracking params and the device id.
        Object tag = AndroidUtils.getValueOfType(extras,
                "com.google.android.libraries.youtube.innertube.endpoint.tag",
                LargeRendererRequest.class);
        LargeRendererRequest request = (LargeRendererRequest) tag;

        EngagementRequestFactory requestFactory = offlineRequestFactory;
        EngagementRequest engagementRequest = requestFactory.newRequest();

        engagementRequest.setTrackingParams(command.trackingParams);

        if (request != null) {
            // Falls back to the default command when the request carries no header.
            GeneratedMessageLite.ExtendableMessage requestHeader = request.requestHeader;
            if (requestHeader == null) {
                requestHeader = CommandProto.DEFAULT_INSTANCE;
            }

            GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(EngagementCommand.commandExtension);
            ExtensionAccess.verifyExtensionContainingType(requestHeader, descriptor);
            Object extension = ExtensionAccess.getField(requestHeader, descriptor);
            // An absent extension reads as the extension's default EngagementCommand, so the
            // payload then comes from that default's items instead of failing.
            EngagementCommand engagementData = (EngagementCommand) (extension == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, extension));
            engagementRequest.setPayload(engagementData.items);
        }

        FragmentActivity activity = this.activity;
        String deviceId = AndroidUtils.getDeviceId(activity);
        engagementRequest.deviceId = deviceId;

        Executor executor = this.executor;
        ListenableFuture future = requestFactory.send(engagementRequest, executor);

        // Both handlers wrap this handler and differ only in the integer passed in. The first is
        // registered as the success callback and the second as the failure callback.
        DispatchingResultHandler successHandler = new DispatchingResultHandler(this, 11);
        DispatchingResultHandler errorHandler = new DispatchingResultHandler(this, 12);

        FutureCallbacks.addCallback(activity, future, successHandler, errorHandler);
    }
}
