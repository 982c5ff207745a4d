/*
 * Declares a single accessor that returns an ItemFactory to callers.
 */
package unnamed;

public interface ItemFactoryHolder {
    ItemFactory getItemFactory();
}
