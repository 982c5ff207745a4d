/*
 * Builds an unmodifiable set from providers of single elements and providers of collections. get
 * first calls every collection provider to total the sizes, then sizes a HashSet from that total.
 * It adds each singleton value and then every collected element, rejecting nulls; duplicates
 * collapse into one entry.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SetFactory implements SingletonProvider {
    /**
     * Shared provider of the empty set, which empty() returns.
     */
    public static final SingletonProvider emptyProvider = InstanceProvider.of(Collections.emptySet());
    private final List singletonProviders;
    private final List collectionProviders;

    public SetFactory(List singletonProviders, List collectionProviders) {
        this.singletonProviders = singletonProviders;
        this.collectionProviders = collectionProviders;
    }

    public static SingletonProvider empty() {
        return emptyProvider;
    }

    @Override
    public final Set get() {
        Object value;
        List<DependencyProvider> singletonProviders = this.singletonProviders;
        List<DependencyProvider> collectionProviders = this.collectionProviders;
        // size starts at the singleton count and grows by each collection's size, so it counts
        // duplicates and can exceed the final set size.
        int size = singletonProviders.size();
        List<Collection> collectionList = new ArrayList<>(collectionProviders.size());
        int listSize = collectionProviders.size();
        for (int i = 0; i < listSize; i++) {
            Collection element = (Collection) ((DependencyProvider) collectionProviders.get(i)).get();
            size += element.size();
            collectionList.add(element);
        }

        // Capacity chosen so that all elements fit under the default load factor
        Set<Object> set;
        // Example: size 2 gives capacity 3, and size 10 gives 10 / 0.75 + 1 = 14.33, cast to 14.
        // From 2^30 upward the capacity is Integer.MAX_VALUE.
        if (size < 3) {
            set = new HashSet<>(size + 1);
        } else if (size < 1073741824) {
            set = new HashSet<>((int) (size / 0.75f + 1));
        } else {
            set = new HashSet<>(Integer.MAX_VALUE);
        }

        int arraySize = singletonProviders.size();

        for (int i = 0; i < arraySize; ++i) {
            value = ((DependencyProvider) singletonProviders.get(i)).get();
            // A null from a singleton provider throws NullPointerException, and the partly filled
            // set is never returned.
            Objects.requireNonNull(value);
            set.add(value);
        }

        int collectionSize = collectionList.size();

        for (int i = 0; i < collectionSize; ++i) {
            Collection element = (Collection) collectionList.get(i);
            // Each collection was fetched before sizing, so every collection provider is called
            // exactly once per get.
            for (Object item : element) {
                Objects.requireNonNull(item);
                set.add(item);
            }
        }

        // The set behind this view is local to this call, so the unmodifiable wrapper is the only
        // way to reach it.
        return java.util.Collections.unmodifiableSet(set);
    }
}
