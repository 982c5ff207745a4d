/*
 * Declares an empty public class with no state or methods.
 */
package unnamed;

public class StubThree {}
