/*
 * Key that KeyComparator.areEquivalent compares and NavigationStore.setState accepts.
 */
package unnamed;

public interface NavigationKey {

    @Override
    int hashCode();
}
