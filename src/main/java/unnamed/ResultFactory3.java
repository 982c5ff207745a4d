/*
 * Returns a new ResultHolder for each create call. The caller's params, callbacks, errorCallbacks,
 * messageFactory and urlSpecified are combined with five raw Optionals from the owner component's
 * module bindings. Two Optionals are read from InstanceProvider fields and three from suppliers
 * invoked on the spot. No result is cached by the factory.
 */
package unnamed;

import java.util.Optional;

final class ResultFactory3 extends ResultFactoryBase {
    final ProviderFactory owner;

    public ResultFactory3(ProviderFactory providerFactory) {
        super();
        this.owner = providerFactory;
    }

    @Override
    public final ResultHolder create(FetchParams params, ResultCallbacks callbacks, ErrorCallbacks errorCallbacks, MessageFactory4 messageFactory, boolean urlSpecified) {
        ModuleBindings context = this.owner.component.context;
        // The InstanceProvider cast fails with ClassCastException if optionalA is bound to another
        // provider type.
        Optional inputProcessor =  (Optional) ((InstanceProvider) context.optionalA).value;
        Optional networkCore = (Optional) ((InstanceProvider) context.optionalB).value;

        Optional securityDecorator = (Optional) context.optionalSupplierA.get();
        Optional urlCache = (Optional) context.optionalSupplierB.get();
        Optional headerProcessors = (Optional) context.optionalSupplierC.get();
        // urlSpecified is passed between securityDecorator and urlCache to match the ResultHolder
        // parameter order.
        return new ResultHolder(inputProcessor,
                networkCore,
                params,
                callbacks,
                errorCallbacks,
                messageFactory,
                securityDecorator,
                urlSpecified,
                urlCache,
                headerProcessors);
    }
}
