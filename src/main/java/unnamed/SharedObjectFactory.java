/*
 * Supplier whose get() builds one object chosen by the case id fixed at construction. Most cases
 * create a new object on every call, such as a component, a 1x1 ALPHA_8 bitmap, a single-thread
 * executor or an entry object, while others return a value read from the system or from existing
 * state. Case 13 builds a map from short string codes to more factories, several of which are
 * instances of this class for cases 14 to 20.
 */
package unnamed;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

import android.graphics.Bitmap;

import com.google.android.libraries.elements.interfaces.ComponentSharedResources;

import java.util.HashMap;
import java.util.concurrent.Executors;

public final class SharedObjectFactory implements Supplier {
    private final int caseId;

    public SharedObjectFactory(int caseId) {
        this.caseId = caseId;
    }

    // Builds the object selected by caseId; the static reads below trigger class initialization.
    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                ValueSupplier contextSupplier = CodecInfo.context;
                // Reads the "ro.vendor.api_level" system property, normalizes the string, then
                // parses it.
                return ValueParsers.parse(StringHelpers.normalize(SystemPropertyReader.read("ro.vendor.api_level")));
            case 1:
                return new DefaultComponent();
            case 2:
                int i = EffectsLoader.initState;
                try {
                    // Returns the Class object, not an instance; a lookup failure is rethrown
                    // unchecked.
                    return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 3:
                SessionKey sessionKey = SessionRegistry.DEFAULT_KEY;
                PlayerSession playerSession = PlayerSession.getInstance();
                // The session's state value is read only after this presence check.
                Checks.checkPresent(playerSession);
                return playerSession.getState().value;
            case 4:
                QueueSizeFlag queueSizeFlag = InteractionEventQueueSizeSupplier.instance.queueSizeFlag;
                // The flag's value is cast to int and used as the capacity argument of the new
                // queue.
                int i2 = (int) QueueSizeFlag.queueSize.getValue(null);
                return new InteractionEventQueue(i2);
            case 5:
                return new ComponentSharedResources(new HashMap(), null, null, null);
            case 6:
                int i3 = ImageUtils.NO_STATE;
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            case 7:
                return TaskPriority.NORMAL;
            case 8:
                // Each call creates a new executor with its own thread, so callers that want one
                // shared executor must cache the result.
                return Executors.newSingleThreadExecutor(new NamedThreadFactory(10, "mdxMsg"));
            case 9:
                return Executors.newSingleThreadExecutor(new NamedThreadFactory(10, "mdxConnect"));
            case 10:
                return Executors.newSingleThreadExecutor(new NamedThreadFactory(10, "mdxHangingGet"));
            case 11:
                // Cases 11 and 12 yield null, so callers must handle a null result.
                return null;
            case 12:
                return null;
            case 13:
                int i4 = LatencyLogger.DEFAULT_TICK;
                // The expected size is only a hint; the builder grows to hold all 16 entries.
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
                builder.put("plt_cpc", new LatencyEntryFactory(1));
                builder.put("plt_qvc", new LatencyEntryFactory(7));
                builder.put("plt_spi", new LatencyEntryFactory(8));
                builder.put("plt_spr", new SharedObjectFactory(14));
                builder.put("nrrps", new SharedObjectFactory(15));
                builder.put("fab_r", new SharedObjectFactory(16));
                builder.put("fvb_r", new SharedObjectFactory(17));
                builder.put("ais_r", new SharedObjectFactory(18));
                builder.put("vis_r", new SharedObjectFactory(19));
                builder.put("mb_s", new SharedObjectFactory(20));
                builder.put("orh_r", new LatencyEntryFactory(0));
                builder.put("ormk", new LatencyEntryFactory(2));
                builder.put("omp_r", new LatencyEntryFactory(3));
                builder.put("omp_c", new LatencyEntryFactory(4));
                builder.put("oprd_s", new LatencyEntryFactory(5));
                builder.put("oprd_c", new LatencyEntryFactory(6));
                // buildOrThrow would reject duplicate keys; the 16 keys here are distinct, and the
                // map keeps their insertion order.
                return builder.buildOrThrow();
            case 14:
                return new PltSprEntry();
            case 15:
                return new NrrpsEntry();
            case 16:
                return new FabREntry();
            case 17:
                return new FvbREntry();
            case 18:
                return new AisREntry();
            case 19:
                return new VisREntry();
            // Case 20 and any id not listed, negative ones included, fall through to this branch.
            default:
                return new MbSEntry();
        }
    }
}
