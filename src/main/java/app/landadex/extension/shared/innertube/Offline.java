package app.landadex.extension.shared.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The messages of an offline video command. The field numbers are those of the app's own command
 * extension and endpoint message, so the bytes of these messages parse as the app's command.
 */
public final class Offline {
    private Offline() {
    }

    /**
     * A command; field 73080600 holds an offline video endpoint, the number under which the app
     * registers that endpoint as an extension of its commands.
     */
    public static final class OfflineCommand extends GeneratedMessageLite<OfflineCommand, OfflineCommand.Builder>
            implements MessageLiteOrBuilder {
        private static final OfflineCommand DEFAULT_INSTANCE = new OfflineCommand();

        static {
            GeneratedMessageLite.registerDefaultInstance(OfflineCommand.class, DEFAULT_INSTANCE);
        }

        private OfflineVideoEndpoint offlineVideoEndpoint_;

        private OfflineCommand() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static OfflineCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OfflineCommand, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setOfflineVideoEndpoint(OfflineVideoEndpoint value) {
                value.getClass();
                copyOnWrite();
                instance.offlineVideoEndpoint_ = value;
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
                            "\u0000\u0001\u0000\u0000\uff18\u22d8\uff18\u22d8\u0001\u0000\u0000\u0000"
                                    + "\uff18\u22d8\u0009",
                            new Object[]{"offlineVideoEndpoint_"});
                case NEW_MUTABLE_INSTANCE:
                    return new OfflineCommand();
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
     * An offline video endpoint: the video id (field 1) and the action (field 2), as in the app's
     * endpoint message.
     */
    public static final class OfflineVideoEndpoint extends GeneratedMessageLite<OfflineVideoEndpoint, OfflineVideoEndpoint.Builder>
            implements MessageLiteOrBuilder {
        private static final OfflineVideoEndpoint DEFAULT_INSTANCE = new OfflineVideoEndpoint();

        static {
            GeneratedMessageLite.registerDefaultInstance(OfflineVideoEndpoint.class, DEFAULT_INSTANCE);
        }

        private String videoId_ = "";
        private int action_;

        private OfflineVideoEndpoint() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static OfflineVideoEndpoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<OfflineVideoEndpoint, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setVideoId(String value) {
                copyOnWrite();
                instance.videoId_ = value == null ? "" : value;
                return this;
            }

            public Builder setAction(OfflineVideoAction value) {
                copyOnWrite();
                instance.action_ = value.getNumber();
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
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208"
                                    + "\u0002\u000c",
                            new Object[]{"videoId_", "action_"});
                case NEW_MUTABLE_INSTANCE:
                    return new OfflineVideoEndpoint();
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
     * The action of an offline video endpoint. The app's enum of this field has no readable
     * numbers, so the number here is not tied: a placeholder the app rejects as unknown.
     */
    public enum OfflineVideoAction implements Internal.EnumLite {
        OFFLINE_VIDEO_ACTION_REMOVE(50000);

        private final int value;

        OfflineVideoAction(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }
    }
}
