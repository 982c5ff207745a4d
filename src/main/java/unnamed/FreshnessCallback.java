/*
 * Consumer with two modes picked by callbackId, and each mode reads its three fields as different
 * types. A nonzero id treats the input as an optional byte array holding a DataFreshnessEntity,
 * parses it, and passes its version and timestamp to a SuspenseController. Mode 0 treats the input
 * as a flow's stored state: it works out the next step, pushes it onto the step stack and writes
 * the new state back to the entity store. The constructor must match the mode, since each branch
 * casts owner, item and value to the types that constructor stores.
 */
package unnamed;
import com.google.protobuf.Timestamp;
import com.google.common.base.Supplier;

import io.reactivex.functions.Consumer;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class FreshnessCallback implements Consumer {

    /**
     * Zero selects the flow-step branch; any other value selects the freshness branch.
     */
    private final int callbackId;
    public final Object owner;
    public final Object item;
    public final Object value;


    public FreshnessCallback(SuspenseController suspenseController, String str, String str2,
            int callbackId) {
        this.callbackId = callbackId;
        this.owner = suspenseController;
        this.item = str;
        this.value = str2;
    }

    @Override
    public final void accept(Object optionalExtension) {
        DataFreshnessEntity freshnessEntity;
        if (this.callbackId != 0) {
            MaybeValue freshnessResult = (MaybeValue) optionalExtension;
            // An absent value does nothing.
            if (freshnessResult.isPresent()) {
                try {
                    byte[] entityBytes = (byte[]) freshnessResult.get();
                    ExtensionRegistryLite registry23 = ExtensionAccess.generatedRegistry();
                    freshnessEntity = (DataFreshnessEntity) MessageAccess.parseFrom(DataFreshnessEntity.defaultInstance, entityBytes, registry23);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure the key is logged as an invalid field and nothing is
                    // updated.
                    SuspenseController suspenseController = (SuspenseController) this.owner;
                    ElementsLogger logger = suspenseController.logger;
                    CommandListener2 entryState = suspenseController.block;
                    String invalidProto = "Failed to parse DataFreshnessEntity at key %s.";
                    Object entryKey = this.item;
                    logger.logVerboseWithContext(LogType.LOG_TYPE_INVALID_FIELD, entryState,
                            invalidProto, entryKey);
                    return;
                }
                String accountName = (String) this.value;
                SuspenseController suspenseController = (SuspenseController) this.owner;
                String elementsTitle = suspenseController.defaultKey;
                String accountName2 = accountName;
                // This update runs before the version is applied, using the controller's default
                // key and the account name.
                suspenseController.update(elementsTitle, accountName2);
                if (freshnessEntity == null) return;
                Timestamp version = freshnessEntity.version;
                // A missing version falls back to its default instance. The timestamp is passed as
                // null unless presence bit 4 is set.
                if (version == null) {
                    version = Timestamp.getDefaultInstance();
                }
                int dataFieldsMask = freshnessEntity.presenceBits;
                TimestampProto timestamp = (dataFieldsMask & 4) != 0 ?
                        (freshnessEntity.timestamp != null ? freshnessEntity.timestamp : TimestampProto.defaultInstance) :
                        null;
                suspenseController
                        .applyVersion(accountName, (String) this.item, version,
                                timestamp);
            }
            return;
        }

        Entity2 entity = (Entity2) optionalExtension;
        Supplier extensionSupplier = FlowCommandHandler.EXTENSION_SUPPLIER;
        FlowStateEntity flowState = (FlowStateEntity) entity;
        Map<String, String> stepIdOverrideMap = flowState.getNextStepIdOverrideMap();
        String currentStepId = flowState.getCurrentStepId();
        String stepIndex = ((NamedValue2) this.value).subtitle;
        // The next step is the override for the current step if one exists, or the event subtitle
        // otherwise. Example: current step s1, overrides {s1: s3} and subtitle s2 give s3; with no
        // override for s1 the result is s2. The stack is copied before the push, so [a, b] becomes
        // [a, b, s3] only in the new state.
        String stepId = (String) stepIdOverrideMap.getOrDefault(currentStepId,
                stepIndex);
        List stepIdStack = new ArrayList(flowState.getStepIdStack());
        stepIdStack.add(stepId);
        String flowTitle = ((FlowLoader) this.item).flowTitle;
        FlowStateEntityBuilder flowStateBuilder = FlowStateEntity.builderFor(flowTitle);
        flowStateBuilder.setCurrentStepId(stepId);
        flowStateBuilder.setStepIdStack(stepIdStack);
        Map<String, String> flowStateNextStepIdOverrideMap = flowState.getNextStepIdOverrideMap();
        if (flowStateNextStepIdOverrideMap != null &&
                !flowStateNextStepIdOverrideMap.isEmpty()) {
            GeneratedMessageLite.Builder flowStateBuilderInstance = flowStateBuilder.protoBuilder;
            // copyOnWrite gives the builder its own message before it changes. A frozen map field
            // is swapped for a mutable copy because putAll on an immutable MapFieldLite throws.
            BuilderAccess.copyOnWrite(flowStateBuilderInstance);
            FlowStateProto defaultInstance = (FlowStateProto) BuilderAccess.instance(flowStateBuilderInstance);
            FlowStateProto unusedDefault = FlowStateProto.defaultInstance;
            Object objects = defaultInstance.nextStepIdOverrides;
            Object objects2 = objects;
            if (!((MapFieldLite) objects2).isMutable()) {
                defaultInstance.nextStepIdOverrides = ((MapFieldLite) objects).mutableCopy();
            }
            ((MapFieldLite) defaultInstance.nextStepIdOverrides)
                    .putAll(flowStateNextStepIdOverrideMap);
        }
        Object re = this.owner;
        FlowStateEntity builtState = flowStateBuilder.build();
        EntityEditor editor = ((EntityStore5) re).getEditor();
        // Saves under the flow title with the memoized entity type. Subscribing starts the save,
        // and no result handler is attached.
        editor.putRaw(
                flowTitle,
                (EntityType) FlowCommandHandler.EXTENSION_SUPPLIER
                        .get(),
                builtState.encode());
        editor.saveAll().subscribe();
    }

    /**
     * Mode 0 constructor: owner is the entity store, item the loader, and value the triggering
     * event.
     */
    public FreshnessCallback(NamedValue2 event, FlowLoader loader, EntityStore5 store, int callbackId) {
        this.callbackId = callbackId;
        this.value = event;
        this.item = loader;
        this.owner = store;
    }

}
