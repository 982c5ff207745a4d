/*
 * Builds block-runtime instance proxies from the object inside a RegistrationHolder, choosing the
 * builder by a case number fixed at construction. Cases 0 and 1 treat the target as a
 * CollectionFactory, case 2 as an InputPanelController, and any other number as a
 * CloseConfirmationHost; a target of the wrong type fails with ClassCastException only when a
 * proxy is requested. Methods a and b run the same switch, so for the same factory argument they
 * build the same kind of proxy.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime;

public final class RuntimeProxyFactory implements JavaRuntime.InstanceProxyFactory {
    private final int caseId;
    /**
     * Typed as Object, but every case casts it back to RegistrationHolder.
     */
    final Object owner;

    public RuntimeProxyFactory(RegistrationHolder registrationHolder, int i) {
        this.caseId = i;
        this.owner = registrationHolder;
    }

    @Override
    public final InstanceProxy a(BlockClientFactory blockClientFactory) {
        int caseId = this.caseId;
        switch (caseId) {
            case 0: {
                Object target = ((RegistrationHolder) this.owner).target;
                return new SongsInstanceProxy(((CollectionFactory) target).createSongsCollector(blockClientFactory));
            }
            case 1: {
                Object target = ((RegistrationHolder) this.owner).target;
                return new RpcInstanceProxy(((CollectionFactory) target).createDownloadsProvider(blockClientFactory));
            }
            case 2: {
                Object target = ((RegistrationHolder) this.owner).target;
                // Only this case ignores the block client factory argument.
                return new ConfigInstanceProxy(((InputPanelController) target).buildConfig());
            }
            // Catches every value other than 0, 1 and 2, negatives included.
            default: {
                Object target = ((RegistrationHolder) this.owner).target;
                return new DelegatingInstanceProxy(((CloseConfirmationHost) target).create(blockClientFactory));
            }
        }
    }

    @Override
    public final InstanceProxy b(BlockClientFactory blockClientFactory) {
        int caseId = this.caseId;
        switch (caseId) {
            case 0: {
                Object target = ((RegistrationHolder) this.owner).target;
                return new SongsInstanceProxy(((CollectionFactory) target).createSongsCollector(blockClientFactory));
            }
            case 1: {
                Object target = ((RegistrationHolder) this.owner).target;
                return new RpcInstanceProxy(((CollectionFactory) target).createDownloadsProvider(blockClientFactory));
            }
            case 2: {
                Object target = ((RegistrationHolder) this.owner).target;
                return new ConfigInstanceProxy(((InputPanelController) target).buildConfig());
            }
            default: {
                Object target = ((RegistrationHolder) this.owner).target;
                return new DelegatingInstanceProxy(((CloseConfirmationHost) target).create(blockClientFactory));
            }
        }
    }
}
