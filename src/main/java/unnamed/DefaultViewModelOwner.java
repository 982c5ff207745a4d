package unnamed;
import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies the defaults used when creating view models for this owner.
 */
public interface DefaultViewModelOwner {

    /**
     * Supplies the factory this owner's view models use by default.
     */
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    ModelExtras getDefaultViewModelCreationExtras();
}
