package unnamed;

/**
 * The C2PA ingredient validation result a segment's description hashes
 * (c2paIngredientValidationResultHash in Segment2.toString). No segment holds one yet, so the
 * hash prints as -1.
 */
public final class IngredientValidationResult {
}
