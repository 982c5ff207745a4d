/*
 * Declares a RequestType subtype that adds no members of its own.
 */
package unnamed;

public interface CommerceRequestType extends RequestType {
}
