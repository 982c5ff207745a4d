package unnamed;

import android.content.Context;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A source of device state for the log events: told when sampling starts, when the app restarts
 * and when a send may be due, it fills the state into an event's builder. The lifecycle calls do
 * nothing unless a source overrides them.
 */
public abstract class DeviceStateSource {
    public void sendIfDue() {
    }

    public void onRestart() {
    }

    public void onSamplingStarted() {
    }

    public abstract void onConfigChanged(ContainerSettings containerSettings);

    /** Whether this source's state is sampled into events. */
    public abstract boolean isSampled();

    /** Fills the state into builder; false when nothing was filled. */
    public abstract boolean fillLogEvent(Context context, GeneratedMessageLite.Builder builder);
}
