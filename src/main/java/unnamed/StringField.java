package unnamed;

/**
 * The text variant of the Rive property values; the binding dispatcher hands value to the data
 * binding as its string case.
 */
public final class StringField implements RiveDataBindingField {
    public final String value;

    public StringField(String value) {
        this.value = value;
    }
}
