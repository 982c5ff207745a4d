package unnamed;

/**
 * A value set on a Rive view-model property: SwitchValue (boolean), NumberValue (float),
 * StringField (text), ColorValue (packed ARGB) or AssetValue. UiHelpers.applyProperties wraps
 * plain Booleans, Numbers and Strings into these before handing the map to setAll.
 */
public interface RivePropertyValue {
}
