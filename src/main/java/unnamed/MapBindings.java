/*
 * Supplies view-model factory maps. The assisted map is always empty. The other maps five string
 * keys to SwitchProviders that share the parent and this object and differ only in their first
 * integer, 0 through 4.
 */
package unnamed;

import java.util.Map;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Provider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

public final class MapBindings implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    private final MapBindings self = this;
    private final AppComponent parent;
    public final bfj module;
    final Provider emptyProvider;
    final Provider firstProvider;
    final Provider secondProvider;
    final Provider thirdProvider;
    final Provider fourthProvider;
    final Provider fifthProvider;

    public MapBindings(AppComponent parent, bfj module) {
        this.parent = parent;
        this.module = module;
        this.emptyProvider = ConstantProviders.a;
        // Not wrapped in any caching provider here, so caching is up to SwitchProvider itself.
        this.firstProvider = new SwitchProvider(parent, this, 0, 0);
        this.secondProvider = new SwitchProvider(parent, this, 1, 0);
        this.thirdProvider = new SwitchProvider(parent, this, 2, 0);
        this.fourthProvider = new SwitchProvider(parent, this, 3, 0);
        this.fifthProvider = new SwitchProvider(parent, this, 4, 0);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    @Override
    public final Map getHiltViewModelMap() {
        // LazyClassKeyMap wraps a string-keyed map. ImmutableMap.of keeps insertion order and
        // throws IllegalArgumentException on a duplicate key, so each key must stay unique.
        return LazyClassKeyMap.of(ImmutableMap.of("afmr", this.firstProvider, "afoi", this.secondProvider, "afrm", this.thirdProvider, "adeg", this.fourthProvider, "aftv", this.fifthProvider));
    }
}
