/*
 * A BaseHandle that adds no members of its own.
 */
package unnamed;

public interface OnesieHandle extends BaseHandle {
}
