package unnamed;

/**
 * The notification template that each {@link ImageCustomizer} may adjust before the notification is
 * built and then receives again with the built notification. ImageCustomizer only passes it along
 * and returns it; the parts that EnlargedImageCustomizer reads (its context and image) are not
 * written yet.
 */
public final class TemplateInput {
}
