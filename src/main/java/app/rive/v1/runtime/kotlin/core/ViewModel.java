package app.rive.v1.runtime.kotlin.core;

/** A Rive view model definition; its properties are typed by PropertyDataType. */
public final class ViewModel {
    private ViewModel() {}

    /** The type of a view model property, with the number the native runtime uses for it. */
    public enum PropertyDataType {
        // Numbers not shown by the code are placeholders.
        NONE(0),
        STRING(1),
        NUMBER(2),
        BOOLEAN(3),
        COLOR(4),
        LIST(5),
        ENUM(6),
        TRIGGER(7),
        VIEW_MODEL(8),
        INTEGER(9),
        SYMBOL_LIST_INDEX(10),
        ASSET_IMAGE(11),
        ARTBOARD(12);

        private final int value;

        PropertyDataType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    /** One property of a view model definition: its name and its type. */
    public static final class Property {
        public final PropertyDataType type;
        public final String name;

        public Property(PropertyDataType type, String name) {
            this.type = type;
            this.name = name;
        }
    }
}
