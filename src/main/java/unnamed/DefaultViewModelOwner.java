package unnamed;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies the defaults used when creating view models for this owner.
 */
public interface DefaultViewModelOwner {

    /**
     * Supplies the factory this owner's view models use by default.
     */
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    CreationExtras getDefaultViewModelCreationExtras();
}
