/*
 * Turns a form submission command into a caption command that carries the user's choices, and
 * routes it onward. execute reads the form extension and takes one of two paths. When the form's
 * 0x2 bit is clear, values come from the caller's params map; when it is set, they are gathered
 * from selectable entities cached under the form's label. Both paths end in submitForm, which
 * copies the form's caption options, appends the chosen and all-seen tokens, and routes a newly
 * built command. submitForm reads the token and params that execute saved on the instance, so
 * execute must set them first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class MusicBrowseFormBinderCommandResolver extends CommandHandler3 {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/MusicBrowseFormBinderCommandResolver");
    /**
     * Tracking params of the command being executed. A null value means the rebuilt command gets
     * no tracking params.
     */
    private ByteString clientToken;
    /**
     * Params map of the current execute call, forwarded unchanged when the rebuilt command is
     * routed.
     */
    private Map formParams;
    private final CommandRouter router;
    private final EntityStoreHelper resultCache;

    public MusicBrowseFormBinderCommandResolver(CommandRouter router, EntityStoreHelper resultCache) {
        this.router = router;
        this.resultCache = resultCache;
    }

    /**
     * Fills selected with the opaque tokens of selected views, and all with the token of every
     * view found. Ids with no cached SelectableView are skipped. For keys [a, b] where only a is
     * selected, selected gains a's token and all gains both tokens, in key order.
     */
    private final void collectFormValues(List<String> keys, List selected, List all) {
        for (final String id : keys) {
            SelectableView view = (SelectableView) resultCache.getEntityOfType(id, SelectableView.class);
            if (view != null) {
                boolean selectedState = view.getSelected();
                String opaqueToken = view.getOpaqueToken();
                if (selectedState) {
                    selected.add(opaqueToken);
                }
                all.add(opaqueToken);
            }
        }
    }

    private final void submitForm(FormCommand formCommand, List selections, List values) {
        // A missing options message falls back to the CaptionText default instance, so toBuilder
        // has a message to copy.
        GeneratedMessageLite c = formCommand.options;
        if (c == null) {
            c = CaptionText.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.Builder captionBuilder = (GeneratedMessageLite.Builder) c.toBuilder();
        GeneratedMessageLite options = ((CaptionText) BuilderAccess.instance(captionBuilder)).options;
        if (options == null) {
            options = CaptionOptions.DEFAULT_INSTANCE;
        }

        GeneratedMessageLite.Builder optionsBuilder = (GeneratedMessageLite.Builder) options.toBuilder();
        // copyOnWrite comes before each direct write to the builder's instance, so the message the
        // builder was created from is not altered.
        BuilderAccess.copyOnWrite(optionsBuilder);
        CaptionOptions selectedTarget = (CaptionOptions) BuilderAccess.instance(optionsBuilder);
        selectedTarget.ensureSelectedMutable();
        // Selections are appended to any entries already in the selected list, not swapped for
        // them; impressions below are handled the same way.
        MessageAccess.addAll(selections, selectedTarget.selected);

        BuilderAccess.copyOnWrite(optionsBuilder);
        CaptionOptions impressionsTarget = (CaptionOptions) BuilderAccess.instance(optionsBuilder);
        impressionsTarget.ensureImpressionsMutable();
        MessageAccess.addAll(values, impressionsTarget.impressions);

        BuilderAccess.copyOnWrite(captionBuilder);
        CaptionText c1 = (CaptionText) BuilderAccess.instance(captionBuilder);
        CaptionOptions builtOptions = (CaptionOptions) optionsBuilder.build();
        builtOptions.getClass();
        c1.options = builtOptions;
        // Bit 0x40 marks the options field as present on the caption.
        c1.bitField |= 0x40;

        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        commandBuilder.setExtension(CaptionProto.captionExtension, (CaptionText) captionBuilder.build());

        // Tracking params are copied, and their presence bit set, only when execute saw a non-null
        // token.
        if (clientToken != null) {
            BuilderAccess.copyOnWrite(commandBuilder);
            ((CommandProto) BuilderAccess.instance(commandBuilder)).trackingParams = this.clientToken;
            ((CommandProto) BuilderAccess.instance(commandBuilder)).bitField |= 0x1;
        }
        CommandProto command = (CommandProto) commandBuilder.build();

        router.route(command, formParams);
    }

    @Override
    public final void execute(CommandProto command, Map params) {
        GeneratedMessageLite.GeneratedExtension handle;
        Object extData;
        Object value;
        final FormCommand formCommand;
        handle = ExtensionAccess.checkIsLite(FormExtensions.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        extData = ExtensionAccess.getField(command, handle);
        if (extData == null) {
            value = handle.getDefaultValue();
        } else {
            value = ExtensionAccess.fromFieldSetType(handle, extData);
        }
        formCommand = (FormCommand) value;
        // Stored on the instance for submitForm. A later execute overwrites both.
        this.clientToken = command.trackingParams;
        this.formParams = params;

        // Bit 0x2 chooses where the values come from: clear means the params map, set means the
        // entity cache.
        if ((formCommand.bitField & 0x2) == 0) {
            // A null params map only logs a warning and submits nothing.
            if (params != null) {
                List list = new ArrayList();
                List list2 = new ArrayList();
                // Either key may be missing or hold a non-list. In that case its list stays empty
                // and the form is still submitted.
                if (params.containsKey("selection_values")) {
                    Object obj = params.get("selection_values");
                    if (obj instanceof List) {
                        List originalList = (List) obj;
                        list.addAll(Preconditions.transformList(originalList, new SwitchingFunction(10)));
                    }
                }
                if (params.containsKey("impression_values")) {
                    Object obj2 = params.get("impression_values");
                    if (obj2 instanceof List) {
                        List originalList = (List) obj2;
                        list2.addAll(Preconditions.transformList(originalList, new SwitchingFunction(11)));
                    }
                }
                submitForm(formCommand, list, list2);
                return;
            }
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning().with(LogTags.TAG, "MusicBrowseFormBinder")).withInjectedLogSite("com/google/android/apps/youtube/music/command/MusicBrowseFormBinderCommandResolver", "resolve", 156, "MusicBrowseFormBinderCommandResolver.java")).log("Form submitted but no form data available");
            return;
        }
        List list = new ArrayList();
        List list2 = new ArrayList();
        String label = formCommand.label;

        // If no form entity is cached under the label, execute returns without submitting or
        // logging.
        MusicFormEntityModel entity = (MusicFormEntityModel) resultCache.getEntityOfType(label, MusicFormEntityModel.class);

        if (entity != null) {
            List keys = entity.getReferencedKeys();
            collectFormValues(keys, list, list2);
            // Each secondary key may name a grouped boolean choice. Its choices are collected into
            // the same two lists, after the referenced keys.
            for (final String secondaryKey : (List<String>) entity.getSecondaryKeys()) {
                MusicFormGroupedBooleanChoiceEntityModel entity2 = (MusicFormGroupedBooleanChoiceEntityModel) resultCache.getEntityOfType(secondaryKey, MusicFormGroupedBooleanChoiceEntityModel.class);
                if (entity2 != null) {
                    collectFormValues(entity2.getChoices(), list, list2);
                }
            }
            submitForm(formCommand, list, list2);
        }
    }
}
