/*
 * Maps an optional recipient list to an optional ActionRequest, adding a playback speed settings
 * command when a player response is present. If both inputs are empty the result is
 * Optional.empty(); otherwise a request is built from the ActionRequest default. Speed percentages
 * come from the response's speed config or from a built-in default set, and are turned into a
 * RequestMessage of float multipliers, localized labels and one step entry per speed. That message
 * goes through the blocks client to get a CommandProto, which is stored as the request's sender.
 * Every protobuf field write calls copyOnWrite first and then sets both the value and its presence
 * bit.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.Internal;
import com.google.common.base.Function;
import com.google.common.base.Supplier;

import android.content.Context;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class PlaybackContextMapper implements Function {
   /**
    * Passed to RecordingSettingsConsumer, whose holder supplies the blocks client and the Android
    * context used below.
    */
   public final SignInAwareController blocksSession;
   /**
    * An Optional of PlayerOverrides. When it is present, the request gains a speed settings
    * command.
    */
   public final Optional playerResponse;

   public PlaybackContextMapper(SignInAwareController blocksSession, Optional playerResponse) {
      this.blocksSession = blocksSession;
      this.playerResponse = playerResponse;
   }

   @Override
   public final Object apply(Object input) {
      // The input is an Optional of RecipientList. When it is present, its list is merged into the
      // request.
      Optional targetScreenId = (Optional)input;
      boolean empty = targetScreenId.isEmpty();
      Optional playerResponse = this.playerResponse;
      // When both inputs are empty there is nothing to send, so no builder work is done.
      if (empty && playerResponse.isEmpty()) {
         return Optional.empty();
      }

      SignInAwareController session = this.blocksSession;
      GeneratedMessageLite.Builder builder = ActionRequest.DEFAULT_INSTANCE.newBuilderForType();
      RecordingSettingsConsumer recordingConsumer = new RecordingSettingsConsumer(session, builder);
      if (true == playerResponse.isPresent()) {
         Object overridesObject = playerResponse.get();
         SignInAwareController holder = recordingConsumer.holder;
         GeneratedMessageLite.Builder requestBuilder = recordingConsumer.requestBuilder;
         PlayerOverrides overrides = (PlayerOverrides)overridesObject;
         PlaybackConfig2 config = overrides.playbackConfig;
         SpeedConfig speedConfig;
         // The response's own speed config is used only when bit 0x40000000 of the playback
         // config's c field is set. A missing playback config is read as the default instance, and
         // an unset bit falls through to the default set built below.
         if (((config == null ? PlaybackConfig2.DEFAULT_INSTANCE : config).c & 0x40000000) != 0) {
            PlaybackConfig2 config1 = overrides.playbackConfig;
            speedConfig = (config1 == null ? PlaybackConfig2.DEFAULT_INSTANCE : config1).speedConfig;
            // A set flag with no speed config still yields SpeedConfig.DEFAULT_INSTANCE, so
            // speedConfig is never null after this branch.
            if (speedConfig == null) {
               speedConfig = SpeedConfig.DEFAULT_INSTANCE;
            }
         } else {
            // Fallback speed range 50%-200% with preset steps from 0.8x to 2x.
            Object preferredSpeeds = SpeedConfig.DEFAULT_INSTANCE.newBuilderForType();
            // Every mutation calls copyOnWrite first, so the builder's working instance is not
            // shared with a message already returned by build().
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)preferredSpeeds));
            SpeedConfig step = (SpeedConfig)BuilderAccess.instance(((GeneratedMessageLite.Builder)preferredSpeeds));
            // width is the presence mask: bit 1 marks height, bit 2 depth and bit 4 quality. These
            // are read further down as the minimum, maximum and default speed percentages and
            // divided by 100, so 50 becomes 0.5.
            step.width |= 1;
            step.height = 50;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)preferredSpeeds));
            step = (SpeedConfig)BuilderAccess.instance(((GeneratedMessageLite.Builder)preferredSpeeds));
            step.width |= 2;
            step.depth = 200;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)preferredSpeeds));
            step = (SpeedConfig)BuilderAccess.instance(((GeneratedMessageLite.Builder)preferredSpeeds));
            step.width |= 4;
            step.quality = 5;
            // Each step gets a percent value under bit 2 and a display label under bit 1. The
            // percent later becomes the step's multiplier.
            Object stepBuilder = SpeedStep.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            SpeedStep speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 2;
            speedStep.percent = 80;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 1;
            speedStep.label = "0.8";
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)preferredSpeeds));
            step = (SpeedConfig)BuilderAccess.instance(((GeneratedMessageLite.Builder)preferredSpeeds));
            // The repeated field may hold an unmodifiable list, so it is replaced with a mutable
            // copy before adding. Later adds find it modifiable and reuse that copy.
            if (!step.entries.isModifiable()) {
               step.entries = MessageAccess.mutableCopy(step.entries);
            }
            // Steps are appended in ascending order, and that order is kept when they are copied
            // into the request below.
            step.entries.add((SpeedStep)((GeneratedMessageLite.Builder)stepBuilder).build());
            stepBuilder = SpeedStep.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 2;
            speedStep.percent = 100;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 1;
            speedStep.label = "1";
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)preferredSpeeds));
            step = (SpeedConfig)BuilderAccess.instance(((GeneratedMessageLite.Builder)preferredSpeeds));
            if (!step.entries.isModifiable()) {
               step.entries = MessageAccess.mutableCopy(step.entries);
            }
            step.entries.add((SpeedStep)((GeneratedMessageLite.Builder)stepBuilder).build());
            stepBuilder = SpeedStep.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 2;
            speedStep.percent = 120;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 1;
            speedStep.label = "1.2";
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)preferredSpeeds));
            step = (SpeedConfig)BuilderAccess.instance(((GeneratedMessageLite.Builder)preferredSpeeds));
            if (!step.entries.isModifiable()) {
               step.entries = MessageAccess.mutableCopy(step.entries);
            }
            step.entries.add((SpeedStep)((GeneratedMessageLite.Builder)stepBuilder).build());
            stepBuilder = SpeedStep.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 2;
            speedStep.percent = 150;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 1;
            speedStep.label = "1.5";
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)preferredSpeeds));
            step = (SpeedConfig)BuilderAccess.instance(((GeneratedMessageLite.Builder)preferredSpeeds));
            if (!step.entries.isModifiable()) {
               step.entries = MessageAccess.mutableCopy(step.entries);
            }
            step.entries.add((SpeedStep)((GeneratedMessageLite.Builder)stepBuilder).build());
            stepBuilder = SpeedStep.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 2;
            speedStep.percent = 180;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 1;
            speedStep.label = "1.8";
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)preferredSpeeds));
            step = (SpeedConfig)BuilderAccess.instance(((GeneratedMessageLite.Builder)preferredSpeeds));
            if (!step.entries.isModifiable()) {
               step.entries = MessageAccess.mutableCopy(step.entries);
            }
            step.entries.add((SpeedStep)((GeneratedMessageLite.Builder)stepBuilder).build());
            stepBuilder = SpeedStep.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 2;
            speedStep.percent = 200;
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep = (SpeedStep)BuilderAccess.instance(((GeneratedMessageLite.Builder)stepBuilder));
            speedStep.bitField |= 1;
            speedStep.label = "2";
            BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder)preferredSpeeds));
            step = (SpeedConfig)BuilderAccess.instance(((GeneratedMessageLite.Builder)preferredSpeeds));
            if (!step.entries.isModifiable()) {
               step.entries = MessageAccess.mutableCopy(step.entries);
            }
            step.entries.add((SpeedStep)((GeneratedMessageLite.Builder)stepBuilder).build());
            // Building here freezes the fallback config with all six entries in place.
            speedConfig = (SpeedConfig)((GeneratedMessageLite.Builder)preferredSpeeds).build();
         }

         // The client and host come from the consumer's holder. host is cast to Context below, so
         // it must be a Context.
         BaseClient client = (BlocksClient)((Supplier)holder.context).get();
         Object host = holder.host;
         GeneratedMessageLite.Builder settingsBuilder = RequestMessage.DEFAULT_INSTANCE.newBuilderForType();
         // The bounds and default are stored as percentages and converted to multipliers here; for
         // example, height 50 gives minSpeed 0.5 and depth 200 gives maxSpeed 2.0. Each value sets
         // its own bit in b: 4, 8 and 512.
         float minSpeed = speedConfig.height;
         BuilderAccess.copyOnWrite(settingsBuilder);
         RequestMessage request = (RequestMessage)BuilderAccess.instance(settingsBuilder);
         request.b |= 4;
         request.minSpeed = minSpeed / 100.0F;
         float maxSpeed = speedConfig.depth;
         BuilderAccess.copyOnWrite(settingsBuilder);
         request = (RequestMessage)BuilderAccess.instance(settingsBuilder);
         request.b |= 8;
         request.maxSpeed = maxSpeed / 100.0F;
         float defaultSpeed = speedConfig.quality;
         BuilderAccess.copyOnWrite(settingsBuilder);
         request = (RequestMessage)BuilderAccess.instance(settingsBuilder);
         request.b |= 512;
         request.defaultSpeed = defaultSpeed / 100.0F;
         MessageType textDefault = TextMessage.DEFAULT_INSTANCE;
         GeneratedMessageLite.Builder textBuilder = textDefault.newBuilderForType();
         Context context = (Context)host;
         // String resources supply the title, the subtitle and four button labels. Each getClass()
         // call throws NullPointerException on a null value before it is stored.
         String text = context.getString(2132018802);
         BuilderAccess.copyOnWrite(textBuilder);
         TextMessage textMessage = (TextMessage)BuilderAccess.instance(textBuilder);
         text.getClass();
         textMessage.bitField |= 1;
         textMessage.value = text;
         // The title and the subtitle each come from a fresh builder of the TextMessage default,
         // so the two messages share no builder state.
         TextMessage titleText = (TextMessage)textBuilder.build();
         BuilderAccess.copyOnWrite(settingsBuilder);
         request = (RequestMessage)BuilderAccess.instance(settingsBuilder);
         titleText.getClass();
         request.titleText = titleText;
         request.b |= 1024;
         textBuilder = textDefault.newBuilderForType();
         text = context.getString(2132019314);
         BuilderAccess.copyOnWrite(textBuilder);
         textMessage = (TextMessage)BuilderAccess.instance(textBuilder);
         text.getClass();
         textMessage.bitField |= 1;
         textMessage.value = text;
         TextMessage subtitleText = (TextMessage)textBuilder.build();
         BuilderAccess.copyOnWrite(settingsBuilder);
         request = (RequestMessage)BuilderAccess.instance(settingsBuilder);
         subtitleText.getClass();
         request.subtitleText = subtitleText;
         request.b |= 2048;
         text = context.getString(2132017261);
         BuilderAccess.copyOnWrite(settingsBuilder);
         request = (RequestMessage)BuilderAccess.instance(settingsBuilder);
         text.getClass();
         // The plain string labels use bits 16, 32, 64 and 128 of b.
         request.b |= 16;
         request.slowerLabel = text;
         text = context.getString(2132017262);
         BuilderAccess.copyOnWrite(settingsBuilder);
         request = (RequestMessage)BuilderAccess.instance(settingsBuilder);
         text.getClass();
         request.b |= 32;
         request.fasterLabel = text;
         text = context.getString(2132017226);
         BuilderAccess.copyOnWrite(settingsBuilder);
         request = (RequestMessage)BuilderAccess.instance(settingsBuilder);
         text.getClass();
         request.b |= 64;
         request.normalLabel = text;
         text = context.getString(2132017227);
         BuilderAccess.copyOnWrite(settingsBuilder);
         request = (RequestMessage)BuilderAccess.instance(settingsBuilder);
         text.getClass();
         request.b |= 128;
         request.resetLabel = text;

         // Adds one step entry per speed, in config order. For example, percent 120 with label
         // "1.2" becomes a StepMessage whose label text and extension name are "1.2" and whose
         // value is 1.2f.
         for (SpeedStep speed : (Iterable<SpeedStep>)speedConfig.entries) {
            float multiplier = speed.percent / 100.0F;
            String label = speed.label;
            GeneratedMessageLite.Builder stepMessageBuilder = StepMessage.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder labelBuilder = textDefault.newBuilderForType();
            BuilderAccess.copyOnWrite(labelBuilder);
            TextMessage labelMessage = (TextMessage)BuilderAccess.instance(labelBuilder);
            label.getClass();
            labelMessage.bitField |= 1;
            labelMessage.value = label;
            TextMessage labelText = (TextMessage)labelBuilder.build();
            BuilderAccess.copyOnWrite(stepMessageBuilder);
            StepMessage stepMessage = (StepMessage)BuilderAccess.instance(stepMessageBuilder);
            labelText.getClass();
            stepMessage.label = labelText;
            stepMessage.bitField |= 1;
            GeneratedMessageLite.Builder valueBuilder = OneofValueProto.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(valueBuilder);
            OneofValueProto valueMessage = (OneofValueProto)BuilderAccess.instance(valueBuilder);
            // Setting valueCase_ to 6 selects which oneof field holds the float in c, so the case
            // and the value are written together.
            valueMessage.valueCase_ = 6;
            valueMessage.c = multiplier;
            OneofValueProto stepValue = (OneofValueProto)valueBuilder.build();
            BuilderAccess.copyOnWrite(stepMessageBuilder);
            stepMessage = (StepMessage)BuilderAccess.instance(stepMessageBuilder);
            stepValue.getClass();
            stepMessage.value = stepValue;
            stepMessage.bitField |= 2;
            // The label is also attached as the name inside an extension, separate from the
            // displayed label text.
            GeneratedMessageLite.ExtendableBuilder extensionBuilder = (GeneratedMessageLite.ExtendableBuilder)Extension.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedExtension valueKey = ExtensionValue.valueExtension;
            GeneratedMessageLite.Builder extensionValueBuilder = ExtensionValue.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(extensionValueBuilder);
            ExtensionValue extensionValue = (ExtensionValue)BuilderAccess.instance(extensionValueBuilder);
            label.getClass();
            extensionValue.bitField |= 1;
            extensionValue.name = label;
            extensionBuilder.setExtension(valueKey, (ExtensionValue)extensionValueBuilder.build());
            BuilderAccess.copyOnWrite(stepMessageBuilder);
            stepMessage = (StepMessage)BuilderAccess.instance(stepMessageBuilder);
            Extension extension = (Extension)extensionBuilder.build();
            extension.getClass();
            stepMessage.extension = extension;
            stepMessage.bitField |= 32;
            StepMessage builtStep = (StepMessage)stepMessageBuilder.build();
            // Each step is wrapped in an ExtensionContainer under stepExtension, which is the
            // element type that request.steps holds.
            GeneratedMessageLite.ExtendableBuilder containerBuilder = (GeneratedMessageLite.ExtendableBuilder)ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
            containerBuilder.setExtension(StepMessage.stepExtension, builtStep);
            ExtensionContainer container = (ExtensionContainer)containerBuilder.build();
            BuilderAccess.copyOnWrite(settingsBuilder);
            request = (RequestMessage)BuilderAccess.instance(settingsBuilder);
            container.getClass();
            Internal.ProtobufList steps = request.steps;
            // As with the speed entries, the steps list is copied once if it cannot be modified.
            if (!steps.isModifiable()) {
               request.steps = MessageAccess.mutableCopy(steps);
            }

            request.steps.add(container);
         }

         // Only configs with enabled set get a footer section. Its title, subtitle and confirm and
         // cancel labels come from string resources, it is stored under sectionExtension, and it
         // is flagged with bit 4096.
         if (speedConfig.enabled) {
            GeneratedMessageLite.Builder sectionBuilder = SectionMessage.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder sectionTitleBuilder = textDefault.newBuilderForType();
            String sectionText = context.getString(2132019877);
            BuilderAccess.copyOnWrite(sectionTitleBuilder);
            TextMessage sectionTextMessage = (TextMessage)BuilderAccess.instance(sectionTitleBuilder);
            sectionText.getClass();
            sectionTextMessage.bitField |= 1;
            sectionTextMessage.value = sectionText;
            BuilderAccess.copyOnWrite(sectionBuilder);
            SectionMessage sectionMessage = (SectionMessage)BuilderAccess.instance(sectionBuilder);
            TextMessage sectionTitle = (TextMessage)sectionTitleBuilder.build();
            sectionTitle.getClass();
            sectionMessage.title = sectionTitle;
            sectionMessage.b |= 1;
            GeneratedMessageLite.Builder sectionSubtitleBuilder = textDefault.newBuilderForType();
            sectionText = context.getString(2132019876);
            BuilderAccess.copyOnWrite(sectionSubtitleBuilder);
            sectionTextMessage = (TextMessage)BuilderAccess.instance(sectionSubtitleBuilder);
            sectionText.getClass();
            sectionTextMessage.bitField |= 1;
            sectionTextMessage.value = sectionText;
            BuilderAccess.copyOnWrite(sectionBuilder);
            sectionMessage = (SectionMessage)BuilderAccess.instance(sectionBuilder);
            TextMessage sectionSubtitle = (TextMessage)sectionSubtitleBuilder.build();
            sectionSubtitle.getClass();
            sectionMessage.subtitle = sectionSubtitle;
            sectionMessage.b |= 2;
            sectionText = context.getString(2132017370);
            BuilderAccess.copyOnWrite(sectionBuilder);
            sectionMessage = (SectionMessage)BuilderAccess.instance(sectionBuilder);
            sectionText.getClass();
            sectionMessage.b |= 4;
            sectionMessage.confirmLabel = sectionText;
            sectionText = context.getString(2132017369);
            BuilderAccess.copyOnWrite(sectionBuilder);
            sectionMessage = (SectionMessage)BuilderAccess.instance(sectionBuilder);
            sectionText.getClass();
            sectionMessage.b |= 8;
            sectionMessage.cancelLabel = sectionText;
            SectionMessage builtSection = (SectionMessage)sectionBuilder.build();
            GeneratedMessageLite.ExtendableBuilder footerBuilder = (GeneratedMessageLite.ExtendableBuilder)ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
            footerBuilder.setExtension(SectionMessage.sectionExtension, builtSection);
            ExtensionContainer footer = (ExtensionContainer)footerBuilder.build();
            BuilderAccess.copyOnWrite(settingsBuilder);
            request = (RequestMessage)BuilderAccess.instance(settingsBuilder);
            footer.getClass();
            request.footer = footer;
            request.b |= 4096;
         }

         RequestMessage settings = (RequestMessage)settingsBuilder.build();
         InstanceProxy instanceProxy = client.d();
         if (instanceProxy instanceof UnimplementedProxyB) {
            Object handler = ((UnimplementedProxyB)instanceProxy).handler;
         }

         CommandProto defaultCommand = CommandProto.DEFAULT_INSTANCE;
         // The finished settings go to client.f together with CommandProto's parser. The parsed
         // CommandProto it returns becomes the request's sender, marked by bit 134217728 of
         // bitField1.
         CommandProto command = (CommandProto)client.f(-599461955, settings, CommandProto.DEFAULT_INSTANCE.getParserForType());
         BuilderAccess.copyOnWrite(requestBuilder);
         ActionRequest actionRequest = (ActionRequest)BuilderAccess.instance(requestBuilder);
         // Throws NullPointerException if the client returned no command, before the request is
         // touched.
         command.getClass();
         actionRequest.sender = command;
         actionRequest.bitField1 |= 134217728;
      }

      // The recipient step writes through this consumer's target builder, which is created from
      // the request builder.
      SwitchingConsumer6 recipientConsumer = new SwitchingConsumer6(builder, 7);
      if (true == targetScreenId.isPresent()) {
         Object recipients = targetScreenId.get();
         Object target = recipientConsumer.target;
         RecipientList recipientList = (RecipientList)recipients;
         GeneratedMessageLite.Builder recipientBuilder = RecipientMessage.DEFAULT_INSTANCE.newBuilderForType();
         BuilderAccess.copyOnWrite(recipientBuilder);
         RecipientMessage recipientMessage = (RecipientMessage)BuilderAccess.instance(recipientBuilder);
         // The list is stored on a RecipientMessage with bit 4 set and then merged into the target
         // builder, so only the fields set on that message are copied.
         recipientMessage.recipients = recipientList;
         recipientMessage.bitField |= 4;
         ((GeneratedMessageLite.Builder)target).mergeFrom(recipientBuilder);
      }

      // The result is always non-empty here, because the early return already handled the case
      // where both inputs are empty.
      return Optional.of((ActionRequest)builder.build());
   }
}
