/*
 * Rejects a null operation through getClass and stores nothing.
 */
package unnamed;

public class ValidatedOperationHolder {
    public ValidatedOperationHolder(AccountRequestOptions operation) {
        operation.getClass();
    }
}
