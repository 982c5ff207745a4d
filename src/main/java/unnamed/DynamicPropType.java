package unnamed;

/**
 * The view properties an element may animate as dynamic props: keys of the DynamicPropBinding map
 * that ExtensionReader reads, of PropertyAnimator's values, and of ElementsHost2.setOpacity.
 */
public enum DynamicPropType {
    DYNAMIC_PROP_TYPE_ALPHA,
    DYNAMIC_PROP_TYPE_SCALE_X,
    DYNAMIC_PROP_TYPE_SCALE_Y,
    DYNAMIC_PROP_TYPE_ROTATION,
    DYNAMIC_PROP_TYPE_TRANSLATION_X,
    DYNAMIC_PROP_TYPE_TRANSLATION_Y
}
