/*
 * Declares a subtype of ElementList with no members of its own.
 */
package unnamed;

public class CompatMessage extends ElementList {

}
