/*
 * Receives a panel result, optionally with tracking bytes, or a cancellation.
 */
package unnamed;

public interface CommandCallback2 {

    void onSuccess(PanelValue epsr, byte[] trackingData);
    void onResponse(PanelValue epsr);
    void onCancel();
}
