/*
 * Keeps one volatile field whose contents depend on the constructor used: a set of command keys
 * from a store's config, an event source that receives queued move tasks, a volume and mute pair,
 * an empty string, or nothing. Readers cast the field to the type they expect, so each accessor
 * works only on an instance built by the matching constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.Optional;

import java.util.Iterator;
import com.google.common.collect.ImmutableSet;

public final class CallbackSink {
    public volatile Object state;

    public CallbackSink(final CachedEntityStore playerStateStore) {
        this.state = ImmutableSet.of();
        final CommandConfig config = playerStateStore.getEntity().commandConfig;
        this.updateFromConfig(config == null ? CommandConfig.DEFAULT_INSTANCE : config);
        // Seeds the key set from the stored entity before registering with the store's entity
        // observation. If the entity has no command config, the default config is used.
        playerStateStore.observeEntity(new adcs(2)).aq().af(new aden(this, 1));
    }

    public final void clearState() {
        this.state = null;
    }

    public final void sendCommand(final String key, final int offset, final Optional optional) {
        // The field is read once into a local so a concurrent clearState cannot null it between
        // the check and the cast. A null state or a released source drops the task silently.
        final Object state = this.state;
        if (state != null) {
            final EventSource source = (EventSource)state;
            if (!source.released) {
                source.pendingTasks.c(source.executor.e(new MoveQueueItemTask(this, key, offset, optional)));
            }
        }
    }

    public static String describeFields(final Object[] array, final Class<?> clazz) {
        // The split yields one label, so describeFields(new Object[]{v}, Foo.class) gives
        // Foo[currentPageCommand=v]. The array needs at least one entry, and extra entries are
        // ignored.
        final String[] split = "currentPageCommand".split(";");
        final StringBuilder sb = new StringBuilder();
        sb.append(clazz.getSimpleName());
        sb.append('[');
        int i = 0;
        while (i < split.length) {
            sb.append(split[i]);
            sb.append('=');
            sb.append(array[i]);
            if (i != split.length - 1) {
                sb.append(", ");
            }
            ++i;
        }
        sb.append(']');
        return sb.toString();
    }

    public final void updateFromConfig(final CommandConfig config) {
        final ImmutableSet.Builder g = new ImmutableSet.Builder();
        final Iterator iterator = config.entries.iterator();
        while (iterator.hasNext()) {
            g.add(((CommandEntry) iterator.next()).key);
        }
        this.state = g.build();
    }

    public CallbackSink(final EventSource state) {
        this.state = state;
    }

    public final float getVolume() {
        return ((VolumeState)this.state).volume;
    }

    public final boolean isMuted() {
        return ((VolumeState)this.state).muted;
    }

    // The array arguments only select this overload.
    public CallbackSink(final byte[] marker, final byte[] marker2) {
        this.state = new VolumeState(-1.0F, false);
    }

    public CallbackSink(final short[] marker) {
        this.state = "";
    }

    public CallbackSink(final Context context, final CoroutineScope dependency) {
        context.getClass();
        dependency.getClass();
    }

    public CallbackSink() {
    }

    public CallbackSink(final int marker) {
    }
}
