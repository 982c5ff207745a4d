package unnamed;

/**
 * The callback that the Elements services hold for when their runtime is created. It is set on
 * ElementsServicesBuilder (or a prewarmer's args), kept by ElementsServicesImpl and returned by
 * getElementFactory; the code here only passes it on and compares it.
 */
public interface RuntimeCreatedCallback {
}
