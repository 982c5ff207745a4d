/*
 * Supplies a ComposerDialogController through a single getter.
 */
package unnamed;

public interface HolderProvider
{
    ComposerDialogController getHolder();
}
