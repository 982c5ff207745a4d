/*
 * Empty public class; it has no fields, constructors or methods declared.
 */
package unnamed;

public class StubTwo {}
