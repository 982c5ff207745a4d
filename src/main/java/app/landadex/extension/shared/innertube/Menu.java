package app.landadex.extension.shared.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * The messages of a menu item of the app: a navigation item with a text and an icon. The field
 * numbers are those the app's own menu item messages use, so the bytes of these messages parse as
 * the app's menu items and back.
 */
public final class Menu {
    private Menu() {
    }

    /**
     * A menu item; field 66441108 holds a navigation item.
     */
    public static final class MenuItem extends GeneratedMessageLite<MenuItem, MenuItem.Builder>
            implements MessageLiteOrBuilder {
        private static final MenuItem DEFAULT_INSTANCE = new MenuItem();

        static {
            GeneratedMessageLite.registerDefaultInstance(MenuItem.class, DEFAULT_INSTANCE);
        }

        private MenuNavigationItemRenderer menuNavigationItemRenderer_;

        private MenuItem() {
        }

        public MenuNavigationItemRenderer getMenuNavigationItemRenderer() {
            return menuNavigationItemRenderer_ == null
                    ? MenuNavigationItemRenderer.getDefaultInstance() : menuNavigationItemRenderer_;
        }

        public static MenuItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static MenuItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MenuItem, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMenuNavigationItemRenderer(MenuNavigationItemRenderer.Builder value) {
                copyOnWrite();
                instance.menuNavigationItemRenderer_ = value.build();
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
                            "\u0000\u0001\u0000\u0000\uef94\u1fae\uef94\u1fae\u0001\u0000\u0000\u0000\uef94\u1fae\t",
                            new Object[]{"menuNavigationItemRenderer_"});
                case NEW_MUTABLE_INSTANCE:
                    return new MenuItem();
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
     * A navigation item: its text (field 1), its icon (field 2), and, in fields 50000 and 50001,
     * whether the extension added it to open the smart loudness settings or the video effects. The
     * app keeps these fields as unknown fields.
     */
    public static final class MenuNavigationItemRenderer
            extends GeneratedMessageLite<MenuNavigationItemRenderer, MenuNavigationItemRenderer.Builder>
            implements MessageLiteOrBuilder {
        private static final MenuNavigationItemRenderer DEFAULT_INSTANCE = new MenuNavigationItemRenderer();

        static {
            GeneratedMessageLite.registerDefaultInstance(MenuNavigationItemRenderer.class, DEFAULT_INSTANCE);
        }

        private MenuText text_;
        private MenuIcon icon_;
        private boolean landadexSmartLoudness_;
        private boolean landadexVideoEffect_;

        private MenuNavigationItemRenderer() {
        }

        public MenuText getText() {
            return text_ == null ? MenuText.getDefaultInstance() : text_;
        }

        public MenuIcon getIcon() {
            return icon_ == null ? MenuIcon.getDefaultInstance() : icon_;
        }

        public boolean getLandadexSmartLoudness() {
            return landadexSmartLoudness_;
        }

        public boolean getLandadexVideoEffect() {
            return landadexVideoEffect_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static MenuNavigationItemRenderer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<MenuNavigationItemRenderer, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setText(MenuText.Builder value) {
                copyOnWrite();
                instance.text_ = value.build();
                return this;
            }

            public Builder setIcon(MenuIcon.Builder value) {
                copyOnWrite();
                instance.icon_ = value.build();
                return this;
            }

            public Builder setLandadexSmartLoudness(boolean value) {
                copyOnWrite();
                instance.landadexSmartLoudness_ = value;
                return this;
            }

            public Builder setLandadexVideoEffect(boolean value) {
                copyOnWrite();
                instance.landadexVideoEffect_ = value;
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
                            "\u0000\u0004\u0000\u0000\u0001\uc351\u0004\u0000\u0000\u0000"
                                    + "\u0001\t\u0002\t\uc350\u0007\uc351\u0007",
                            new Object[]{"text_", "icon_", "landadexSmartLoudness_", "landadexVideoEffect_"});
                case NEW_MUTABLE_INSTANCE:
                    return new MenuNavigationItemRenderer();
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
     * A text: its runs (field 1).
     */
    public static final class MenuText extends GeneratedMessageLite<MenuText, MenuText.Builder>
            implements MessageLiteOrBuilder {
        private static final MenuText DEFAULT_INSTANCE = new MenuText();

        static {
            GeneratedMessageLite.registerDefaultInstance(MenuText.class, DEFAULT_INSTANCE);
        }

        private Internal.ProtobufList<MenuTextRun> runs_ = emptyProtobufList();

        private MenuText() {
        }

        public List<MenuTextRun> getRunsList() {
            return runs_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static MenuText getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MenuText, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addRuns(MenuTextRun.Builder value) {
                copyOnWrite();
                if (!instance.runs_.isModifiable()) {
                    instance.runs_ = mutableCopy(instance.runs_);
                }
                instance.runs_.add(value.build());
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
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                            new Object[]{"runs_", MenuTextRun.class});
                case NEW_MUTABLE_INSTANCE:
                    return new MenuText();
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
     * A run of a text: the text itself (field 1).
     */
    public static final class MenuTextRun extends GeneratedMessageLite<MenuTextRun, MenuTextRun.Builder>
            implements MessageLiteOrBuilder {
        private static final MenuTextRun DEFAULT_INSTANCE = new MenuTextRun();

        static {
            GeneratedMessageLite.registerDefaultInstance(MenuTextRun.class, DEFAULT_INSTANCE);
        }

        private String text_ = "";

        private MenuTextRun() {
        }

        public String getText() {
            return text_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MenuTextRun, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setText(String value) {
                copyOnWrite();
                instance.text_ = value == null ? "" : value;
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
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
                            new Object[]{"text_"});
                case NEW_MUTABLE_INSTANCE:
                    return new MenuTextRun();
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
     * An icon: its type (field 1), a number of the app's icon list.
     */
    public static final class MenuIcon extends GeneratedMessageLite<MenuIcon, MenuIcon.Builder>
            implements MessageLiteOrBuilder {
        private static final MenuIcon DEFAULT_INSTANCE = new MenuIcon();

        static {
            GeneratedMessageLite.registerDefaultInstance(MenuIcon.class, DEFAULT_INSTANCE);
        }

        private int iconType_;

        private MenuIcon() {
        }

        public int getIconType() {
            return iconType_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static MenuIcon getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MenuIcon, Builder>
                implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setIconType(int value) {
                copyOnWrite();
                instance.iconType_ = value;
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
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f",
                            new Object[]{"iconType_"});
                case NEW_MUTABLE_INSTANCE:
                    return new MenuIcon();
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
}
