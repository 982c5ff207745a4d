package app.landadex.extension.shared.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * The messages of the video action bar element and of the command that shows an engagement panel.
 * The endpoint, panel and identifier messages take the field numbers of the app's own messages, so
 * their bytes parse as the app's and back. The action bar element is drawn by the app from an element
 * template and has no message in the app: its field numbers, and the others marked so, are
 * placeholders (50000 and up) that the app keeps as unknown fields.
 */
public final class MusicVideoActionBarElementOuterClass {
    private MusicVideoActionBarElementOuterClass() {
    }

    /**
     * The video action bar element: its type (field 50000, not tied to the app).
     */
    public static final class VideoActionBarElement extends GeneratedMessageLite<VideoActionBarElement, VideoActionBarElement.Builder>
            implements MessageLiteOrBuilder {
        private static final VideoActionBarElement DEFAULT_INSTANCE = new VideoActionBarElement();

        static {
            GeneratedMessageLite.registerDefaultInstance(VideoActionBarElement.class, DEFAULT_INSTANCE);
        }

        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private ElementType type_;

        private VideoActionBarElement() {
        }

        public ElementType getType() {
            return type_ == null ? ElementType.getDefaultInstance() : type_;
        }

        public static VideoActionBarElement parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static VideoActionBarElement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<VideoActionBarElement, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setType(ElementType.Builder value) {
                copyOnWrite();
                instance.type_ = value.build();
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u0009",
                            new Object[]{"type_"});
                case NEW_MUTABLE_INSTANCE:
                    return new VideoActionBarElement();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The type of an element: its component type (field 50000, not tied to the app).
     */
    public static final class ElementType extends GeneratedMessageLite<ElementType, ElementType.Builder>
            implements MessageLiteOrBuilder {
        private static final ElementType DEFAULT_INSTANCE = new ElementType();

        static {
            GeneratedMessageLite.registerDefaultInstance(ElementType.class, DEFAULT_INSTANCE);
        }

        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private ComponentType componentType_;

        private ElementType() {
        }

        public ComponentType getComponentType() {
            return componentType_ == null ? ComponentType.getDefaultInstance() : componentType_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ElementType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ElementType, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setComponentType(ComponentType.Builder value) {
                copyOnWrite();
                instance.componentType_ = value.build();
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u0009",
                            new Object[]{"componentType_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ElementType();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * A component type: its model (field 50000, not tied to the app).
     */
    public static final class ComponentType extends GeneratedMessageLite<ComponentType, ComponentType.Builder>
            implements MessageLiteOrBuilder {
        private static final ComponentType DEFAULT_INSTANCE = new ComponentType();

        static {
            GeneratedMessageLite.registerDefaultInstance(ComponentType.class, DEFAULT_INSTANCE);
        }

        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private ComponentModel model_;

        private ComponentType() {
        }

        public ComponentModel getModel() {
            return model_ == null ? ComponentModel.getDefaultInstance() : model_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ComponentType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ComponentType, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setModel(ComponentModel.Builder value) {
                copyOnWrite();
                instance.model_ = value.build();
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u0009",
                            new Object[]{"model_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ComponentType();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * A component model: the video action bar model (field 50000, not tied to the app).
     */
    public static final class ComponentModel extends GeneratedMessageLite<ComponentModel, ComponentModel.Builder>
            implements MessageLiteOrBuilder {
        private static final ComponentModel DEFAULT_INSTANCE = new ComponentModel();

        static {
            GeneratedMessageLite.registerDefaultInstance(ComponentModel.class, DEFAULT_INSTANCE);
        }

        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private VideoActionBarModel videoActionBarModel_;

        private ComponentModel() {
        }

        public VideoActionBarModel getVideoActionBarModel() {
            return videoActionBarModel_ == null ? VideoActionBarModel.getDefaultInstance() : videoActionBarModel_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ComponentModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ComponentModel, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setVideoActionBarModel(VideoActionBarModel.Builder value) {
                copyOnWrite();
                instance.videoActionBarModel_ = value.build();
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u0009",
                            new Object[]{"videoActionBarModel_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ComponentModel();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The video action bar model: its buttons (field 50000, not tied to the app).
     */
    public static final class VideoActionBarModel extends GeneratedMessageLite<VideoActionBarModel, VideoActionBarModel.Builder>
            implements MessageLiteOrBuilder {
        private static final VideoActionBarModel DEFAULT_INSTANCE = new VideoActionBarModel();

        static {
            GeneratedMessageLite.registerDefaultInstance(VideoActionBarModel.class, DEFAULT_INSTANCE);
        }

        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private Internal.ProtobufList<ActionBarButton> buttons_ = emptyProtobufList();

        private VideoActionBarModel() {
        }

        public List<ActionBarButton> getButtonsList() {
            return buttons_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static VideoActionBarModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<VideoActionBarModel, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder removeButtons(int index) {
                copyOnWrite();
                if (!instance.buttons_.isModifiable()) {
                    instance.buttons_ = mutableCopy(instance.buttons_);
                }
                instance.buttons_.remove(index);
                return this;
            }

            public Builder addButtons(int index, ActionBarButton value) {
                value.getClass();
                copyOnWrite();
                if (!instance.buttons_.isModifiable()) {
                    instance.buttons_ = mutableCopy(instance.buttons_);
                }
                instance.buttons_.add(index, value);
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0001\u0000\uc350\u001b",
                            new Object[]{"buttons_", ActionBarButton.class});
                case NEW_MUTABLE_INSTANCE:
                    return new VideoActionBarModel();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * A button of the action bar: its view model (field 50000, not tied to the app).
     */
    public static final class ActionBarButton extends GeneratedMessageLite<ActionBarButton, ActionBarButton.Builder>
            implements MessageLiteOrBuilder {
        private static final ActionBarButton DEFAULT_INSTANCE = new ActionBarButton();

        static {
            GeneratedMessageLite.registerDefaultInstance(ActionBarButton.class, DEFAULT_INSTANCE);
        }

        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private ActionBarButtonWrapper buttonViewModel_;

        private ActionBarButton() {
        }

        public ActionBarButtonWrapper getButtonViewModel() {
            return buttonViewModel_ == null ? ActionBarButtonWrapper.getDefaultInstance() : buttonViewModel_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ActionBarButton getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ActionBarButton, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setButtonViewModel(ActionBarButtonWrapper.Builder value) {
                copyOnWrite();
                instance.buttonViewModel_ = value.build();
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u0009",
                            new Object[]{"buttonViewModel_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ActionBarButton();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The view model of an action bar button: a button view model (field 50000) or a
     * segmented like and dislike button view model (field 50001), neither tied to the app.
     */
    public static final class ActionBarButtonWrapper extends GeneratedMessageLite<ActionBarButtonWrapper, ActionBarButtonWrapper.Builder>
            implements MessageLiteOrBuilder {
        private static final ActionBarButtonWrapper DEFAULT_INSTANCE = new ActionBarButtonWrapper();

        static {
            GeneratedMessageLite.registerDefaultInstance(ActionBarButtonWrapper.class, DEFAULT_INSTANCE);
        }

        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private ActionBarButtonViewModel buttonViewModel_;
        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private SegmentedLikeDislikeButtonViewModel segmentedLikeDislikeButtonViewModel_;

        private ActionBarButtonWrapper() {
        }

        public ActionBarButtonViewModel getButtonViewModel() {
            return buttonViewModel_ == null ? ActionBarButtonViewModel.getDefaultInstance() : buttonViewModel_;
        }

        public boolean hasSegmentedLikeDislikeButtonViewModel() {
            return segmentedLikeDislikeButtonViewModel_ != null;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ActionBarButtonWrapper getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ActionBarButtonWrapper, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setButtonViewModel(ActionBarButtonViewModel value) {
                value.getClass();
                copyOnWrite();
                instance.buttonViewModel_ = value;
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0002\u0000\u0000\uc350\uc351\u0002\u0000\u0000\u0000\uc350\u0009"
                                    + "\uc351\u0009",
                            new Object[]{"buttonViewModel_", "segmentedLikeDislikeButtonViewModel_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ActionBarButtonWrapper();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * A segmented like and dislike button view model; only its presence is read, its own
     * fields stay unknown fields.
     */
    public static final class SegmentedLikeDislikeButtonViewModel extends GeneratedMessageLite<SegmentedLikeDislikeButtonViewModel, SegmentedLikeDislikeButtonViewModel.Builder>
            implements MessageLiteOrBuilder {
        private static final SegmentedLikeDislikeButtonViewModel DEFAULT_INSTANCE = new SegmentedLikeDislikeButtonViewModel();

        static {
            GeneratedMessageLite.registerDefaultInstance(SegmentedLikeDislikeButtonViewModel.class, DEFAULT_INSTANCE);
        }


        private SegmentedLikeDislikeButtonViewModel() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static SegmentedLikeDislikeButtonViewModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SegmentedLikeDislikeButtonViewModel, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0000",
                            null);
                case NEW_MUTABLE_INSTANCE:
                    return new SegmentedLikeDislikeButtonViewModel();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * A button view model: its icon name, title, state, tap command and disabled tap command
     * (fields 50000 to 50004, none tied to the app).
     */
    public static final class ActionBarButtonViewModel extends GeneratedMessageLite<ActionBarButtonViewModel, ActionBarButtonViewModel.Builder>
            implements MessageLiteOrBuilder {
        private static final ActionBarButtonViewModel DEFAULT_INSTANCE = new ActionBarButtonViewModel();

        static {
            GeneratedMessageLite.registerDefaultInstance(ActionBarButtonViewModel.class, DEFAULT_INSTANCE);
        }

        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private String iconName_ = "";
        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private String title_ = "";
        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private int state_;
        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private ActionBarButtonCommand onTap_;
        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private ActionBarButtonCommand onDisabledTap_;

        private ActionBarButtonViewModel() {
        }

        public String getIconName() {
            return iconName_;
        }

        public String getTitle() {
            return title_;
        }

        public ActionBarButtonState getState() {
            ActionBarButtonState result = ActionBarButtonState.forNumber(state_);
            return result == null ? ActionBarButtonState.UNRECOGNIZED : result;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ActionBarButtonViewModel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ActionBarButtonViewModel, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setState(ActionBarButtonState value) {
                copyOnWrite();
                instance.state_ = value.getNumber();
                return this;
            }

            public Builder setOnTap(ActionBarButtonCommand value) {
                value.getClass();
                copyOnWrite();
                instance.onTap_ = value;
                return this;
            }

            public Builder clearOnDisabledTap() {
                copyOnWrite();
                instance.onDisabledTap_ = null;
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0005\u0000\u0000\uc350\uc354\u0005\u0000\u0000\u0000\uc350\u0208"
                                    + "\uc351\u0208\uc352\u000c\uc353\u0009\uc354\u0009",
                            new Object[]{"iconName_", "title_", "state_", "onTap_", "onDisabledTap_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ActionBarButtonViewModel();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The command of a button: its innertube command (field 50000, not tied to the app).
     */
    public static final class ActionBarButtonCommand extends GeneratedMessageLite<ActionBarButtonCommand, ActionBarButtonCommand.Builder>
            implements MessageLiteOrBuilder {
        private static final ActionBarButtonCommand DEFAULT_INSTANCE = new ActionBarButtonCommand();

        static {
            GeneratedMessageLite.registerDefaultInstance(ActionBarButtonCommand.class, DEFAULT_INSTANCE);
        }

        // Not tied: the app draws the action bar from an element template and holds no message
        // for it, so this number is a placeholder.
        private ActionBarInnertubeCommand innertubeCommand_;

        private ActionBarButtonCommand() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ActionBarButtonCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ActionBarButtonCommand, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setInnertubeCommand(ActionBarInnertubeCommand.Builder value) {
                copyOnWrite();
                instance.innertubeCommand_ = value.build();
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u0009",
                            new Object[]{"innertubeCommand_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ActionBarButtonCommand();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * An innertube command; field 138681778 holds a show engagement panel endpoint, the number
     * under which the app registers that endpoint as an extension of its commands.
     */
    public static final class ActionBarInnertubeCommand extends GeneratedMessageLite<ActionBarInnertubeCommand, ActionBarInnertubeCommand.Builder>
            implements MessageLiteOrBuilder {
        private static final ActionBarInnertubeCommand DEFAULT_INSTANCE = new ActionBarInnertubeCommand();

        static {
            GeneratedMessageLite.registerDefaultInstance(ActionBarInnertubeCommand.class, DEFAULT_INSTANCE);
        }

        private ShowEngagementPanelEndpoint showEngagementPanelEndpoint_;

        private ActionBarInnertubeCommand() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ActionBarInnertubeCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ActionBarInnertubeCommand, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setShowEngagementPanelEndpoint(ShowEngagementPanelEndpoint.Builder value) {
                copyOnWrite();
                instance.showEngagementPanelEndpoint_ = value.build();
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\ufdb2\u4220\ufdb2\u4220\u0001\u0000\u0000\u0000"
                                    + "\ufdb2\u4220\u0009",
                            new Object[]{"showEngagementPanelEndpoint_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ActionBarInnertubeCommand();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * An endpoint that shows an engagement panel: the panel identifier (field 10) and the global
     * configuration (field 11), as in the app's endpoint message.
     */
    public static final class ShowEngagementPanelEndpoint extends GeneratedMessageLite<ShowEngagementPanelEndpoint, ShowEngagementPanelEndpoint.Builder>
            implements MessageLiteOrBuilder {
        private static final ShowEngagementPanelEndpoint DEFAULT_INSTANCE = new ShowEngagementPanelEndpoint();

        static {
            GeneratedMessageLite.registerDefaultInstance(ShowEngagementPanelEndpoint.class, DEFAULT_INSTANCE);
        }

        private EngagementPanelIdentifier identifier_;
        private EngagementPanelGlobalConfiguration globalConfiguration_;

        private ShowEngagementPanelEndpoint() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ShowEngagementPanelEndpoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ShowEngagementPanelEndpoint, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setIdentifier(EngagementPanelIdentifier value) {
                value.getClass();
                copyOnWrite();
                instance.identifier_ = value;
                return this;
            }

            public Builder setGlobalConfiguration(EngagementPanelGlobalConfiguration.Builder value) {
                copyOnWrite();
                instance.globalConfiguration_ = value.build();
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0002\u0000\u0000\n\u000b\u0002\u0000\u0000\u0000\n\u0009\u000b"
                                    + "\u0009",
                            new Object[]{"identifier_", "globalConfiguration_"});
                case NEW_MUTABLE_INSTANCE:
                    return new ShowEngagementPanelEndpoint();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The global configuration of a shown panel: its initial state (field 1) and whether the model
     * and state are reused (field 4, the message's only boolean).
     */
    public static final class EngagementPanelGlobalConfiguration extends GeneratedMessageLite<EngagementPanelGlobalConfiguration, EngagementPanelGlobalConfiguration.Builder>
            implements MessageLiteOrBuilder {
        private static final EngagementPanelGlobalConfiguration DEFAULT_INSTANCE = new EngagementPanelGlobalConfiguration();

        static {
            GeneratedMessageLite.registerDefaultInstance(EngagementPanelGlobalConfiguration.class, DEFAULT_INSTANCE);
        }

        private EngagementPanelInitialState initialState_;
        private boolean reuseModelAndState_;

        private EngagementPanelGlobalConfiguration() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static EngagementPanelGlobalConfiguration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EngagementPanelGlobalConfiguration, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setInitialState(EngagementPanelInitialState.Builder value) {
                copyOnWrite();
                instance.initialState_ = value.build();
                return this;
            }

            public Builder setReuseModelAndState(boolean value) {
                copyOnWrite();
                instance.reuseModelAndState_ = value;
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0002\u0000\u0000\u0001\u0004\u0002\u0000\u0000\u0000\u0001\u0009"
                                    + "\u0004\u0007",
                            new Object[]{"initialState_", "reuseModelAndState_"});
                case NEW_MUTABLE_INSTANCE:
                    return new EngagementPanelGlobalConfiguration();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The initial state of a panel; field 138681066 holds a section list renderer.
     */
    public static final class EngagementPanelInitialState extends GeneratedMessageLite<EngagementPanelInitialState, EngagementPanelInitialState.Builder>
            implements MessageLiteOrBuilder {
        private static final EngagementPanelInitialState DEFAULT_INSTANCE = new EngagementPanelInitialState();

        static {
            GeneratedMessageLite.registerDefaultInstance(EngagementPanelInitialState.class, DEFAULT_INSTANCE);
        }

        private EngagementPanelSectionListRenderer engagementPanelSectionListRenderer_;

        private EngagementPanelInitialState() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static EngagementPanelInitialState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EngagementPanelInitialState, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setEngagementPanelSectionListRenderer(EngagementPanelSectionListRenderer value) {
                value.getClass();
                copyOnWrite();
                instance.engagementPanelSectionListRenderer_ = value;
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\ufaea\u4220\ufaea\u4220\u0001\u0000\u0000\u0000"
                                    + "\ufaea\u4220\u0009",
                            new Object[]{"engagementPanelSectionListRenderer_"});
                case NEW_MUTABLE_INSTANCE:
                    return new EngagementPanelInitialState();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * A panel's section list renderer: its header (field 2), identifier (field 18), whether it may
     * replace a panel of the same id (field 20), background style (field 37) and background color entity key
     * (field 41), as in the app's renderer. Whether pull to refresh is disabled, whether the panel is
     * persistent and how it may be resized are not tied to fields of the app (fields 50000 to 50002).
     */
    public static final class EngagementPanelSectionListRenderer extends GeneratedMessageLite<EngagementPanelSectionListRenderer, EngagementPanelSectionListRenderer.Builder>
            implements MessageLiteOrBuilder {
        private static final EngagementPanelSectionListRenderer DEFAULT_INSTANCE = new EngagementPanelSectionListRenderer();

        static {
            GeneratedMessageLite.registerDefaultInstance(EngagementPanelSectionListRenderer.class, DEFAULT_INSTANCE);
        }

        private EngagementPanelHeader header_;
        // Field number not tied to a message of the app: placeholder.
        // The app's own lyrics panel sets its booleans 6, 15 and 20 to true, as this patch sets
        // this field, allowReplace (20) and the other of these two; which of 6 and 15 is this one is not known.
        private boolean disablePullRefresh_;
        // Field number not tied to a message of the app: placeholder.
        // The app's own lyrics panel sets its booleans 6, 15 and 20 to true, as this patch sets
        // this field, allowReplace (20) and the other of these two; which of 6 and 15 is this one is not known.
        private boolean isPersistent_;
        private EngagementPanelIdentifier identifier_;
        // The app replaces a cached panel of the same id only when this field is true.
        private boolean allowReplace_;
        // Field number not tied to a message of the app: placeholder.
        private int resizeRestriction_;
        private int backgroundStyle_;
        private String backgroundColorEntityKey_ = "";

        private EngagementPanelSectionListRenderer() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static EngagementPanelSectionListRenderer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EngagementPanelSectionListRenderer, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setHeader(EngagementPanelHeader.Builder value) {
                copyOnWrite();
                instance.header_ = value.build();
                return this;
            }

            public Builder setDisablePullRefresh(boolean value) {
                copyOnWrite();
                instance.disablePullRefresh_ = value;
                return this;
            }

            public Builder setIsPersistent(boolean value) {
                copyOnWrite();
                instance.isPersistent_ = value;
                return this;
            }

            public Builder setIdentifier(EngagementPanelIdentifier value) {
                value.getClass();
                copyOnWrite();
                instance.identifier_ = value;
                return this;
            }

            public Builder setAllowReplace(boolean value) {
                copyOnWrite();
                instance.allowReplace_ = value;
                return this;
            }

            public Builder setResizeRestriction(EngagementPanelResizeRestriction value) {
                copyOnWrite();
                instance.resizeRestriction_ = value.getNumber();
                return this;
            }

            public Builder setBackgroundStyle(EngagementPanelBackgroundStyle value) {
                copyOnWrite();
                instance.backgroundStyle_ = value.getNumber();
                return this;
            }

            public Builder setBackgroundColorEntityKey(String value) {
                copyOnWrite();
                instance.backgroundColorEntityKey_ = value == null ? "" : value;
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0008\u0000\u0000\u0002\uc352\u0008\u0000\u0000\u0000\u0002\u0009"
                                    + "\u0012\u0009\u0014\u0007\u0025\u000c\u0029\u0208\uc350\u0007\uc351\u0007"
                                    + "\uc352\u000c",
                            new Object[]{"header_", "identifier_", "allowReplace_", "backgroundStyle_", "backgroundColorEntityKey_", "disablePullRefresh_", "isPersistent_", "resizeRestriction_"});
                case NEW_MUTABLE_INSTANCE:
                    return new EngagementPanelSectionListRenderer();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * A panel header; field 138681548 holds a title header renderer.
     */
    public static final class EngagementPanelHeader extends GeneratedMessageLite<EngagementPanelHeader, EngagementPanelHeader.Builder>
            implements MessageLiteOrBuilder {
        private static final EngagementPanelHeader DEFAULT_INSTANCE = new EngagementPanelHeader();

        static {
            GeneratedMessageLite.registerDefaultInstance(EngagementPanelHeader.class, DEFAULT_INSTANCE);
        }

        private EngagementPanelTitleHeaderRenderer engagementPanelTitleHeaderRenderer_;

        private EngagementPanelHeader() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static EngagementPanelHeader getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EngagementPanelHeader, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setEngagementPanelTitleHeaderRenderer(EngagementPanelTitleHeaderRenderer.Builder value) {
                copyOnWrite();
                instance.engagementPanelTitleHeaderRenderer_ = value.build();
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\ufccc\u4220\ufccc\u4220\u0001\u0000\u0000\u0000"
                                    + "\ufccc\u4220\u0009",
                            new Object[]{"engagementPanelTitleHeaderRenderer_"});
                case NEW_MUTABLE_INSTANCE:
                    return new EngagementPanelHeader();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * A title header renderer: its title (field 1).
     */
    public static final class EngagementPanelTitleHeaderRenderer extends GeneratedMessageLite<EngagementPanelTitleHeaderRenderer, EngagementPanelTitleHeaderRenderer.Builder>
            implements MessageLiteOrBuilder {
        private static final EngagementPanelTitleHeaderRenderer DEFAULT_INSTANCE = new EngagementPanelTitleHeaderRenderer();

        static {
            GeneratedMessageLite.registerDefaultInstance(EngagementPanelTitleHeaderRenderer.class, DEFAULT_INSTANCE);
        }

        private EngagementPanelText title_;

        private EngagementPanelTitleHeaderRenderer() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static EngagementPanelTitleHeaderRenderer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EngagementPanelTitleHeaderRenderer, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setTitle(EngagementPanelText.Builder value) {
                copyOnWrite();
                instance.title_ = value.build();
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009",
                            new Object[]{"title_"});
                case NEW_MUTABLE_INSTANCE:
                    return new EngagementPanelTitleHeaderRenderer();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * A text: its simple text (field 50000, not tied to the app's text message).
     */
    public static final class EngagementPanelText extends GeneratedMessageLite<EngagementPanelText, EngagementPanelText.Builder>
            implements MessageLiteOrBuilder {
        private static final EngagementPanelText DEFAULT_INSTANCE = new EngagementPanelText();

        static {
            GeneratedMessageLite.registerDefaultInstance(EngagementPanelText.class, DEFAULT_INSTANCE);
        }

        // Field number not tied to a message of the app: placeholder.
        private String simpleText_ = "";

        private EngagementPanelText() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static EngagementPanelText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EngagementPanelText, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setSimpleText(String value) {
                copyOnWrite();
                instance.simpleText_ = value == null ? "" : value;
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u0208",
                            new Object[]{"simpleText_"});
                case NEW_MUTABLE_INSTANCE:
                    return new EngagementPanelText();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * A panel identifier: its surface (field 1) and tag (field 3).
     */
    public static final class EngagementPanelIdentifier extends GeneratedMessageLite<EngagementPanelIdentifier, EngagementPanelIdentifier.Builder>
            implements MessageLiteOrBuilder {
        private static final EngagementPanelIdentifier DEFAULT_INSTANCE = new EngagementPanelIdentifier();

        static {
            GeneratedMessageLite.registerDefaultInstance(EngagementPanelIdentifier.class, DEFAULT_INSTANCE);
        }

        private int surface_;
        private String tag_ = "";

        private EngagementPanelIdentifier() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static EngagementPanelIdentifier getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EngagementPanelIdentifier, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setSurface(EngagementPanelSurface value) {
                copyOnWrite();
                instance.surface_ = value.getNumber();
                return this;
            }

            public Builder setTag(String value) {
                copyOnWrite();
                instance.tag_ = value == null ? "" : value;
                return this;
            }
        }

        @Override
        protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u000c"
                                    + "\u0003\u0208",
                            new Object[]{"surface_", "tag_"});
                case NEW_MUTABLE_INSTANCE:
                    return new EngagementPanelIdentifier();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The state of an action bar button. Its numbers are not tied to the app: placeholders.
     */
    public enum ActionBarButtonState implements Internal.EnumLite {
        BUTTON_STATE_ACTIVE(50000),
        BUTTON_STATE_DISABLED(50001),
        UNRECOGNIZED(-1);

        private final int value;

        ActionBarButtonState(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static ActionBarButtonState forNumber(int value) {
            switch (value) {
                case 50000:
                    return BUTTON_STATE_ACTIVE;
                case 50001:
                    return BUTTON_STATE_DISABLED;
                default:
                    return null;
            }
        }
    }

    /**
     * The surface of a panel, numbered as the app's panel surface enum.
     */
    public enum EngagementPanelSurface implements Internal.EnumLite {
        ENGAGEMENT_PANEL_SURFACE_WATCH(1);

        private final int value;

        EngagementPanelSurface(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }
    }

    /**
     * How a panel may be resized. Its number is not tied to the app: a placeholder.
     */
    public enum EngagementPanelResizeRestriction implements Internal.EnumLite {
        ENGAGEMENT_PANEL_RESIZE_RESTRICTION_DOWN_ONLY(50000);

        private final int value;

        EngagementPanelResizeRestriction(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }
    }

    /**
     * The background style of a panel; 4 is the style the app sets with a background color
     * entity key.
     */
    public enum EngagementPanelBackgroundStyle implements Internal.EnumLite {
        ENGAGEMENT_PANEL_BACKGROUND_STYLE_USING_ENTITY_COLOR(4);

        private final int value;

        EngagementPanelBackgroundStyle(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }
    }
}
