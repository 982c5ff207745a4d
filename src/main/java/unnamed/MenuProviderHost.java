/*
 * Declares how PlayerMenuProvider instances are added to and removed from an implementing host.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(PlayerMenuProvider provider);
    void removeMenuProvider(PlayerMenuProvider provider);
}
