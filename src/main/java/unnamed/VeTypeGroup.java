package unnamed;
import com.google.common.collect.ImmutableList;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A group of visual element types that are logged together with an interaction.
 */
public class VeTypeGroup {
    /**
     * Not null-checked by the varargs constructor, so sendEvents skips null entries here.
     */
    private final List primaryItems;
    private final List secondaryItems;

    /**
     * Both lists must be ImmutableItemList instances, or the casts throw ClassCastException. A
     * null element throws NullPointerException through getClass() before any field is set.
     */
    public VeTypeGroup(List primaryItems, List secondaryItems) {
        // Reject null primary items.
        Iterator primaryIterator = ((ImmutableList) primaryItems).listIterator(0);
        while (primaryIterator.hasNext()) {
            VeType primaryVeType = (VeType) primaryIterator.next();
            primaryVeType.getClass();
        }

        // Reject null secondary items.
        Iterator secondaryIterator = ((ImmutableList) secondaryItems).listIterator(0);
        while (secondaryIterator.hasNext()) {
            VeType secondaryVeType = (VeType) secondaryIterator.next();
            secondaryVeType.getClass();
        }

        // Fields are assigned only after both lists pass their null checks.
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }

    /**
     * @param commandProto A {@link CommandProto} containing the set of instructions to execute.
     * @return A {@code ExtensionMessage} containing the extra information of a command proto.
     */
    private static ExtensionMessage
    readExtension(CommandProto commandProto) {
        // A null command gives null. Otherwise this gives the stored extension value, or the
        // handle's default value when the field is unset.
        ExtensionMessage result;
        if (commandProto == null) {
            result = null;
        } else {
            GeneratedMessageLite.GeneratedExtension extensionHandle = ExtensionAccess.checkIsLite(ExtensionMessage.extension);
            ExtensionAccess.verifyExtensionContainingType(commandProto, extensionHandle);
            Object fieldValue =
                    ExtensionAccess.getField(commandProto, extensionHandle);
            result = (ExtensionMessage) (fieldValue == null ? extensionHandle.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionHandle, fieldValue));
        }

        return result;
    }

    /**
     * The fixed value here is the VE type of the interaction that buildRequest starts.
     */
    public int getType() {
        return 3832;
    }

    /**
     * Starts an interaction for the given command, decorated with the given parent info, and logs the
     * visual elements of this group.
     *
     * @param loggingPipeline A logging pipeline where the generated logging commands should be sent.
     * @param command A {@link CommandProto} containing the set of instructions to execute.
     * @param parentInfo The interaction parents to better express the cause of the resulting interaction.
     * @return The {@link VisibilityState2} of the started interaction.
     */
    public final VisibilityState2 buildRequest(LayersInteractionLogger loggingPipeline,
                                               CommandProto command,
                                               ParentInfo parentInfo) {
        // A null command yields a null populated command, and that null is still passed to the
        // logging pipeline.
        CommandProtoBuilder commandBuilder = command == null ? null : (CommandProtoBuilder) command.toBuilder();
        CommandProto populatedCommand;

        // Decorate the command with the parent CSN and parent VE type when any of them is set.
        if (commandBuilder == null) {
            populatedCommand = null;
        } else {
            if (parentInfo == null) {
                populatedCommand = (CommandProto) commandBuilder.build();
            } else {
                String parentCsn = parentInfo.parentCsn;
                boolean needsCsn = !TextUtils.isEmpty(parentCsn);
                boolean needsParentVe = parentInfo.parentVisualElement != null;

                // With neither a non-empty CSN nor a parent VE, the command is rebuilt unchanged
                // and no extension is written.
                if (!needsCsn && !needsParentVe) {
                    populatedCommand = (CommandProto) commandBuilder.build();
                } else {
                    ExtensionMessageBuilder extensionBuilder;

                    // Load existing extension if present.
                    if (readExtension((CommandProto) commandBuilder.build()) == null) {
                        extensionBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
                    } else {
                        extensionBuilder = readExtension((CommandProto) commandBuilder.build()).toBuilder();
                    }

                    if (needsCsn) {
                        if (parentCsn != null) {
                            // Bit value 1 is set together with name.
                            BuilderAccess.copyOnWrite(extensionBuilder);
                            ((ExtensionMessage) BuilderAccess.instance(extensionBuilder)).bitField |= 1;
                            ((ExtensionMessage) BuilderAccess.instance(extensionBuilder)).name = parentCsn;
                        } else {
                            BuilderAccess.copyOnWrite(extensionBuilder);
                            ((ExtensionMessage) BuilderAccess.instance(extensionBuilder)).bitField &= -2;
                            ((ExtensionMessage) BuilderAccess.instance(extensionBuilder)).name = ExtensionMessage.defaultInstance.name;
                        }
                    }

                    // Bit value 2 is set together with veTypeId.
                    if (needsParentVe) {
                        BuilderAccess.copyOnWrite(extensionBuilder);
                        ((ExtensionMessage) BuilderAccess.instance(extensionBuilder)).bitField |= 2;
                        ((ExtensionMessage) BuilderAccess.instance(extensionBuilder)).veTypeId = parentInfo.parentVisualElement.veType;
                    }
                    // The extension is written back only when at least one parent field applies.
                    commandBuilder.setExtension(ExtensionMessage.extension, (ExtensionMessage) extensionBuilder.build());
                    populatedCommand = (CommandProto) commandBuilder.build();
                }
            }
        }
        // Both param sets are read from the populated command, so they include the parent info
        // added above.
        VisibilityState2 interactionState =
                loggingPipeline.createInteractionWithContext(VeTypeRegistry.createDefaultVeType(getType()),
                        SurfaceMode.DEFAULT,
                        populatedCommand,
                        SpanUtils.extractParams(populatedCommand, ParamType.PRIMARY),
                        SpanUtils.extractParams(populatedCommand, ParamType.SECONDARY));
        // Containers and sinks are added on the same pipeline only after the interaction has been
        // created.
        sendEvents(loggingPipeline);

        return interactionState;
    }

    /**
     * Adds the non-null {@link #primaryItems} as visual element containers and creates a sink for each
     * of the {@link #secondaryItems} on the {@code loggingPipeline}.
     */
    public final void sendEvents(LayersInteractionLogger loggingPipeline) {
        // Null entries can come from the varargs constructor and are skipped.
        Iterator primaryIterator = this.primaryItems.iterator();
        while (primaryIterator.hasNext()) {
            VeType primaryVeType = (VeType) primaryIterator.next();
            if (primaryVeType != null) {
                loggingPipeline.addVisualElementContainer(new VisualElementWrapper(primaryVeType));
            }
        }

        // Secondary items are not null-checked here. The list constructor already rejects nulls,
        // and the varargs constructor leaves this list empty.
        Iterator secondaryIterator = ((ImmutableList) this.secondaryItems).listIterator(0);
        while (secondaryIterator.hasNext()) {
            VeType secondaryVeType = (VeType) secondaryIterator.next();
            loggingPipeline.createSink(new VisualElementWrapper(secondaryVeType));
        }
    }

    /**
     * No null check is done here. Arrays.asList is backed by the array, so later writes to the
     * array show up in primaryItems.
     */
    public VeTypeGroup(VeType... veTypes) {
        this.primaryItems = Arrays.asList(veTypes);
        this.secondaryItems = RegularItemList.EMPTY;
    }
}
