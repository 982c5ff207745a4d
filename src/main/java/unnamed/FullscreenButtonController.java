/*
 * Builds the fullscreen toggle button for the player controls, offered only when an experiment
 * flag is on and the shared helper reports a tablet. The constructor stores its collaborators and
 * defers three strings to lazily computed values. getButtonSpec reads the dock state on each call
 * to pick the enter or exit icon and the matching accessibility label. It then assembles nested
 * protobuf messages (icon, options with accessibility text, command) into one spec. Nothing is
 * cached between calls, so a new spec is built every time the button is requested.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class FullscreenButtonController implements ControlButtonProvider {
    public final FragmentActivity context;
    private final ValueHolder7 fragmentManager;
    private final ExperimentFlags flags;
    private final SharedHelper fullscreenState;
    private final Lazy titleSupplier;
    private final Lazy labelSupplier;
    private final Lazy contentDescriptionSupplier;

    public FullscreenButtonController(FragmentActivity activity, ValueHolder7 valueHolder7, ExperimentFlags featureFlagAccessor, SharedHelper sharedHelper) {
        // getClass() on the activity throws NullPointerException for a null activity before any
        // field is assigned.
        activity.getClass();
        this.context = activity;
        this.fragmentManager = valueHolder7;
        this.flags = featureFlagAccessor;
        this.fullscreenState = sharedHelper;
        // The three suppliers differ only by the case id given to SwitchingSupplier. LazyKt.lazy
        // runs each one on its first getValue and reuses the result afterwards.
        this.titleSupplier = LazyKt.lazy(new SwitchingSupplier(this, 12));
        this.labelSupplier = LazyKt.lazy(new SwitchingSupplier(this, 13));
        this.contentDescriptionSupplier = LazyKt.lazy(new SwitchingSupplier(this, 14));
    }

    @Override
    public final TaggedValue4 getButtonSpec() {
        TaggedValue4 buttonSpec;
        // Both checks must pass; with the flag missing its default of false applies, and null is
        // returned so the button is hidden.
        if (this.flags.getBooleanFlagSafe(91, 45762151L, false) && this.fullscreenState.isTablet()) {
            // The FULLSCREEN dock state selects the exit icon and titleSupplier's label; every
            // other state selects the enter icon and labelSupplier's label.
            boolean isFullscreen = this.fragmentManager.getDismissState() == PlayerDockState.FULLSCREEN;
            IconType iconType = isFullscreen ? IconType.PLAYER_FULL_EXIT_ALT : IconType.PLAYER_FULL_ENTER_ALT;
            GeneratedMessageLite.Builder buttonBuilder = IconButton.DEFAULT_INSTANCE.newBuilderForType();
            // The content-description string becomes the button's title, separate from the
            // accessibility label set below.
            FormattedText contentDescription = TextFormatter.format((String) this.contentDescriptionSupplier.getValue());
            ButtonSpecDsl.setTitle(contentDescription, buttonBuilder);
            GeneratedMessageLite.ExtendableBuilder iconBuilder = (GeneratedMessageLite.ExtendableBuilder) IconMessage.DEFAULT_INSTANCE.newBuilderForType();
            IconDsl.setIconType(iconType, iconBuilder);
            ButtonSpecDsl.setIcon(IconDsl.build(iconBuilder), buttonBuilder);
            // Accessibility label differs between entering and leaving fullscreen
            GeneratedMessageLite.Builder optionsBuilder = TaggedValue3.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder accessibilityBuilder = AccessibilityText.DEFAULT_INSTANCE.newBuilderForType();
            AccessibilityDsl.setLabel(isFullscreen ? (String) this.titleSupplier.getValue() : (String) this.labelSupplier.getValue(), accessibilityBuilder);
            AccessibilityText accessibility = AccessibilityDsl.build(accessibilityBuilder);
            // copyOnWrite must come before instance() so the writes land on the builder's own
            // message; the bit set on bitField marks accessibility as present.
            BuilderAccess.copyOnWrite(optionsBuilder);
            TaggedValue3 options = (TaggedValue3) BuilderAccess.instance(optionsBuilder);
            options.accessibility = accessibility;
            options.bitField |= 1;
            TaggedValue3 builtOptions = (TaggedValue3) optionsBuilder.build();
            BuilderAccess.copyOnWrite(buttonBuilder);
            IconButton button = (IconButton) BuilderAccess.instance(buttonBuilder);
            button.options = builtOptions;
            // Bit 0x100 marks the options field as present on the button.
            button.bitField |= 0x100;
            GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
            // The command carries a fixed extension and value, identical on every call.
            GeneratedMessageLite.GeneratedExtension extension = ExtensionHolder.extension;
            ExtensionValue value = ExtensionValue.value;
            commandBuilder.setExtension(extension, value);
            ButtonSpecDsl.setCommand(CommandDsl.build(commandBuilder), buttonBuilder);
            IconButton iconButton = ButtonSpecDsl.buildButton(buttonBuilder);
            // The finished icon button is wrapped in a TaggedValue4, the type the provider
            // contract returns.
            GeneratedMessageLite.Builder specBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
            ButtonSpecDsl.setButton(iconButton, specBuilder);
            buttonSpec = ButtonSpecDsl.buildSpec(specBuilder);
        } else {
            buttonSpec = null;
        }
        return buttonSpec;
    }
}
