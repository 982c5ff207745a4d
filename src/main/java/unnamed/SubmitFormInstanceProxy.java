/*
 * Dispatches the single method id 1930921029 to form submission. The request's config, context and
 * data are copied into a new SubmitFormRequest from the instance's handler, which sends it. The
 * send future then passes through a step that receives the SubmitFormInstance and through a final
 * transform. Other ids, and every call to c or e, throw IllegalArgumentException, as do payloads
 * that fail to parse.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SubmitFormInstanceProxy extends InstanceProxy {

    public final SubmitFormInstance instance;

    public SubmitFormInstanceProxy(SubmitFormInstance instance) {
        super();
        this.instance = instance;
    }

    public final UpbMessageWrapper a() {
        return (UpbMessageWrapper)null;
    }

    /**
     * Any id other than 1930921029 throws before the payload is parsed. A parse failure is
     * rethrown as IllegalArgumentException by the catch below.
     */
    public final ListenableFuture b(int methodId, byte[] payload) {
        try {
        ListenableFuture future;
        if (methodId != 1930921029) {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '619481007'."));
        } else {
            SubmitRequestMessage request = (SubmitRequestMessage) MessageAccess.parseFrom(SubmitRequestMessage.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            SubmitFormInstance formInstance = instance;
            SubmitRequestMessage req = (SubmitRequestMessage) request;
            SubmitFormHandler formHandler = formInstance.handler;
            // A fresh request is created for each call, so nothing from earlier submissions is
            // carried over.
            SubmitFormRequest formRequest = formHandler.createRequest();
            ConfigMessage config = req.config;
            // Missing config, context and data are each replaced by their default instances, so
            // the request fields below are never taken from null messages.
            if (config == null) config = ConfigMessage.DEFAULT_INSTANCE;

            // A form type that maps to 0 is sent as 1.
            int formType = IndexCodec.nextIndexRange(config.formTypeNumber);
            if (formType == 0) formType = 1;
            formRequest.formType = formType;
            formRequest.formId = config.formIdValue;
            formRequest.setFormToken(config.formTokenValue);
            TextSettings formContext = req.context;
            if (formContext == null) {
                formContext = TextSettings.DEFAULT_INSTANCE;
            }
            formRequest.formContext = formContext;
            FormDataMessage formData = req.data;
            if (formData == null) {
                formData = FormDataMessage.DEFAULT_INSTANCE;
            }
            formRequest.formData = formData;
            boolean flag4;
            // Bit 8 of config.flags marks formDataBytes as present. When it is set, the bytes are
            // applied; otherwise the form data is cleared with the empty byte table.
            if ((config.flags & 8) != 0) {
                flag4 = true;
            } else {
                flag4 = false;
            }

            if (flag4) {
                formRequest.setFormDataFromBytes(config.formDataBytes);
            } else {
                formRequest.clearFormData(ByteTable.EMPTY);
            }

            formInstance.flags.getBooleanFlagSafe(3, 45870674L, false);
            // Sending runs on the direct executor. The async step then gets the form instance with
            // selector 11, and the result is transformed with selector 7.
            future = formHandler.sendRequest((SubmitFormRequest) formRequest, MoreExecutors.directExecutor());
            AsyncStepFunction3 step = new AsyncStepFunction3(formInstance, 11);
            future = FutureChains.transformAsync((ListenableFuture) future, RunnableWrapper.wrap((AsyncStepFunction3) step), MoreExecutors.directExecutor());
            return FutureChains.transform(future, new StreamBlockSerializer(7), MoreExecutors.directExecutor());
        }

        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final void c(int methodId, long j, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '619481007'."));
    }

    public final byte[] e(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '619481007'."));
    }

    public final boolean d(int methodId) {
        return methodId == 1930921029;
    }
}
