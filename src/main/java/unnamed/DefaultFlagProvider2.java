/*
 * Flag provider fallback that returns false for every key and ignores the supplied default.
 */
package unnamed;

public final class DefaultFlagProvider2 implements FlagProvider3 {
    @Override
    public final boolean getFlag(String flagName, boolean def) {
        return false;
    }

}
