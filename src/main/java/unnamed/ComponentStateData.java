/*
 * Holds the ComponentType feature's per-component state: the ComponentHelper session and an int
 * version. handleUpdate changes version only for updates of type 0, which it passes through
 * ExtensionReader.incrementCounter in a holder and reads back.
 */
package unnamed;

import android.os.Handler;

final class ComponentStateData extends FeatureState {
    @SpecField(kind = 13)
    ComponentHelper session;
    @SpecField(kind = 3)
    int version;

    public ComponentStateData() {
    }

    @Override
    public final void handleUpdate(MetricSpec metricSpec) {
        Object payload = metricSpec.value;
        if (metricSpec.type == 0) {
            ObservableBinding holder = new ObservableBinding((Object) null);
            holder.value = this.version;
            Handler handler = ComponentModule.mainHandler;
            ExtensionReader.incrementCounter(holder);
            this.version = (Integer) holder.value;
        }
    }

    public ComponentStateData(int ignored) {
        super(0);
    }
}
