/*
 * Injection hook that ComponentFrameLayout gets from its generated component and calls once per
 * view.
 */
package unnamed;

public interface MediaGenInputViewInjector {
    void inject();
}
