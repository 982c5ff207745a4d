package unnamed;

/**
 * Supplies the composable repository a conversion context renders with; required on every
 * context that ConversionContextBuilder builds.
 */
public interface UiComposableRepositorySupplier {
    Object get();
}
