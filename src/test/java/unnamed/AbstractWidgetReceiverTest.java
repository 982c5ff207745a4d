/*
 * An anonymous AbstractWidgetReceiver records each injectDependencies and onEnabled call in one
 * shared list. The test delivers the same APPWIDGET_ENABLED intent twice through onReceive, and
 * the expected list shows injection repeated for each broadcast and placed before the handler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A widget broadcast is handled only after the receiver's dependencies are injected. */
@RunWith(RobolectricTestRunner.class)
public class AbstractWidgetReceiverTest {
    private final List<String> steps = new ArrayList<>();

    private final AbstractWidgetReceiver receiver = new AbstractWidgetReceiver() {
        @Override
        public void injectDependencies(Context context) {
            steps.add("inject");
        }

        @Override
        public void onEnabled(Context context) {
            steps.add("enabled");
        }
    };

    @Test
    public void dependenciesAreInjectedBeforeEachBroadcastIsHandled() {
        Intent enabled = new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED);

        // The second delivery must add "inject" again, which tells injection on every broadcast
        // apart from injection on the first one only.
        receiver.onReceive(RuntimeEnvironment.getApplication(), enabled);
        receiver.onReceive(RuntimeEnvironment.getApplication(), enabled);

        assertEquals(List.of("inject", "enabled", "inject", "enabled"), steps);
    }
}
