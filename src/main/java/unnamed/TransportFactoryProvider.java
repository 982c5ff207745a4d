/*
 * Process-wide holder of a Context that hands out FirelogTransportFactory instances. initialize
 * must run before getInstance, which otherwise throws IllegalStateException. Later initialize
 * calls keep the first Context.
 */
package unnamed;

import android.content.Context;

public final class TransportFactoryProvider {
    /**
     * volatile so that the double-checked locking in initialize publishes a fully built instance
     * to other threads.
     */
    private static volatile TransportFactoryProvider instance;
    private final Context context;

    private TransportFactoryProvider(Context context)
    {
        this.context = context;
    }

    public static TransportFactoryProvider getInstance()
    {
        TransportFactoryProvider transportFactoryProvider = instance;
        if (transportFactoryProvider != null)
        {
            return transportFactoryProvider;
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context)
    {
        if (instance == null)
        {
            synchronized (TransportFactoryProvider.class) {
                if (instance == null) {
                    instance = new TransportFactoryProvider(context);
                }
            }
        }
    }

    public final TransportFactory getTransportFactory() {
        FirelogTransportFactory firelogTransportFactory;
        // A new factory is created on every call, and all of them share this provider's Context.
        firelogTransportFactory = new FirelogTransportFactory(context);
        return firelogTransportFactory;
    }
}
