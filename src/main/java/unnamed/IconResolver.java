package unnamed;

/**
 * The resolver IconResourceMap consults first: the drawable id for an icon's IconAsset, or 0 for
 * no answer (IconResourceMap then falls back to its own ids).
 */
public interface IconResolver {
    int getSecondaryColor(IconAsset icon);
}
