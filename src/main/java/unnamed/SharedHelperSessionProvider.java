/*
 * Declares a single method that supplies a SharedHelper session to callers.
 */
package unnamed;

public interface SharedHelperSessionProvider {
    SharedHelper getSession();
}
