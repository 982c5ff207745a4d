/*
 * Holds one ComponentFactory, an AccountConverter created at class initialization.
 */
package unnamed;

public final class AccountRegistry extends AccountRegistryBase {
    static final ComponentFactory accountFactory = new AccountConverter();
}
