package unnamed;

/**
 * Supplies the defaults used when creating view models for this owner.
 */
public interface DefaultViewModelOwner {

    /**
     * Supplies the factory this owner's view models use by default.
     */
    ViewModelFactory getDefaultViewModelProviderFactory();

    ModelExtras getDefaultViewModelCreationExtras();
}
