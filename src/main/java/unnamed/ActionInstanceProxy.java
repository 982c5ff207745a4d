/*
 * Exposes one service object to the blocks runtime as block 552942334 and routes numeric method
 * identifiers to calls on it. d tells the runtime which identifiers are served. c runs the
 * streaming method 159955733 and e runs the synchronous method 225473316, while b rejects every
 * identifier. Both served methods first parse the payload as an EmptyMessage and then read state
 * through the service's signal field.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ActionInstanceProxy extends InstanceProxy {
    /**
     * Supplies the signal and the task queue used by both served methods; the constructor sets it
     * once.
     */
    public final SignalInstance service;

    public ActionInstanceProxy(SignalInstance service) {
        this.service = service;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final boolean d(int methodId) {
        return methodId == 225473316 || methodId == 159955733;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final ListenableFuture b(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '552942334'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final void c(int methodId, long responseId, byte[] payload) {
        try {
        // Only 159955733 streams here; every other identifier, including the synchronous
        // 225473316, is rejected.
        if (methodId != 159955733) {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '552942334'."));
        }
        // Wraps responseId so that each value emitted later is written to the runtime stream that
        // made this request.
        ResultObserver observer = new RuntimeStreamWriter(responseId, new ResponseSupplier(11));
        SignalInstance signalInstance = this.service;
        ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
        // Parsed only to validate the payload; a parse failure leaves through the catch below as
        // an IllegalArgumentException before any subscription is made.
        EmptyMessage request = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, generatedRegistry);
        Signal2Impl signal = (Signal2Impl) signalInstance.signal;
        // Builds actions from the signal's current state on the service's task queue; emissions go
        // to a CallbackDispatcher2 holding the observer, and errors go to FailureConsumer.
        Disposable subscription = ((ValueHolder7) signal.get()).getCurrentState().newTaskRequest().buildActions((TaskScheduler) signalInstance.taskQueue).subscribe(new CallbackDispatcher2(observer, 3), new FailureConsumer(2));
        // Hands the subscription to a listener registered on the writer, so the stream side keeps
        // a handle on it.
        observer.addListener(new SwitchConsumer2(subscription, 3));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final byte[] e(int methodId, byte[] payload) {
        try {
        if (methodId != 225473316) {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '552942334'."));
        }
        ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
        EmptyMessage request = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, generatedRegistry);
        SignalInstance signalInstance = this.service;
        Builder createBuilder = CountMessage.DEFAULT_INSTANCE.newBuilderForType();
        int protoValue = SignalInstance.toProtoValue(((ValueHolder7) ((Signal2Impl) signalInstance.signal).get()).getDismissState());
        // Must come before instance(): copyOnWrite gives the builder its own mutable copy, so the
        // writes below never touch CountMessage.DEFAULT_INSTANCE.
        BuilderAccess.copyOnWrite(createBuilder);
        CountMessage message = (CountMessage) BuilderAccess.instance(createBuilder);
        // Stores the proto value shifted down by one; for example, a toProtoValue result of 3 is
        // sent as 2.
        message.c = protoValue - 1;
        // Sets bit 0 of b together with the value written to c.
        message.b |= 1;
        return ((CountMessage) createBuilder.build()).toByteArray();
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
