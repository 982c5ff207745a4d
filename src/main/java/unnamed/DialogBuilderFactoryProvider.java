/*
 * Hands out a DialogBuilderFactory through one getter.
 */
package unnamed;

public interface DialogBuilderFactoryProvider {
   DialogBuilderFactory getDialogBuilder();
}
