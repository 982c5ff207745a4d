/*
 * Single-method callback that LoggingClickListener invokes before it logs a click.
 */
package unnamed;

public interface ClickCallback {
    void onClicked();
}
