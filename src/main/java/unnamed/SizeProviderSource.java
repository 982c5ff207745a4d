/*
 * Supplies a SizeProvider2 on demand.
 */
package unnamed;

public interface SizeProviderSource {
    SizeProvider2 getSizeProvider();
}
