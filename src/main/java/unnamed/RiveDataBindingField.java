package unnamed;

/**
 * A value bound to a Rive view-model property (the pinned view's data-binding field):
 * SwitchValue (boolean), NumberValue (float),
 * StringField (text), ColorValue (packed ARGB) or AssetValue. UiHelpers.applyProperties wraps
 * plain Booleans, Numbers and Strings into these before handing the map to setAll.
 */
public interface RiveDataBindingField {
}
