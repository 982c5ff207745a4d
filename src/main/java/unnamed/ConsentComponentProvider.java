/*
 * Gives access to the ConsentDialogDeps used by the consent dialog.
 */
package unnamed;

public interface ConsentComponentProvider {
    ConsentDialogDeps getConsentComponent();
}
