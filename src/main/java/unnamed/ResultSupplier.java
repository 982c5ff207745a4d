/*
 * Implements a Supplier whose get() runs one of twenty cases, chosen by an integer id fixed at
 * construction, against a single source object also fixed at construction; any other id falls
 * through to a Boolean check. Most cases cast the source to a case-specific type and read one
 * value from it, such as a storage mode, a locale, a preferences string, a weakly held listener or
 * a nested provider's result, while five cases return the source unchanged. Six cases build a
 * nested protobuf menu-entry message from a localized string, an icon type and a command
 * extension, then wrap it in a TaggedValue4. Nothing is cached, so every get() call recomputes its
 * result and the builder cases produce fresh messages each time.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.Reference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Supplier whose result is chosen by the case id given at construction.
 */
public final class ResultSupplier
implements Supplier {
    /**
     * Case id read by get() on every call; it must match the runtime type of the source, because a
     * mismatch surfaces only inside get() as a ClassCastException from that case's cast.
     */
    private final int ResultSupplier$switching_field;
    /**
     * Single input shared by all cases; its required type varies by id, for example a Context for
     * ids 1 and 17, SharedPreferences for 16, a Reference for 18 and MediaPlayerBridge for any id
     * outside 0 to 19.
     */
    public final Object ResultSupplier$source;

    /**
     * Takes the source first and the case id second, which is the reverse of the field order;
     * callers choose behaviour only through n.
     */
    public ResultSupplier(Object object, int n) {
        ResultSupplier$switching_field = n;
        ResultSupplier$source = object;
    }

    @Override
    public final Object get() {
        boolean bl = true;
        // Ids 0 to 19 each have a case and every case returns, so code after the switch runs only
        // for ids outside that range.
        switch (ResultSupplier$switching_field) {
            case 0: {
                // Ids 0, 2, 3, 4 and 5 all return the source object itself; the local n does not
                // feed into the result.
                int n = EventConstants.ID;
                return ResultSupplier$source;
            }
            case 19: {
                // Normalizes the stored mode so callers never receive UNDEFINED: an UNDEFINED read
                // becomes SHARED_PREFERENCES_ONLY, and every other mode, including
                // PROTOSTORE_ONLY, passes through unchanged.
                Object mode = ((StorageModeReader)ResultSupplier$source).readMode();
                if (mode == FlagState2.UNDEFINED) {
                    return FlagState2.SHARED_PREFERENCES_ONLY;
                }
                return mode;
            }
            case 17: {
                ModuleTag tag = ContainerDefaults.TAG;
                Object source = ResultSupplier$source;
                // The source must be a Context; a new GenericContainer is created on every call,
                // with a null byte array as its second argument.
                return new GenericContainer((Context)source, (byte[])null);
            }
            case 2: {
                int n = EventConstants.ID;
                return ResultSupplier$source;
            }
            case 3: {
                int n = EventConstants.ID;
                return ResultSupplier$source;
            }
            case 1: {
                // Delegates to ContextHelper with the source cast to Context, so the locale
                // reflects that context's state at the time of the call, not at construction.
                return ContextHelper.resolveLocale((Context)ResultSupplier$source);
            }
            case 4: {
                int n = EventConstants.ID;
                return ResultSupplier$source;
            }
            case 12: {
                // Builds a fresh menu item on each call: the title comes from a string resource of
                // the provider's activity, the enabled state is copied from provider.enabled at
                // call time, and the icon is a tinted drawable built against the same activity.
                ActivityMenuItemProvider provider = (ActivityMenuItemProvider)ResultSupplier$source;
                Activity activity = provider.activity;
                ActivityMenuItem menuItem = new ActivityMenuItem(activity, activity.getString(2132019033));
                menuItem.setEnabled(provider.enabled);
                IconDrawableBuilder iconBuilder = new IconDrawableBuilder(activity, 2131233567);
                iconBuilder.setTint(2131102265);
                menuItem.icon = iconBuilder.build();
                return menuItem;
            }
            case 16: {
                // Returns the stored flag configuration text; when the key is absent the result is
                // the literal "{}", so callers always receive a non-null string to parse.
                return ((SharedPreferences)ResultSupplier$source).getString("flag_configuration", "{}");
            }
            case 5: {
                int n = EventConstants.ID;
                return ResultSupplier$source;
            }
            case 18: {
                // Dereferences a java.lang.ref.Reference, so the result is null once the referent
                // has been cleared; callers must handle a null listener.
                return (CommandListener2)((Reference)ResultSupplier$source).get();
            }
            case 10: {
                // Cases 9, 10, 11, 13, 14 and 15 share one recipe: they build a SettingsRecord
                // with a formatted label (source), an icon (target) and a command (owner), then
                // wrap it in a TaggedValue4. Each field write calls copyOnWrite and then instance
                // so the write lands on the builder's own message copy, and each write sets its
                // presence bit in flags: 1 for source, 2 for target, 0x20 for owner.
                GeneratedMessageLite.Builder messageBuilder = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
                FormattedText text = TextFormatter.format(((HoverItem2)ResultSupplier$source).context.getString(2132017906));
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                // Calling getClass() on the formatted text throws NullPointerException if
                // TextFormatter returned null, before the field is assigned.
                text.getClass();
                settingsRecord.source = text;
                settingsRecord.flags |= 1;
                GeneratedMessageLite.Builder iconBuilder = (GeneratedMessageLite.Builder)Dimensions3.defaultInstance.newBuilderForType();
                IconType iconType = IconType.DISMISS_QUEUE;
                BuilderAccess.copyOnWrite(iconBuilder);
                Dimensions3 dimensions3 = (Dimensions3)BuilderAccess.instance(iconBuilder);
                // The icon type's number is stored in height and bit 1 of width is set in the same
                // step, matching the presence-bit pattern used for SettingsRecord.flags.
                dimensions3.height = iconType.number;
                dimensions3.width |= 1;
                // copyOnWrite is called again before this second write to the same builder; every
                // mutation in these cases follows that call rather than relying on an earlier one.
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord2 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                Dimensions3 dimensions32 = (Dimensions3)iconBuilder.build();
                dimensions32.getClass();
                settingsRecord2.target = dimensions32;
                settingsRecord2.flags |= 2;
                // The command is an extendable message whose only content is one extension set to
                // its default instance; which extension is used is the only thing that differs
                // between the six builder cases apart from the label and icon.
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                commandBuilder.setExtension(SpanExtensions.SPAN_EXTENSION, SpanDefaults.DEFAULT_INSTANCE);
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord3 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                CommandProto commandProto = (CommandProto)commandBuilder.build();
                commandProto.getClass();
                settingsRecord3.owner = commandProto;
                settingsRecord3.flags |= 0x20;
                // At this point flags holds 1 | 2 | 0x20, which is 0x23, because source, target
                // and owner were each set once.
                SettingsRecord record = (SettingsRecord)messageBuilder.build();
                // Wraps the finished record in a TaggedValue4 under a fixed kind constant that is
                // the same in all six builder cases, so only the inner record tells them apart.
                GeneratedMessageLite.Builder taggedBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(taggedBuilder);
                TaggedValue4 taggedValue4 = (TaggedValue4)BuilderAccess.instance(taggedBuilder);
                record.getClass();
                taggedValue4.value = record;
                taggedValue4.kind = 66441108;
                return (TaggedValue4)taggedBuilder.build();
            }
            case 11: {
                // Uses the same recipe as the other builder cases but sets the icon before the
                // label; the resulting flags are still 0x23, because each bit is ORed in
                // independently of order.
                GeneratedMessageLite.Builder messageBuilder = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder iconBuilder = (GeneratedMessageLite.Builder)Dimensions3.defaultInstance.newBuilderForType();
                IconType iconType = IconType.PLANNER_REVIEW;
                BuilderAccess.copyOnWrite(iconBuilder);
                Dimensions3 dimensions3 = (Dimensions3)BuilderAccess.instance(iconBuilder);
                dimensions3.height = iconType.number;
                dimensions3.width |= 1;
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                Dimensions3 dimensions32 = (Dimensions3)iconBuilder.build();
                dimensions32.getClass();
                settingsRecord.target = dimensions32;
                settingsRecord.flags |= 2;
                // Reads the label through the activity's Resources rather than through a Context
                // field, which is the only source-access difference from the sibling builder
                // cases.
                String string = ((NerdStatsButtonController)ResultSupplier$source).activity.getResources().getString(2132019494);
                FormattedText text = TextFormatter.format(string);
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord2 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                text.getClass();
                settingsRecord2.source = text;
                settingsRecord2.flags |= 1;
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                commandBuilder.setExtension(ExtensionHolder2.extension, ExtensionHolder2.DEFAULT_INSTANCE);
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord3 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                CommandProto commandProto = (CommandProto)commandBuilder.build();
                commandProto.getClass();
                settingsRecord3.owner = commandProto;
                settingsRecord3.flags |= 0x20;
                SettingsRecord record = (SettingsRecord)messageBuilder.build();
                GeneratedMessageLite.Builder taggedBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(taggedBuilder);
                TaggedValue4 taggedValue4 = (TaggedValue4)BuilderAccess.instance(taggedBuilder);
                record.getClass();
                taggedValue4.value = record;
                taggedValue4.kind = 66441108;
                return (TaggedValue4)taggedBuilder.build();
            }
            case 13: {
                // Reads the same activity string resource as the menu-item case for
                // ActivityMenuItemProvider, but emits it as a SettingsRecord with the FLAG icon
                // instead of an ActivityMenuItem.
                GeneratedMessageLite.Builder messageBuilder = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
                FormattedText text = TextFormatter.format(((ActivityMenuItemProvider)ResultSupplier$source).activity.getString(2132019033));
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                text.getClass();
                settingsRecord.source = text;
                settingsRecord.flags |= 1;
                GeneratedMessageLite.Builder iconBuilder = (GeneratedMessageLite.Builder)Dimensions3.defaultInstance.newBuilderForType();
                IconType iconType = IconType.FLAG;
                BuilderAccess.copyOnWrite(iconBuilder);
                Dimensions3 dimensions3 = (Dimensions3)BuilderAccess.instance(iconBuilder);
                dimensions3.height = iconType.number;
                dimensions3.width |= 1;
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord2 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                Dimensions3 dimensions32 = (Dimensions3)iconBuilder.build();
                dimensions32.getClass();
                settingsRecord2.target = dimensions32;
                settingsRecord2.flags |= 2;
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                commandBuilder.setExtension(PingRequest.extension, PingRequest.DEFAULT_INSTANCE);
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord3 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                CommandProto commandProto = (CommandProto)commandBuilder.build();
                commandProto.getClass();
                settingsRecord3.owner = commandProto;
                settingsRecord3.flags |= 0x20;
                SettingsRecord record = (SettingsRecord)messageBuilder.build();
                GeneratedMessageLite.Builder taggedBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(taggedBuilder);
                TaggedValue4 taggedValue4 = (TaggedValue4)BuilderAccess.instance(taggedBuilder);
                record.getClass();
                taggedValue4.value = record;
                taggedValue4.kind = 66441108;
                return (TaggedValue4)taggedBuilder.build();
            }
            case 6: {
                // Resolves lazily: mapA is cast to Provider4 and its get() runs on every call, so
                // the RequestService returned is whatever that provider yields at that moment.
                return (RequestService)((Provider4)((RequestHelper)ResultSupplier$source).mapA).get();
            }
            case 9: {
                GeneratedMessageLite.Builder messageBuilder = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
                // The label comes from the context held by a HoverItem, paired with the LANGUAGE
                // icon and the ExtensionHolder command extension.
                FormattedText text = TextFormatter.format(((HoverItem)ResultSupplier$source).context.getString(2132017526));
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                text.getClass();
                settingsRecord.source = text;
                settingsRecord.flags |= 1;
                GeneratedMessageLite.Builder iconBuilder = (GeneratedMessageLite.Builder)Dimensions3.defaultInstance.newBuilderForType();
                IconType iconType = IconType.LANGUAGE;
                BuilderAccess.copyOnWrite(iconBuilder);
                Dimensions3 dimensions3 = (Dimensions3)BuilderAccess.instance(iconBuilder);
                dimensions3.height = iconType.number;
                dimensions3.width |= 1;
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord2 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                Dimensions3 dimensions32 = (Dimensions3)iconBuilder.build();
                dimensions32.getClass();
                settingsRecord2.target = dimensions32;
                settingsRecord2.flags |= 2;
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                commandBuilder.setExtension(ExtensionHolder.extension, ExtensionHolder.defaultInstance);
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord3 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                CommandProto commandProto = (CommandProto)commandBuilder.build();
                commandProto.getClass();
                settingsRecord3.owner = commandProto;
                settingsRecord3.flags |= 0x20;
                SettingsRecord record = (SettingsRecord)messageBuilder.build();
                GeneratedMessageLite.Builder taggedBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(taggedBuilder);
                TaggedValue4 taggedValue4 = (TaggedValue4)BuilderAccess.instance(taggedBuilder);
                record.getClass();
                taggedValue4.value = record;
                taggedValue4.kind = 66441108;
                return (TaggedValue4)taggedBuilder.build();
            }
            case 7: {
                TopLevelBrowseFragment topLevelBrowseFragment = (TopLevelBrowseFragment)ResultSupplier$source;
                // Fetches the dependencies object at call time and asks it for a controller bound
                // to this fragment's controllerSource, so each get() can return a new controller.
                return ((SectionListDependencies)topLevelBrowseFragment.dependencies.get()).createController(topLevelBrowseFragment.controllerSource);
            }
            case 8: {
                // Returns the holder's params field as it stands when get() is called, not when
                // the supplier was constructed.
                return ((ParamsHolder)ResultSupplier$source).params;
            }
            case 15: {
                GeneratedMessageLite.Builder messageBuilder = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
                // The label comes from SettingsMenuItemProvider's context, paired with the
                // SETTINGS_MATERIAL icon and the SettingsExtension command extension.
                FormattedText text = TextFormatter.format(((SettingsMenuItemProvider)ResultSupplier$source).context.getString(2132019296));
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                text.getClass();
                settingsRecord.source = text;
                settingsRecord.flags |= 1;
                GeneratedMessageLite.Builder iconBuilder = (GeneratedMessageLite.Builder)Dimensions3.defaultInstance.newBuilderForType();
                IconType iconType = IconType.SETTINGS_MATERIAL;
                BuilderAccess.copyOnWrite(iconBuilder);
                Dimensions3 dimensions3 = (Dimensions3)BuilderAccess.instance(iconBuilder);
                dimensions3.height = iconType.number;
                dimensions3.width |= 1;
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord2 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                Dimensions3 dimensions32 = (Dimensions3)iconBuilder.build();
                dimensions32.getClass();
                settingsRecord2.target = dimensions32;
                settingsRecord2.flags |= 2;
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                commandBuilder.setExtension(SettingsExtension.extension, SettingsExtension.defaultInstance);
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord3 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                CommandProto commandProto = (CommandProto)commandBuilder.build();
                commandProto.getClass();
                settingsRecord3.owner = commandProto;
                settingsRecord3.flags |= 0x20;
                SettingsRecord record = (SettingsRecord)messageBuilder.build();
                GeneratedMessageLite.Builder taggedBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(taggedBuilder);
                TaggedValue4 taggedValue4 = (TaggedValue4)BuilderAccess.instance(taggedBuilder);
                record.getClass();
                taggedValue4.value = record;
                taggedValue4.kind = 66441108;
                return (TaggedValue4)taggedBuilder.build();
            }
            case 14: {
                GeneratedMessageLite.Builder messageBuilder = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
                // The label comes from LocaleAwareIconController's context, paired with the
                // CAPTIONS icon and a command carrying EmptyExtensionMessage.
                FormattedText text = TextFormatter.format(((LocaleAwareIconController)ResultSupplier$source).context.getString(2132019779));
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                text.getClass();
                settingsRecord.source = text;
                settingsRecord.flags |= 1;
                GeneratedMessageLite.Builder iconBuilder = (GeneratedMessageLite.Builder)Dimensions3.defaultInstance.newBuilderForType();
                IconType iconType = IconType.CAPTIONS;
                BuilderAccess.copyOnWrite(iconBuilder);
                Dimensions3 dimensions3 = (Dimensions3)BuilderAccess.instance(iconBuilder);
                dimensions3.height = iconType.number;
                dimensions3.width |= 1;
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord2 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                Dimensions3 dimensions32 = (Dimensions3)iconBuilder.build();
                dimensions32.getClass();
                settingsRecord2.target = dimensions32;
                settingsRecord2.flags |= 2;
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder)CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                commandBuilder.setExtension(EmptyExtensionMessage.extension, EmptyExtensionMessage.defaultInstance);
                BuilderAccess.copyOnWrite(messageBuilder);
                SettingsRecord settingsRecord3 = (SettingsRecord)BuilderAccess.instance(messageBuilder);
                CommandProto commandProto = (CommandProto)commandBuilder.build();
                commandProto.getClass();
                settingsRecord3.owner = commandProto;
                settingsRecord3.flags |= 0x20;
                SettingsRecord record = (SettingsRecord)messageBuilder.build();
                GeneratedMessageLite.Builder taggedBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(taggedBuilder);
                TaggedValue4 taggedValue4 = (TaggedValue4)BuilderAccess.instance(taggedBuilder);
                record.getClass();
                taggedValue4.value = record;
                taggedValue4.kind = 66441108;
                return (TaggedValue4)taggedBuilder.build();
            }
        }
        // Fallback for any id outside 0 to 19: returns boxed false when the bridge's settings
        // equal PROTOSTORE_ONLY and true for every other value, UNDEFINED included.
        MediaPlayerBridge mediaPlayerBridge = (MediaPlayerBridge)ResultSupplier$source;
        return mediaPlayerBridge.getSettings() == FlagState2.PROTOSTORE_ONLY ? false : bl;
    }
}
