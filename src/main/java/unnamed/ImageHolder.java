/*
 * Wraps one Object and exposes methods that each cast it to a single expected type, so a holder is
 * only usable through the methods that match the constructor that filled it; any other method
 * throws ClassCastException. The constructors pick what is stored: a given object, a wrapped
 * Container, a ByteStore, a list, an ObservableValue, an initialized StateTracker or an empty
 * Optional. The static builders assemble protobuf-lite messages by calling copyOnWrite on the
 * builder before every direct write to its instance, then build. Instance methods read feature
 * flags and an allowlist from an AutoOfflineController, delegate bounds and text to
 * SemanticNodeData, or read and write a ByteStore.
 */
package unnamed;
import io.reactivex.Observable;

import android.content.Context;

import app.rive.v1.semantics.SemanticNodeData;

import com.google.android.libraries.blocks.Container;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class ImageHolder {
    public final Object value;

    public ImageHolder(Object value) {
        this.value = value;
    }

    public ImageHolder(Optional optional) {
        optional.isPresent();
        value = new ContainerHandle((Container) optional.get());
    }

    public ImageHolder(Object value, byte[] bytes) {
        this.value = value;
    }

    public ImageHolder(byte[] bytes) {
        value = new ByteStore();
    }

    public ImageHolder(byte[] bytes, byte[] bytes2, byte[] bytes3) {
        value = new ArrayList<>();
    }

    /**
     * The observable starts in the NOT_IN_PIP state.
     */
    public ImageHolder(char[] chars) {
        PipState state = PipState.NOT_IN_PIP;
        value = new ObservableValue(state);
    }

    public ImageHolder() {
        // initialize runs before the tracker is published through value.
        StateTracker tracker = new StateTracker();
        tracker.initialize();
        value = tracker;
    }

    public ImageHolder(byte[] bytes, byte[] bytes2) {
        value = Optional.empty();
        Optional.empty();
    }

    public ImageHolder(Observable value) {
        // getClass throws NullPointerException on a null argument, rejecting null before it is
        // stored; the other constructors below do the same.
        value.getClass();
        this.value = value;
    }

    public ImageHolder(Observable value, byte[] bytes) {
        value.getClass();
        this.value = value;
    }

    public ImageHolder(ServiceComponent value) {
        value.getClass();
        this.value = value;
    }

    public ImageHolder(ComponentProvider value) {
        value.getClass();
        this.value = value;
    }

    /**
     * Builds a Range3 whose end is one less than the given index; for example index 3 gives end 2,
     * and index 0 gives end -1.
     */
    public static Range3 buildRotation(int index) {
        GeneratedMessageLite.Builder builder = Range3.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        Range3 instance = (Range3) BuilderAccess.instance(builder);
        instance.end = index - 1;
        // ORs 1 into start after end has been set.
        instance.start |= 1;
        return (Range3) builder.build();
    }

    /**
     * Builds a SourceInfo with total set to 1 and bit 1 of index set, then adds the layer types
     * and payload only when present.
     */
    public static SourceInfo buildLayerList(List layerTypes, ItemPayload payload) {
        GeneratedMessageLite.Builder builder = SourceInfo.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        SourceInfo instance = (SourceInfo) BuilderAccess.instance(builder);
        instance.total = 1;
        instance.index |= 1;
        // An empty list leaves elements as the default list; otherwise a list that is not
        // modifiable is replaced by a mutable copy before addAll, which would otherwise fail on
        // it.
        if (!layerTypes.isEmpty()) {
            BuilderAccess.copyOnWrite(builder);
            SourceInfo instance2 = (SourceInfo) BuilderAccess.instance(builder);
            ProtobufList protoList = instance2.elements;
            if (!protoList.isModifiable()) {
                instance2.elements = MessageAccess.mutableCopy(protoList);
            }
            MessageAccess.addAll(layerTypes, instance2.elements);
        }
        // A null payload leaves meta unset and bit 2 of index clear.
        if (payload != null) {
            BuilderAccess.copyOnWrite(builder);
            SourceInfo instance3 = (SourceInfo) BuilderAccess.instance(builder);
            instance3.meta = payload;
            instance3.index |= 2;
        }
        return (SourceInfo) builder.build();
    }

    /**
     * Same pattern as buildLayerList: weight is set to 1, bit 1 of kind is set, and items grow
     * only for a non-empty list.
     */
    public static Details buildList(List list) {
        GeneratedMessageLite.Builder builder = Details.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        Details instance = (Details) BuilderAccess.instance(builder);
        instance.weight = 1;
        instance.kind |= 1;
        if (!list.isEmpty()) {
            BuilderAccess.copyOnWrite(builder);
            Details instance2 = (Details) BuilderAccess.instance(builder);
            ProtobufList protoList = instance2.items;
            if (!protoList.isModifiable()) {
                instance2.items = MessageAccess.mutableCopy(protoList);
            }
            MessageAccess.addAll(list, instance2.items);
        }
        return (Details) builder.build();
    }

    public final boolean isFeatureEnabled() {
        // Reads a flag from the controller's flags field, with false as the fallback.
        return ((ExperimentFlags) ((AutoOfflineController) value).flags)
                .getBooleanFlagSafe(117, 45864871L, false);
    }

    public final boolean isEnabledFor(Context context, String str) {
        // The allowlist is fetched only when checkEnabled passes; otherwise the result stays
        // false.
        boolean enabled = checkEnabled(context);
        boolean result = false;
        if (enabled) {
            List list = ((AutoOfflineController) value).getAllowlist();
            // Both the context eligibility check and an exact allowlist match on str are required.
            if (ContextChecks.isEligible(context) && list.contains(str)) {
                result = true;
            }
        }
        return result;
    }

    public final boolean checkEnabled(Context context) {
        AutoOfflineController controller = (AutoOfflineController) value;
        // Needs both the experimentFlags flag, defaulting to false, and a tablet display; this
        // reads a different field from isFeatureEnabled.
        return ((ExperimentFlags) controller.experimentFlags).getBooleanFlagSafe(219, 45794852L, false) && DisplayUtils.isTablet(context);
    }

    public final void commit() {
        AutoOfflineController controller = (AutoOfflineController) value;
        boolean isReady = controller.isReady();
        if (isReady) {
            controller.apply();
        } else {
            controller.apply();
        }
    }

    public final float getMaxX2() {
        // The following getters pass straight through to SemanticNodeData.
        return ((SemanticNodeData) value).getMaxX();
    }

    public final float getMaxY2() {
        return ((SemanticNodeData) value).getMaxY();
    }

    public final float getMinX2() {
        return ((SemanticNodeData) value).getMinX();
    }

    public final float getMinY2() {
        return ((SemanticNodeData) value).getMinY();
    }

    public final int getHeadingLevel2() {
        return ((SemanticNodeData) value).getHeadingLevel();
    }

    public final int getStateFlags2() {
        return ((SemanticNodeData) value).getStateFlags();
    }

    public final String getLabel2() {
        return ((SemanticNodeData) value).getLabel();
    }

    public final String getValue2() {
        return ((SemanticNodeData) value).getValue();
    }

    public final ClientAdapter createClientAdapter() {
        // Each call returns a new ClientAdapter around the stored ServiceClient.
        return new ClientAdapter((ServiceClient) value);
    }

    public final byte[] getBytes(String str) {
        // A null key throws NullPointerException before the store is touched.
        str.getClass();
        return (byte[]) ((ByteStore) value).get(str);
    }

    public final void putBytes(String str, byte[] bytes) {
        // Null keys are rejected here too; the bytes themselves are passed to the store unchecked.
        str.getClass();
        ((ByteStore) value).put(str, bytes);
    }
}
