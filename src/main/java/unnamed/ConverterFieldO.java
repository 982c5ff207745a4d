/*
 * Keeps one TypeEntryConverter in a static field, created at class initialization.
 */
package unnamed;

public final class ConverterFieldO extends TypeConfigConverter {
    static final BaseConverter converter = new TypeEntryConverter();
}
