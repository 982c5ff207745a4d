package app.rive.v1.semantics;

/**
 * The role of a semantic node. Callers switch on ordinal() to pick an Android widget class
 * (1 Button, 3 CheckBox, 4 Switch, 5 SeekBar, 6 EditText, 7 TextView, 8 ImageView, 10 ListView,
 * 16 RadioGroup, 17 RadioButton), so the order is fixed; a role's value is its ordinal.
 */
public enum SemanticRole {
    None,
    Button,
    Link,
    Checkbox,
    SwitchControl,
    Slider,
    TextField,
    Text,
    Image,
    Group,
    List,
    ListItem,
    Tab,
    TabList,
    Dialog,
    AlertDialog,
    RadioGroup,
    RadioButton;

    public static final Companion Companion = new Companion();

    public final int getValue() {
        return ordinal();
    }

    public static final class Companion {
        private Companion() {
        }

        /** An unknown value gives None. */
        public final SemanticRole fromValue(int value) {
            SemanticRole[] roles = values();
            return value >= 0 && value < roles.length ? roles[value] : None;
        }
    }
}
