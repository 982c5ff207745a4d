/*
 * Chooses the setting source to use from a set of override sources.
 */
package unnamed;

public interface SettingResolver {

    abstract SettingSource resolve(SettingSourceOverrides provider);
}
