/*
 * Functional interface that produces an object from a ConfigSource and an ObjectPair.
 */
package unnamed;

@FunctionalInterface
public interface TwoArgFactory {
    Object apply(ConfigSource configSource, ObjectPair pair);
}
