/*
 * Supplies a ViewModel factory, preferring the one from the lazily resolved store owner and
 * falling back to the fragment's default factory.
 */
package unnamed;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class DefaultViewModelFactoryProvider implements Function0 {
    final Fragment factoryOwner;
    final kotlin.Lazy owner;

    public DefaultViewModelFactoryProvider(Fragment factoryOwner, kotlin.Lazy owner) {
        this.factoryOwner = factoryOwner;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory viewModelFactory;
        // Reading the lazy value resolves the owner on first use.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // An owner that lacks the interface, or returns a null factory, leads to the fallback.
        if (hasDefaultViewModelProviderFactory != null && (viewModelFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return viewModelFactory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
        // getClass() throws NullPointerException on a null fallback, so invoke never returns null.
        defaultViewModelProviderFactory.getClass();
        return defaultViewModelProviderFactory;
    }
}
