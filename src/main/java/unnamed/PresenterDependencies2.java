/*
 * Holds twelve raw Provider references for presenter dependencies, each in a public final field.
 * The five constructors take the same twelve providers in different orders, and each rejects nulls
 * for a different subset by throwing NullPointerException. Trailing byte[] or char[] parameters
 * give overloads with the same provider order distinct signatures. Because every parameter is a
 * raw Provider, swapped arguments still compile, so a caller must match the order of the exact
 * overload it calls.
 */
package unnamed;
import javax.inject.Provider;

public final class PresenterDependencies2 {
    public final Provider contextProvider;
    public final Provider applicationProvider;
    public final Provider executorProvider;
    public final Provider preferencesProvider;
    public final Provider networkProvider;
    public final Provider storageProvider;
    public final Provider clockProvider;
    public final Provider loggerProvider;
    public final Provider imageProvider;
    public final Provider analyticsProvider;
    public final Provider accountProvider;
    public final Provider resourcesProvider;

    /**
     * Context, application, storage, account and resources are required. Executor, preferences,
     * network, clock, logger, image and analytics may be null.
     */
    public PresenterDependencies2(Provider contextProvider, Provider applicationProvider,
            Provider executorProvider, Provider preferencesProvider, Provider networkProvider,
            Provider storageProvider, Provider clockProvider, Provider loggerProvider,
            Provider imageProvider, Provider analyticsProvider, Provider accountProvider,
            Provider resourcesProvider) {
        // Each field is assigned before its check, but a throw ends construction, so no
        // half-checked instance escapes.
        this.contextProvider = contextProvider;
        if (contextProvider == null) {
            throw new NullPointerException();
        }
        this.applicationProvider = applicationProvider;
        if (applicationProvider == null) {
            throw new NullPointerException();
        }
        this.executorProvider = executorProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        if (storageProvider == null) {
            throw new NullPointerException();
        }
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.imageProvider = imageProvider;
        this.analyticsProvider = analyticsProvider;
        this.accountProvider = accountProvider;
        if (accountProvider == null) {
            throw new NullPointerException();
        }
        this.resourcesProvider = resourcesProvider;
        if (resourcesProvider == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Order starts with application, image and storage. Every provider except application and
     * analytics is required. The three arrays only set this overload apart from the two others
     * that share its order.
     */
    public PresenterDependencies2(Provider applicationProvider, Provider imageProvider,
            Provider storageProvider, Provider contextProvider, Provider accountProvider,
            Provider clockProvider, Provider resourcesProvider, Provider networkProvider,
            Provider preferencesProvider, Provider analyticsProvider, Provider loggerProvider,
            Provider executorProvider, byte[] p, byte[] p2, byte[] p3) {
        this.applicationProvider = applicationProvider;
        this.imageProvider = imageProvider;
        if (imageProvider == null) {
            throw new NullPointerException();
        }
        this.storageProvider = storageProvider;
        if (storageProvider == null) {
            throw new NullPointerException();
        }
        this.contextProvider = contextProvider;
        if (contextProvider == null) {
            throw new NullPointerException();
        }
        this.accountProvider = accountProvider;
        if (accountProvider == null) {
            throw new NullPointerException();
        }
        this.clockProvider = clockProvider;
        if (clockProvider == null) {
            throw new NullPointerException();
        }
        this.resourcesProvider = resourcesProvider;
        if (resourcesProvider == null) {
            throw new NullPointerException();
        }
        this.networkProvider = networkProvider;
        if (networkProvider == null) {
            throw new NullPointerException();
        }
        this.preferencesProvider = preferencesProvider;
        if (preferencesProvider == null) {
            throw new NullPointerException();
        }
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
        if (loggerProvider == null) {
            throw new NullPointerException();
        }
        this.executorProvider = executorProvider;
        if (executorProvider == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Order starts with storage and resources. Storage, resources, logger, account, application,
     * clock, preferences and context are required. Executor, network, analytics and image may be
     * null. The single byte array sets this signature apart.
     */
    public PresenterDependencies2(Provider storageProvider, Provider resourcesProvider,
            Provider executorProvider, Provider networkProvider, Provider loggerProvider,
            Provider analyticsProvider, Provider accountProvider, Provider imageProvider,
            Provider applicationProvider, Provider clockProvider, Provider preferencesProvider,
            Provider contextProvider, byte[] p) {
        this.storageProvider = storageProvider;
        if (storageProvider == null) {
            throw new NullPointerException();
        }
        this.resourcesProvider = resourcesProvider;
        if (resourcesProvider == null) {
            throw new NullPointerException();
        }
        this.executorProvider = executorProvider;
        this.networkProvider = networkProvider;
        this.loggerProvider = loggerProvider;
        if (loggerProvider == null) {
            throw new NullPointerException();
        }
        this.analyticsProvider = analyticsProvider;
        this.accountProvider = accountProvider;
        if (accountProvider == null) {
            throw new NullPointerException();
        }
        this.imageProvider = imageProvider;
        this.applicationProvider = applicationProvider;
        if (applicationProvider == null) {
            throw new NullPointerException();
        }
        this.clockProvider = clockProvider;
        if (clockProvider == null) {
            throw new NullPointerException();
        }
        this.preferencesProvider = preferencesProvider;
        if (preferencesProvider == null) {
            throw new NullPointerException();
        }
        this.contextProvider = contextProvider;
        if (contextProvider == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Same order and same null checks as the three-array overload. Only the two byte arrays tell
     * them apart.
     */
    public PresenterDependencies2(Provider applicationProvider, Provider imageProvider,
            Provider storageProvider, Provider contextProvider, Provider accountProvider,
            Provider clockProvider, Provider resourcesProvider, Provider networkProvider,
            Provider preferencesProvider, Provider analyticsProvider, Provider loggerProvider,
            Provider executorProvider, byte[] p, byte[] p2) {
        this.applicationProvider = applicationProvider;
        this.imageProvider = imageProvider;
        if (imageProvider == null) {
            throw new NullPointerException();
        }
        this.storageProvider = storageProvider;
        if (storageProvider == null) {
            throw new NullPointerException();
        }
        this.contextProvider = contextProvider;
        if (contextProvider == null) {
            throw new NullPointerException();
        }
        this.accountProvider = accountProvider;
        if (accountProvider == null) {
            throw new NullPointerException();
        }
        this.clockProvider = clockProvider;
        if (clockProvider == null) {
            throw new NullPointerException();
        }
        this.resourcesProvider = resourcesProvider;
        if (resourcesProvider == null) {
            throw new NullPointerException();
        }
        this.networkProvider = networkProvider;
        if (networkProvider == null) {
            throw new NullPointerException();
        }
        this.preferencesProvider = preferencesProvider;
        if (preferencesProvider == null) {
            throw new NullPointerException();
        }
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
        if (loggerProvider == null) {
            throw new NullPointerException();
        }
        this.executorProvider = executorProvider;
        if (executorProvider == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Same order and checks again. The char array gives it its own signature.
     */
    public PresenterDependencies2(Provider applicationProvider, Provider imageProvider,
            Provider storageProvider, Provider contextProvider, Provider accountProvider,
            Provider clockProvider, Provider resourcesProvider, Provider networkProvider,
            Provider preferencesProvider, Provider analyticsProvider, Provider loggerProvider,
            Provider executorProvider, char[] p) {
        this.applicationProvider = applicationProvider;
        this.imageProvider = imageProvider;
        if (imageProvider == null) {
            throw new NullPointerException();
        }
        this.storageProvider = storageProvider;
        if (storageProvider == null) {
            throw new NullPointerException();
        }
        this.contextProvider = contextProvider;
        if (contextProvider == null) {
            throw new NullPointerException();
        }
        this.accountProvider = accountProvider;
        if (accountProvider == null) {
            throw new NullPointerException();
        }
        this.clockProvider = clockProvider;
        if (clockProvider == null) {
            throw new NullPointerException();
        }
        this.resourcesProvider = resourcesProvider;
        if (resourcesProvider == null) {
            throw new NullPointerException();
        }
        this.networkProvider = networkProvider;
        if (networkProvider == null) {
            throw new NullPointerException();
        }
        this.preferencesProvider = preferencesProvider;
        if (preferencesProvider == null) {
            throw new NullPointerException();
        }
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
        if (loggerProvider == null) {
            throw new NullPointerException();
        }
        this.executorProvider = executorProvider;
        if (executorProvider == null) {
            throw new NullPointerException();
        }
    }
}
