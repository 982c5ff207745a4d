/*
 * Single accessor that hands out an AboutFragmentHolder to its callers.
 */
package unnamed;

public interface AboutHolderProvider {
    AboutFragmentHolder getAboutHolder();
}
