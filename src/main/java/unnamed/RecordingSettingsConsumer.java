/*
 * Turns a response into a playback-speed settings request, sends it through a service client and
 * writes the returned command into the builder supplied at construction. The speed config comes
 * from the response when its flag bit is set; otherwise a six-step default is built in place.
 * height, depth and quality become minSpeed, maxSpeed and defaultSpeed after dividing by 100, and
 * strings from the holder's Context fill the title, subtitle and four labels. Each step becomes a
 * wrapped step message, and a toggle is added only when the config is enabled. Every field write
 * follows copyOnWrite on the owning builder and sets that field's presence bit.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.common.base.Supplier;

import android.content.Context;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;


import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class RecordingSettingsConsumer implements Consumer {
    /**
     * Supplies both the service client, through its context field read as a Supplier, and the
     * Android Context, its host field, used for strings.
     */
    public final SignInAwareController holder;
    /**
     * Builder owned by the caller; accept writes the command into its instance in place and never
     * builds it.
     */
    public final GeneratedMessageLite.Builder requestBuilder;

    public RecordingSettingsConsumer(SignInAwareController controller, GeneratedMessageLite.Builder builder) {
        this.holder = controller;
        this.requestBuilder = builder;
    }

    @Override
    public final void accept(Object object) {
        // Any other argument type throws ClassCastException.
        ResponseMessage responseMessage = (ResponseMessage) object;
        PlaybackConfig2 config = responseMessage.config;
        PlaybackSpeedConfig speedConfig;
        // Use the speed config from the response when its presence bit is set
        if (((config == null ? PlaybackConfig2.DEFAULT_INSTANCE : config).c & 0x40000000) != 0) {
            PlaybackConfig2 config2 = responseMessage.config;
            // A null config or a null speed config falls back to the default instance, so
            // speedConfig is never null past this branch.
            speedConfig = (config2 == null ? PlaybackConfig2.DEFAULT_INSTANCE : config2).speedConfig;
            if (speedConfig == null) {
                speedConfig = PlaybackSpeedConfig.DEFAULT_INSTANCE;
            }
        } else {
            // Fallback speed options from 0.8x to 2x
            GeneratedMessageLite.Builder configBuilder = PlaybackSpeedConfig.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite is called before every fetch of a builder's instance and the field
            // writes that follow. The same pattern repeats for every message built in this method.
            BuilderAccess.copyOnWrite(configBuilder);
            PlaybackSpeedConfig defaults = (PlaybackSpeedConfig) BuilderAccess.instance(configBuilder);
            // Each field sets its own presence bit in bitField0: 1 for height, 2 for depth and 4
            // for quality.
            defaults.bitField0 |= 1;
            defaults.height = 50;
            BuilderAccess.copyOnWrite(configBuilder);
            defaults = (PlaybackSpeedConfig) BuilderAccess.instance(configBuilder);
            defaults.bitField0 |= 2;
            defaults.depth = 200;
            BuilderAccess.copyOnWrite(configBuilder);
            defaults = (PlaybackSpeedConfig) BuilderAccess.instance(configBuilder);
            defaults.bitField0 |= 4;
            defaults.quality = 5;
            // One default SpeedStep is the template for all six steps; each step sets percent (bit
            // 2) and label (bit 1).
            GeneratedMessageLite stepDefault = SpeedStep.DEFAULT_INSTANCE;
            // Every step starts from a new builder made from the template, so no field carries
            // over from the previous step.
            GeneratedMessageLite.Builder stepBuilder = stepDefault.newBuilderForType();
            BuilderAccess.copyOnWrite(stepBuilder);
            SpeedStep step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 2;
            step.percent = 80;
            BuilderAccess.copyOnWrite(stepBuilder);
            step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 1;
            step.label = "0.8";
            BuilderAccess.copyOnWrite(configBuilder);
            defaults = (PlaybackSpeedConfig) BuilderAccess.instance(configBuilder);
            // The entries list may be unmodifiable, so a mutable copy replaces it before adding;
            // the check is repeated before every add.
            if (!defaults.entries.isModifiable()) {
                defaults.entries = MessageAccess.mutableCopy(defaults.entries);
            }
            // The six entries are added in order: percent 80 with label "0.8", then 100, 120, 150,
            // 180 and 200. Dividing each percent by 100 later gives 0.8 through 2.0.
            defaults.entries.add((SpeedStep) stepBuilder.build());
            stepBuilder = stepDefault.newBuilderForType();
            BuilderAccess.copyOnWrite(stepBuilder);
            step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 2;
            step.percent = 100;
            BuilderAccess.copyOnWrite(stepBuilder);
            step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 1;
            step.label = "1";
            BuilderAccess.copyOnWrite(configBuilder);
            defaults = (PlaybackSpeedConfig) BuilderAccess.instance(configBuilder);
            if (!defaults.entries.isModifiable()) {
                defaults.entries = MessageAccess.mutableCopy(defaults.entries);
            }
            defaults.entries.add((SpeedStep) stepBuilder.build());
            stepBuilder = stepDefault.newBuilderForType();
            BuilderAccess.copyOnWrite(stepBuilder);
            step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 2;
            step.percent = 120;
            BuilderAccess.copyOnWrite(stepBuilder);
            step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 1;
            step.label = "1.2";
            BuilderAccess.copyOnWrite(configBuilder);
            defaults = (PlaybackSpeedConfig) BuilderAccess.instance(configBuilder);
            if (!defaults.entries.isModifiable()) {
                defaults.entries = MessageAccess.mutableCopy(defaults.entries);
            }
            defaults.entries.add((SpeedStep) stepBuilder.build());
            stepBuilder = stepDefault.newBuilderForType();
            BuilderAccess.copyOnWrite(stepBuilder);
            step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 2;
            step.percent = 150;
            BuilderAccess.copyOnWrite(stepBuilder);
            step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 1;
            step.label = "1.5";
            BuilderAccess.copyOnWrite(configBuilder);
            defaults = (PlaybackSpeedConfig) BuilderAccess.instance(configBuilder);
            if (!defaults.entries.isModifiable()) {
                defaults.entries = MessageAccess.mutableCopy(defaults.entries);
            }
            defaults.entries.add((SpeedStep) stepBuilder.build());
            stepBuilder = stepDefault.newBuilderForType();
            BuilderAccess.copyOnWrite(stepBuilder);
            step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 2;
            step.percent = 180;
            BuilderAccess.copyOnWrite(stepBuilder);
            step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 1;
            step.label = "1.8";
            BuilderAccess.copyOnWrite(configBuilder);
            defaults = (PlaybackSpeedConfig) BuilderAccess.instance(configBuilder);
            if (!defaults.entries.isModifiable()) {
                defaults.entries = MessageAccess.mutableCopy(defaults.entries);
            }
            defaults.entries.add((SpeedStep) stepBuilder.build());
            stepBuilder = stepDefault.newBuilderForType();
            BuilderAccess.copyOnWrite(stepBuilder);
            step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 2;
            step.percent = 200;
            BuilderAccess.copyOnWrite(stepBuilder);
            step = (SpeedStep) BuilderAccess.instance(stepBuilder);
            step.bitField0 |= 1;
            step.label = "2";
            BuilderAccess.copyOnWrite(configBuilder);
            defaults = (PlaybackSpeedConfig) BuilderAccess.instance(configBuilder);
            if (!defaults.entries.isModifiable()) {
                defaults.entries = MessageAccess.mutableCopy(defaults.entries);
            }
            defaults.entries.add((SpeedStep) stepBuilder.build());
            // The fallback therefore holds height 50, depth 200, quality 5 and the six steps.
            speedConfig = (PlaybackSpeedConfig) configBuilder.build();
        }
        SignInAwareController holder = this.holder;
        // holder.context must hold a Supplier whose value is a ServiceClient, or the casts throw
        // ClassCastException.
        BaseClient serviceClient = (ServiceClient) ((Supplier) holder.context).get();
        GeneratedMessageLite.Builder messageBuilder2 = RequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        float f = speedConfig.height;
        BuilderAccess.copyOnWrite(messageBuilder2);
        RequestMessage requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder2);
        // Presence bits in b used here: 4 minSpeed, 8 maxSpeed, 512 defaultSpeed, 1024 title and
        // 2048 subtitle. 0x10 to 0x80 cover label1 to label4, and 4096 covers the toggle.
        requestMessage.b |= 4;
        // Stored percents become fractions: with the fallback, height 50 gives minSpeed 0.5 and
        // depth 200 gives maxSpeed 2.0.
        requestMessage.minSpeed = f / 100.0f;
        f = speedConfig.depth;
        BuilderAccess.copyOnWrite(messageBuilder2);
        // The instance is fetched again after each copyOnWrite because that call may replace it
        // with a new copy, and writing through an older reference could miss the builder.
        requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder2);
        requestMessage.b |= 8;
        requestMessage.maxSpeed = f / 100.0f;
        f = speedConfig.quality;
        BuilderAccess.copyOnWrite(messageBuilder2);
        requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder2);
        requestMessage.b |= 512;
        requestMessage.defaultSpeed = f / 100.0f;
        GeneratedMessageLite textDefault = LocalizedText.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder textBuilder = textDefault.newBuilderForType();
        // holder.host is cast to Context so the request's strings can be read from resources.
        Context context = (Context) holder.host;
        String string = context.getString(2132018802);
        BuilderAccess.copyOnWrite(textBuilder);
        LocalizedText localizedText = (LocalizedText) BuilderAccess.instance(textBuilder);
        // Each getClass() call works as a null check: a null string or message throws
        // NullPointerException before it is stored.
        string.getClass();
        localizedText.bitField0 |= 1;
        localizedText.text = string;
        // Title and subtitle are LocalizedText messages, each built from its own builder, while
        // label1 to label4 are stored as plain strings.
        localizedText = (LocalizedText) textBuilder.build();
        BuilderAccess.copyOnWrite(messageBuilder2);
        requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder2);
        localizedText.getClass();
        requestMessage.title = localizedText;
        requestMessage.b |= 1024;
        textBuilder = textDefault.newBuilderForType();
        string = context.getString(2132019314);
        BuilderAccess.copyOnWrite(textBuilder);
        localizedText = (LocalizedText) BuilderAccess.instance(textBuilder);
        string.getClass();
        localizedText.bitField0 |= 1;
        localizedText.text = string;
        localizedText = (LocalizedText) textBuilder.build();
        BuilderAccess.copyOnWrite(messageBuilder2);
        requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder2);
        localizedText.getClass();
        requestMessage.subtitle = localizedText;
        requestMessage.b |= 2048;
        string = context.getString(2132017261);
        BuilderAccess.copyOnWrite(messageBuilder2);
        requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder2);
        string.getClass();
        requestMessage.b |= 0x10;
        requestMessage.label1 = string;
        string = context.getString(2132017262);
        BuilderAccess.copyOnWrite(messageBuilder2);
        requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder2);
        string.getClass();
        requestMessage.b |= 0x20;
        requestMessage.label2 = string;
        string = context.getString(2132017226);
        BuilderAccess.copyOnWrite(messageBuilder2);
        requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder2);
        string.getClass();
        requestMessage.b |= 0x40;
        requestMessage.label3 = string;
        string = context.getString(2132017227);
        BuilderAccess.copyOnWrite(messageBuilder2);
        requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder2);
        string.getClass();
        requestMessage.b |= 0x80;
        requestMessage.label4 = string;
        // Steps are appended in the config's entry order, and an empty entries list leaves steps
        // empty.
        for (SpeedStep speedStep : (Iterable<SpeedStep>) speedConfig.entries) {
            // For example, percent 150 becomes 1.5f.
            float speedFraction = speedStep.percent / 100.0f;
            String label = speedStep.label;
            GeneratedMessageLite.Builder stepBuilder = StepMessage.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder labelBuilder = textDefault.newBuilderForType();
            BuilderAccess.copyOnWrite(labelBuilder);
            LocalizedText labelText = (LocalizedText) BuilderAccess.instance(labelBuilder);
            label.getClass();
            labelText.bitField0 |= 1;
            labelText.text = label;
            LocalizedText localizedText2 = (LocalizedText) labelBuilder.build();
            BuilderAccess.copyOnWrite(stepBuilder);
            StepMessage stepMessage = (StepMessage) BuilderAccess.instance(stepBuilder);
            localizedText2.getClass();
            // The label is stored twice per step: here as LocalizedText, and later as a plain
            // string in the extension payload.
            stepMessage.label = localizedText2;
            stepMessage.bitField0 |= 1;
            GeneratedMessageLite.Builder valueBuilder = OneofValueProto.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(valueBuilder);
            OneofValueProto valueProto = (OneofValueProto) BuilderAccess.instance(valueBuilder);
            // The oneof case number and the value field c are written together, so the fraction is
            // stored under case 6.
            valueProto.valueCase_ = 6;
            valueProto.c = speedFraction;
            OneofValueProto oneofValueProto = (OneofValueProto) valueBuilder.build();
            BuilderAccess.copyOnWrite(stepBuilder);
            stepMessage = (StepMessage) BuilderAccess.instance(stepBuilder);
            oneofValueProto.getClass();
            stepMessage.speed = oneofValueProto;
            stepMessage.bitField0 |= 2;
            // The ExtensionMessage carries an ExtensionPayload holding the label, and bit 0x20
            // then marks it present on the step.
            GeneratedMessageLite.ExtendableBuilder extensionBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtensionMessage.defaultInstance.newBuilderForType();
            GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionPayload.EXTENSION;
            GeneratedMessageLite.Builder payloadBuilder = ExtensionPayload.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(payloadBuilder);
            ExtensionPayload extensionPayload = (ExtensionPayload) BuilderAccess.instance(payloadBuilder);
            label.getClass();
            extensionPayload.c |= 1;
            extensionPayload.label = label;
            extensionBuilder.setExtension(payloadExtension, (ExtensionPayload) payloadBuilder.build());
            BuilderAccess.copyOnWrite(stepBuilder);
            stepMessage = (StepMessage) BuilderAccess.instance(stepBuilder);
            ExtensionMessage extensionMessage = (ExtensionMessage) extensionBuilder.build();
            extensionMessage.getClass();
            stepMessage.extension = extensionMessage;
            stepMessage.bitField0 |= 0x20;
            StepMessage builtStep = (StepMessage) stepBuilder.build();
            // Each step is nested as an extension of its own WrapperMessage, so the steps list
            // holds wrappers rather than StepMessage values.
            GeneratedMessageLite.ExtendableBuilder wrapperBuilder = (GeneratedMessageLite.ExtendableBuilder) WrapperMessage.DEFAULT_INSTANCE.newBuilderForType();
            wrapperBuilder.setExtension(StepMessage.EXTENSION, builtStep);
            WrapperMessage wrapperMessage = (WrapperMessage) wrapperBuilder.build();
            BuilderAccess.copyOnWrite(messageBuilder2);
            requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder2);
            wrapperMessage.getClass();
            Internal.ProtobufList steps = requestMessage.steps;
            // steps may be unmodifiable, so it is copied before each add.
            if (!steps.isModifiable()) {
                requestMessage.steps = MessageAccess.mutableCopy(steps);
            }
            requestMessage.steps.add(wrapperMessage);
        }
        // The toggle is built only when enabled. Its on and off labels are LocalizedText, its on
        // and off descriptions are plain strings, and it is wrapped the same way as the steps.
        if (speedConfig.enabled) {
            GeneratedMessageLite.Builder toggleBuilder = ToggleMessage.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder onLabelBuilder = textDefault.newBuilderForType();
            string = context.getString(2132019877);
            BuilderAccess.copyOnWrite(onLabelBuilder);
            localizedText = (LocalizedText) BuilderAccess.instance(onLabelBuilder);
            string.getClass();
            localizedText.bitField0 |= 1;
            localizedText.text = string;
            BuilderAccess.copyOnWrite(toggleBuilder);
            ToggleMessage toggleMessage = (ToggleMessage) BuilderAccess.instance(toggleBuilder);
            localizedText = (LocalizedText) onLabelBuilder.build();
            localizedText.getClass();
            toggleMessage.onLabel = localizedText;
            // Toggle presence bits: 1 onLabel, 2 offLabel, 4 onDescription and 8 offDescription.
            toggleMessage.bitField0 |= 1;
            GeneratedMessageLite.Builder offLabelBuilder = textDefault.newBuilderForType();
            string = context.getString(2132019876);
            BuilderAccess.copyOnWrite(offLabelBuilder);
            localizedText = (LocalizedText) BuilderAccess.instance(offLabelBuilder);
            string.getClass();
            localizedText.bitField0 |= 1;
            localizedText.text = string;
            BuilderAccess.copyOnWrite(toggleBuilder);
            toggleMessage = (ToggleMessage) BuilderAccess.instance(toggleBuilder);
            localizedText = (LocalizedText) offLabelBuilder.build();
            localizedText.getClass();
            toggleMessage.offLabel = localizedText;
            toggleMessage.bitField0 |= 2;
            string = context.getString(2132017370);
            BuilderAccess.copyOnWrite(toggleBuilder);
            toggleMessage = (ToggleMessage) BuilderAccess.instance(toggleBuilder);
            string.getClass();
            toggleMessage.bitField0 |= 4;
            toggleMessage.onDescription = string;
            string = context.getString(2132017369);
            BuilderAccess.copyOnWrite(toggleBuilder);
            toggleMessage = (ToggleMessage) BuilderAccess.instance(toggleBuilder);
            string.getClass();
            toggleMessage.bitField0 |= 8;
            toggleMessage.offDescription = string;
            ToggleMessage builtToggle = (ToggleMessage) toggleBuilder.build();
            GeneratedMessageLite.ExtendableBuilder wrapperBuilder = (GeneratedMessageLite.ExtendableBuilder) WrapperMessage.DEFAULT_INSTANCE.newBuilderForType();
            wrapperBuilder.setExtension(ToggleMessage.EXTENSION, builtToggle);
            WrapperMessage wrapperMessage = (WrapperMessage) wrapperBuilder.build();
            BuilderAccess.copyOnWrite(messageBuilder2);
            requestMessage = (RequestMessage) BuilderAccess.instance(messageBuilder2);
            wrapperMessage.getClass();
            requestMessage.toggle = wrapperMessage;
            requestMessage.b |= 4096;
        }
        // The request is built once, after every field, step and optional toggle is in place.
        RequestMessage requestMessage2 = (RequestMessage) messageBuilder2.build();
        InstanceProxy proxy = serviceClient.d();
        if (proxy instanceof UnimplementedProxyB) {
            ProxyModel proxyModel = ((UnimplementedProxyB) proxy).messageModel;
        }
        GeneratedMessageLite.Builder requestBuilder = this.requestBuilder;
        CommandProto defaultCommand = CommandProto.DEFAULT_INSTANCE;
        // The request is sent with CommandProto's parser and the reply is cast to CommandProto; a
        // null reply throws at the getClass() check below.
        CommandProto command = (CommandProto) serviceClient.f(-599461955, requestMessage2, CommandProto.DEFAULT_INSTANCE.getParserForType());
        BuilderAccess.copyOnWrite(requestBuilder);
        // The command goes into the caller's builder instance, with bit 0x8000000 of bitField1
        // marking sender as present; nothing else in the container changes.
        ContainerMessage containerMessage = (ContainerMessage) BuilderAccess.instance(requestBuilder);
        ContainerMessage defaultContainer = ContainerMessage.defaultInstance;
        command.getClass();
        containerMessage.sender = command;
        containerMessage.bitField1 |= 0x8000000;
    }

    /**
     * Delegates to Consumer's default andThen, which runs this consumer first and then the given
     * one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
