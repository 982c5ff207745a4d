/*
 * Gates a LocalNetworkPermissionChecker behind one experiment flag. initialize() queries the flag,
 * and only when it is on asks the provider for the checker and initializes it. When the flag is
 * off the provider is not called.
 */
package unnamed;

public final class ExperimentGatedListener implements Initializable {
    final ExperimentFlags experimentFlags;
    final InstanceProvider lazyProvider;

    public ExperimentGatedListener(ExperimentFlags experimentFlags, InstanceProvider lazyProvider) {
        this.experimentFlags = experimentFlags;
        this.lazyProvider = lazyProvider;
    }

    @Override public final void initialize() {
        ExperimentFlags flags = this.experimentFlags;
        if (flags.getBooleanFlagSafe(201, 45738960L, false)) {
            Object localNetworkPermissionChecker = this.lazyProvider.get();
            LocalNetworkPermissionChecker checker = (LocalNetworkPermissionChecker) localNetworkPermissionChecker;
            // The provider's result must be a LocalNetworkPermissionChecker or the cast above
            // fails.
            checker.initialize();
        }
    }

    @Override public final void teardown() {
        ExperimentFlags flags = this.experimentFlags;
        if (flags.getBooleanFlagSafe(201, 45738960L, false)) {
            Object localNetworkPermissionChecker = this.lazyProvider.get();
            LocalNetworkPermissionChecker checker = (LocalNetworkPermissionChecker) localNetworkPermissionChecker;
        }
    }
}
