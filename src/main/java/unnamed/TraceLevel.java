/*
 * Annotation carrying one integer level. It declares no retention, so the default class-file
 * retention applies.
 */
package unnamed;

public @interface TraceLevel {
    int level();
}
