/*
 * A PlayerMessage target that ignores every message it receives.
 */
package unnamed;
import androidx.media3.exoplayer.PlayerMessage;

public final class EmptyEventListener implements PlayerMessage.Target {
    @Override
    public final void handleMessage(int code, Object payload) {
    }
}
