/*
 * Base for MdxMediaRouteProviderService that, on its first onCreate, gets the Hilt component and
 * sets routeProviderInfo to a ProviderInfoBuilder over a scoped EmptyProviders handle, then runs
 * the superclass onCreate. componentManager() creates the ServiceComponentManager lazily, using
 * double-checked locking on componentLock.
 */
package unnamed;

import android.app.Service;

import com.google.android.libraries.youtube.mdx.mediaroute.providerservice.MdxMediaRouteProviderService;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class InjectingProviderService
    extends ProviderServiceBase
    implements GeneratedComponentManagerHolder
{
    /**
     * Volatile so that a manager created under the lock is seen fully built by threads that skip
     * the lock.
     */
    private volatile ServiceComponentManager componentHolder;
    private final Object componentLock;
    private boolean injected;

	public InjectingProviderService() {
    	componentLock = new Object();
    	injected = false;	
	}

    @Override
    public void onCreate() {

    	// The injected flag keeps a repeated onCreate on the same instance from replacing
    	// routeProviderInfo.
    	if (!injected) {
            injected = true;
            final Object component = generatedComponent();
            final MdxMediaRouteProviderService service = (MdxMediaRouteProviderService) this;
            final Service hostService = ((ServiceComponent2) component).service;
            final ProviderHandle provider = ProviderScopes.wrap(EmptyProviders.instance);
            service.routeProviderInfo = new ProviderInfoBuilder(provider);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // The first check avoids locking once the manager exists. The second, under the lock,
        // prevents two racing threads from creating two managers.
        if (componentHolder == null) {
            Object componentLock;
            componentLock = this.componentLock;
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ServiceComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

}
