/*
 * Supplies a UiHelpers3 value through its single method, getCommand.
 */
package unnamed;

public interface ItemProvider {
    UiHelpers3 getCommand();
}
