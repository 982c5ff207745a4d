/*
 * Source of int values; TimeoutDataSource uses it for request numbers.
 */
package unnamed;

public interface IdSource {
    int a();
}
