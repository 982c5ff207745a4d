/*
 * Callback that ignores every event it receives.
 */
package unnamed;

public final class NoOpCallback3 implements EventCallback {
    @Override
    public final void onEvent(String name, UploadResult value) {
    }
}
