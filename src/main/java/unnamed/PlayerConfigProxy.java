/*
 * Serves two operations over one shared ConfigState, reached through configHolder.values.
 * Identifier 1823224507 reads the current ConfigItem and encodes it as a ConfigSnapshot.
 * Identifier -440699597 decodes a ConfigUpdateRequest into a new ConfigItem, makes it current and
 * passes it to every registered listener. Because both work on the same state object, a read after
 * an update returns the updated item. The two operations shift the retries numbering in opposite
 * directions, so a change to one mapping needs the inverse change in the other.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PlayerConfigProxy extends InstanceProxy {
    /**
     * Its values field must hold a ConfigState; both operations cast it without checking, so any
     * other type fails with ClassCastException.
     */
    public final ItemListHolder configHolder;

    public PlayerConfigProxy(ItemListHolder configHolder) {
        this.configHolder = configHolder;
    }
    
    @Override
    public final UpbMessageWrapper a() {
        return null;
    }
    
    @Override
    public final ListenableFuture b(int methodIdx, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '906540920'."));
    }
    
    @Override
    public final void c(int methodIdx, long writerPtr, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '906540920'."));
    }
    
    @Override
    public final boolean d(int methodIdx) {
        // Exactly the two identifiers that e handles.
        return methodIdx == -440699597 || methodIdx == 1823224507;
    }
    
    @Override
    public final byte[] e(int methodIdx, byte[] payload) {
        try {
        switch (methodIdx) {
            case 1823224507:
                final ExtensionRegistryLite registryLite2 = ExtensionAccess.generatedRegistry();
                // The request carries no data; parsing only rejects malformed bytes.
                final EmptyMessage request2 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite2);

                final ItemListHolder holder = this.configHolder;
                final ConfigState configState = (ConfigState) holder.values;
                // A null current makes the field reads below throw NullPointerException, so an
                // update must have stored an item before this read.
                final ConfigItem configItem = configState.current;

                final GeneratedMessageLite.Builder configBuilder = ConfigSnapshot.defaultInstance.newBuilderForType();
                // getClass serves as a null check on the new builder.
                configBuilder.getClass();

                int itemValue = configItem.priority;
                // copyOnWrite comes before each direct write to the builder's instance so that the
                // write lands on a mutable copy; each later block repeats it for the same reason.
                BuilderAccess.copyOnWrite(configBuilder);
                ConfigSnapshot config = (ConfigSnapshot) BuilderAccess.instance(configBuilder);
                // The snapshot stores priority minus one, for example priority 3 becomes end 2,
                // and bit 1 of start marks end as set.
                config.end = itemValue -1;
                config.start |= 1;

                ItemDetails psdRequest = configItem.details;
                // Details are copied only when present, and bit 2 of start is set only then.
                if (psdRequest != null) {
                    BuilderAccess.copyOnWrite(configBuilder);
                    ConfigSnapshot config2 = (ConfigSnapshot) BuilderAccess.instance(configBuilder);
                    config2.extra = psdRequest;
                    config2.start |= 2;
                }
                
                itemValue = configItem.retries;
                
                BuilderAccess.copyOnWrite(configBuilder);
                ConfigSnapshot config2 = (ConfigSnapshot) BuilderAccess.instance(configBuilder);
                // Inverts the update path, which stores request retries n as n plus 2 and unknown
                // values as 1. So item retries 5 gives width 3, and item retries 1 gives
                // ProtoEnumUtil's unrecognized number.
                if (itemValue == 1) {
                    itemValue = ProtoEnumUtil.unrecognizedNumber();
                } else {
                    itemValue -= 2;
                }
                config2.width = itemValue;
                config2.start |= 4;
                
                itemValue = configItem.timeoutPolicy;
                
                BuilderAccess.copyOnWrite(configBuilder);
                ConfigSnapshot config3 = (ConfigSnapshot) BuilderAccess.instance(configBuilder);
                // Bits 1, 4 and 8 are always set, so start ends as 13 without details or 15 with
                // them.
                config3.height = ProtoEnumConversion.toProtoNumber(itemValue);
                config3.start |= 8;
                
                ConfigSnapshot config4 = (ConfigSnapshot) configBuilder.build();
                return config4.toByteArray();
            case -440699597:
                final ExtensionRegistryLite registryLite = ExtensionAccess.generatedRegistry();
                // Parses the update; the request reference is null-checked by getClass before its
                // fields are read.
                final ConfigUpdateRequest request = (ConfigUpdateRequest) MessageAccess.parseFrom(ConfigUpdateRequest.defaultInstance, payload, registryLite);

                final ItemListHolder an = this.configHolder;
                
                request.getClass();
                
                final ItemDetails fuckme1;
                // Bit 2 of request.kind marks details as present. When the bit is set but the
                // field is null, the default ItemDetails is used; when it is clear, the item gets
                // null details.
                if ((request.kind & 2) != 0) {
                    ItemDetails dopeDefault = request.details;
                    if (dopeDefault == null) {
                        dopeDefault = ItemDetails.DEFAULT_INSTANCE;
                    }
                    fuckme1 = dopeDefault;
                } else {
                    fuckme1 = null;
                }
                final int timeoutPolicy;
                final int kind = request.timeout;
                // When mapInt2 yields 0 or 1 the policy is 2. Otherwise the policy comes from a
                // second mapInt2 call on the same timeout, with 0 replaced by 1.
                final int mapped = EnumNumberHelpers.mapInt2(kind);
                if (mapped == 0 || mapped == 1) {
                    timeoutPolicy = 2;
                } else {
                    int type = EnumNumberHelpers.mapInt2(kind);
                    if (type == 0) {
                        type = 1;
                    }
                    timeoutPolicy = type;
                }

                final CommandProto fuckme2;
                // Bit 0x10 of kind marks the command as present, handled like details: the default
                // instance when set but null, and null when clear.
                if ((request.kind & 0x10) != 0) {
                    CommandProto dopeDefault2 = request.command;
                    if (dopeDefault2 == null) {
                        dopeDefault2 = CommandProto.DEFAULT_INSTANCE;
                    }
                    fuckme2 = dopeDefault2;
                } else {
                    fuckme2 = null;
                }

                final Object pickerItem = an.values;

                final int item2;
                // Priority comes from ProtoEnumMapping.mapPriority, with a result of 0 replaced by
                // 1. Retries 0 through 25 are stored as the value plus 2, for example 3 becomes 5,
                // and any other value, including negatives, becomes 1.
                final ConfigItem listItem = (ConfigItem) new ConfigItem(item2 = ProtoEnumMapping.mapPriority(request.priority) == 0 ? 1 : ProtoEnumMapping.mapPriority(request.priority),
                        fuckme1,
                        switch(request.retries) {
                            case 0 -> 2;
                            case 1 -> 3;
                            case 2 -> 4;
                            case 3 -> 5;
                            case 4 -> 6;
                            case 5 -> 7;
                            case 6 -> 8;
                            case 7 -> 9;
                            case 8 -> 10;
                            case 9 -> 11;
                            case 10 -> 12;
                            case 11 -> 13;
                            case 12 -> 14;
                            case 13 -> 15;
                            case 14 -> 16;
                            case 15 -> 17;
                            case 16 -> 18;
                            case 17 -> 19;
                            case 18 -> 20;
                            case 19 -> 21;
                            case 20 -> 22;
                            case 21 -> 23;
                            case 22 -> 24;
                            case 23 -> 25;
                            case 24 -> 26;
                            case 25 -> 27;
                            default -> 1;
                        },
                        timeoutPolicy,
                        fuckme2);

                final ConfigState state = (ConfigState) pickerItem;
                // The new item replaces current before listeners run, so a later read through
                // 1823224507 returns it even if a listener throws.
                state.current = listItem;
                // Every listener entry must be a non-null ScreenCaptureCallbackManager. A null
                // entry throws NullPointerException at getClass and another type throws
                // ClassCastException; either stops notification of the remaining listeners after
                // current was already replaced.
                final Iterator it = state.listeners.iterator();
                it.getClass();
                while (it.hasNext()) {
                    final Object element = it.next();
                    element.getClass();

                    final ScreenCaptureCallbackManager callback = (ScreenCaptureCallbackManager) element;
                    callback.applyState(listItem);
                }

                // Answers with a serialized empty message once all listeners have been called.
                ProtoBase result = EmptyMessage.DEFAULT_INSTANCE;
                result.getClass();
                return (byte[]) result.toByteArray();
            default:
                // Any other identifier is rejected.
                throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '906540920'."));
        }
        } catch (InvalidProtocolBufferException e) {
            // Only parse failures are converted; exceptions thrown by listeners pass through
            // unchanged.
            throw new IllegalArgumentException(e);
        }
    }
}
