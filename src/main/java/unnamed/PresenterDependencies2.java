package unnamed;

/**
 * Immutable holder of twelve providers. The overloads take the same providers in different
 * positional orders, so arguments must follow the chosen overload exactly. Each overload rejects
 * null for its own subset and throws a message-less NullPointerException, so only the stack trace
 * shows which provider was null.
 */
public final class PresenterDependencies2 {
    public final Provider3 contextProvider;
    public final Provider3 applicationProvider;
    public final Provider3 executorProvider;
    public final Provider3 preferencesProvider;
    public final Provider3 networkProvider;
    public final Provider3 storageProvider;
    public final Provider3 clockProvider;
    public final Provider3 loggerProvider;
    public final Provider3 imageProvider;
    public final Provider3 analyticsProvider;
    public final Provider3 accountProvider;
    public final Provider3 resourcesProvider;

    /**
     * Requires context, application, storage, account and resources. Executor, preferences,
     * network, clock, logger, image and analytics may be null.
     */
    public PresenterDependencies2(Provider3 contextProvider, Provider3 applicationProvider,
            Provider3 executorProvider, Provider3 preferencesProvider, Provider3 networkProvider,
            Provider3 storageProvider, Provider3 clockProvider, Provider3 loggerProvider,
            Provider3 imageProvider, Provider3 analyticsProvider, Provider3 accountProvider,
            Provider3 resourcesProvider) {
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
     * Requires every provider except application and analytics. The order matches the two-byte[]
     * and char[] overloads.
     */
    public PresenterDependencies2(Provider3 applicationProvider, Provider3 imageProvider,
            Provider3 storageProvider, Provider3 contextProvider, Provider3 accountProvider,
            Provider3 clockProvider, Provider3 resourcesProvider, Provider3 networkProvider,
            Provider3 preferencesProvider, Provider3 analyticsProvider, Provider3 loggerProvider,
            Provider3 executorProvider, byte[] p, byte[] p2, byte[] p3) {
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
     * Requires storage, resources, logger, account, application, clock, preferences and context.
     * Executor, network, analytics and image may be null. The order differs from every other
     * overload.
     */
    public PresenterDependencies2(Provider3 storageProvider, Provider3 resourcesProvider,
            Provider3 executorProvider, Provider3 networkProvider, Provider3 loggerProvider,
            Provider3 analyticsProvider, Provider3 accountProvider, Provider3 imageProvider,
            Provider3 applicationProvider, Provider3 clockProvider, Provider3 preferencesProvider,
            Provider3 contextProvider, byte[] p) {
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
     * Same order and same null rules as the three-byte[] overload.
     */
    public PresenterDependencies2(Provider3 applicationProvider, Provider3 imageProvider,
            Provider3 storageProvider, Provider3 contextProvider, Provider3 accountProvider,
            Provider3 clockProvider, Provider3 resourcesProvider, Provider3 networkProvider,
            Provider3 preferencesProvider, Provider3 analyticsProvider, Provider3 loggerProvider,
            Provider3 executorProvider, byte[] p, byte[] p2) {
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
     * Same order and same null rules as the byte[] overloads that lead with application.
     */
    public PresenterDependencies2(Provider3 applicationProvider, Provider3 imageProvider,
            Provider3 storageProvider, Provider3 contextProvider, Provider3 accountProvider,
            Provider3 clockProvider, Provider3 resourcesProvider, Provider3 networkProvider,
            Provider3 preferencesProvider, Provider3 analyticsProvider, Provider3 loggerProvider,
            Provider3 executorProvider, char[] p) {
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
