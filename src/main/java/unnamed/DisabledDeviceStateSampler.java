/*
 * Provides a DeviceStateSource whose onConfigChanged, fillLogEvent and isSampled overrides each
 * throw NullPointerException at once, and which holds no state.
 */
package unnamed;

import android.content.Context;
import com.google.protobuf.GeneratedMessageLite;

public final class DisabledDeviceStateSampler extends DeviceStateSource {
    @Override
    public final void onConfigChanged(ContainerSettings containerSettings) {
        throw null;
    }

    @Override
    public final boolean fillLogEvent(Context context, GeneratedMessageLite.Builder builder) {
        throw null;
    }

    @Override
    public final boolean isSampled() {
        throw null;
    }
}
