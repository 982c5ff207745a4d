/*
 * Drives a pair of like and dislike buttons inside the given view from a single feedbackState.
 * updateIcons renders that state as outline or filled icons, and dispatchFeedbackCommand sends the
 * command that matches it. applyFeedbackState writes it into the pager's current snapshot.
 * bindFeedbackCommands must run first: when the request's predictor config enables feedback it
 * wires the button clicks and stores the commands, and otherwise it clears them, so dispatch then
 * does nothing. The constructor draws the initial icons.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;


import java.io.File;
import java.util.ArrayList;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FeedbackButtonsController {
    /**
     * The switches treat ordinal 0 as no feedback, 1 as like and 2 as dislike.
     */
    public EditFeedback feedbackState = EditFeedback.FEEDBACK_NONE;
    public final NavigationCursor pager;
    public final View view;
    private final CommandRouter commandDispatcher;
    /**
     * Null until bindFeedbackCommands finds the feedback flag, and reset to null when it doesn't.
     */
    private FeedbackCommands commands;
    private final SpanSizeProvider iconResolver;

    public FeedbackButtonsController(View view, NavigationCursor pager, SpanSizeProvider iconResolver, CommandRouter commandDispatcher) {
        this.iconResolver = iconResolver;
        this.view = view;
        this.pager = pager;
        this.commandDispatcher = commandDispatcher;
        // Drawing icons in the constructor means both buttons show outline icons before any
        // binding happens.
        updateIcons();
    }

    /**
     * Returns null when the view has no context, no resolver was given, or the resolver has no
     * drawable for the icon; setImageDrawable(null) then clears the button image.
     */
    private final Drawable loadIcon(IconType icon) {
        Drawable drawable;
        View view = this.view;
        if (view.getContext() != null && this.iconResolver != null) {
            new DrawableTinter(view.getContext());
            // Color 0 is used when the theme attribute can't be resolved.
            int color = CommonUtils3.getOptionalColor(view.getContext(), R.attr.ytTextSecondary).orElse(0);
            Drawable backgroundDrawable = this.iconResolver.getBackgroundDrawable(view.getContext(), icon);
            if (backgroundDrawable != null) {
                drawable = DrawableTinter.tintDrawable(backgroundDrawable, color);
            } else {
                drawable = null;
            }
            return drawable;
        }
        return null;
    }

    /**
     * Starts with both outlines and fills at most one, e.g. ordinal 2 gives like outline plus
     * dislike filled; ordinal 0 keeps both outlines.
     */
    public final void updateIcons() {
        IconType iconType2 = IconType.LIKE_OUTLINE;
        IconType iconType3 = IconType.DISLIKE_OUTLINE;
        switch (this.feedbackState.ordinal()) {
            case 1:
                iconType2 = IconType.LIKE_FILLED;
                break;
            case 2:
                iconType3 = IconType.DISLIKE_FILLED;
                break;
        }
        View view = this.view;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.like_button);
        // Forces a NullPointerException if the layout has no like button.
        imageButton.getClass();
        imageButton.setImageDrawable(loadIcon(iconType2));
        ((ImageButton) view.findViewById(R.id.dislike_button)).setImageDrawable(loadIcon(iconType3));
    }

    /**
     * Each case picks the command proto for the current state (none, like or dislike), falling
     * back to the default instance when unset. It reads FeedbackExtensions.EXTENSION from it and
     * routes the result, or the extension's default value when the field is absent.
     */
    public final void dispatchFeedbackCommand() {
        GeneratedMessageLite.GeneratedExtension extensionInfo;
        if (this.commands != null) {
            switch (this.feedbackState.ordinal()) {
                case 0:
                    CommandRouter commandRouter = this.commandDispatcher;
                    FeedbackCommands feedbackCommands = this.commands;
                    extensionInfo = FeedbackExtensions.EXTENSION;
                    GeneratedMessageLite.ExtendableMessage protoMessage = feedbackCommands.noneCommand;
                    if (protoMessage == null) {
                        protoMessage = CommandProto.DEFAULT_INSTANCE;
                    }
                    // verifyExtensionContainingType throws when the extension does not extend this
                    // message type, so a mismatched proto fails before any dispatch.
                    GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(extensionInfo);
                    ExtensionAccess.verifyExtensionContainingType(protoMessage, checkIsLite);
                    Object value = ExtensionAccess.getField(protoMessage, checkIsLite);
                    commandRouter.dispatch((CommandProto) (value == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, value)));
                    break;
                case 1:
                    CommandRouter commandRouter2 = this.commandDispatcher;
                    FeedbackCommands feedbackCommands2 = this.commands;
                    extensionInfo = FeedbackExtensions.EXTENSION;
                    GeneratedMessageLite.ExtendableMessage protoMessage2 = feedbackCommands2.likeCommand;
                    if (protoMessage2 == null) {
                        protoMessage2 = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(extensionInfo);
                    ExtensionAccess.verifyExtensionContainingType(protoMessage2, checkIsLite2);
                    Object value2 = ExtensionAccess.getField(protoMessage2, checkIsLite2);
                    commandRouter2.dispatch((CommandProto) (value2 == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, value2)));
                    break;
                case 2:
                    CommandRouter commandRouter3 = this.commandDispatcher;
                    FeedbackCommands feedbackCommands3 = this.commands;
                    extensionInfo = FeedbackExtensions.EXTENSION;
                    GeneratedMessageLite.ExtendableMessage protoMessage3 = feedbackCommands3.dislikeCommand;
                    if (protoMessage3 == null) {
                        protoMessage3 = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension checkIsLite3 = ExtensionAccess.checkIsLite(extensionInfo);
                    ExtensionAccess.verifyExtensionContainingType(protoMessage3, checkIsLite3);
                    Object value3 = ExtensionAccess.getField(protoMessage3, checkIsLite3);
                    commandRouter3.dispatch((CommandProto) (value3 == null ? checkIsLite3.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite3, value3)));
                    break;
            }
        }
    }

    /**
     * Snapshots are rebuilt rather than edited: the current item is replaced by a new
     * ImageEditSnapshot that copies the prompt, cached file and result and carries the new
     * feedback.
     */
    public final void applyFeedbackState() {
        EditFeedback editFeedback = this.feedbackState;
        NavigationCursor pagingCursor = this.pager;
        int i = pagingCursor.groupIndex;
        // Only a group index within the list passes, e.g. with 3 groups 0 to 2 proceed while -1
        // leaves everything unchanged.
        if (i >= 0 && i <= pagingCursor.groups.size() - 1) {
            DataAccessor dataAccessor = pagingCursor.getCurrentGroup();
            if (dataAccessor != null) {
                int i2 = pagingCursor.itemIndex;
                ArrayList arrayList = (ArrayList) dataAccessor.data;
                ImageEditSnapshot snapshot = (ImageEditSnapshot) arrayList.get(i2);
                int i3 = pagingCursor.itemIndex;
                EditPrompt editPrompt = snapshot.imageEditQuery;
                File file = snapshot.ttlCacheImageFile;
                GenerationResult generationResult = snapshot.generationResult;
                arrayList.set(i3, new ImageEditSnapshot(editPrompt, file, editFeedback, generationResult));
            }
        }
    }

    /**
     * Reads the PredictorRequest extension from the request's track, using the default track when
     * it is unset. The config is taken only when oneof case c is 1, and bit 1 of the config
     * enables feedback. Returns whether feedback is enabled.
     */
    public final boolean bindFeedbackCommands(PlaybackRequest2 request) {
        GeneratedMessageLite.ExtendableMessage protoMessage = request.track;
        if (protoMessage == null) {
            protoMessage = TrackMessage.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extensionInfo = PredictorRequest.messageExtension;
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(extensionInfo);
        ExtensionAccess.verifyExtensionContainingType(protoMessage, checkIsLite);
        Object value = ExtensionAccess.getField(protoMessage, checkIsLite);
        PredictorRequest predictorRequest = (PredictorRequest) (value == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, value));
        // Any other oneof case falls back to the default config instance.
        PredictorConfig predictorConfig = predictorRequest.c == 1 ? (PredictorConfig) predictorRequest.config : PredictorConfig.DEFAULT_INSTANCE;
        if ((predictorConfig.bitField & 1) != 0) {
            View view = this.view;
            ((ImageButton) view.findViewById(R.id.like_button)).setOnClickListener(new ClickHandler5(this, 11));
            ((ImageButton) view.findViewById(R.id.dislike_button)).setOnClickListener(new ClickHandler5(this, 12));
            // The lookup is repeated to get the config's FeedbackCommands once the flag is known
            // to be set.
            GeneratedMessageLite.ExtendableMessage protoMessage2 = request.track;
            if (protoMessage2 == null) {
                protoMessage2 = TrackMessage.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(extensionInfo);
            ExtensionAccess.verifyExtensionContainingType(protoMessage2, checkIsLite2);
            Object value2 = ExtensionAccess.getField(protoMessage2, checkIsLite2);
            PredictorRequest predictorRequest2 = (PredictorRequest) (value2 == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, value2));
            PredictorConfig predictorConfig2 = predictorRequest2.c == 1 ? (PredictorConfig) predictorRequest2.config : PredictorConfig.DEFAULT_INSTANCE;
            FeedbackCommands feedbackCommands = predictorConfig2.commands;
            // A default FeedbackCommands keeps commands non-null, so dispatch still runs and its
            // own fallbacks supply default command protos.
            if (feedbackCommands == null) {
                feedbackCommands = FeedbackCommands.DEFAULT_INSTANCE;
            }
            this.commands = feedbackCommands;
            return true;
        }
        // Clearing prevents commands from an earlier binding being dispatched for a request that
        // disables feedback.
        this.commands = null;
        return false;
    }
}
