/*
 * Converts a ProtoItem into the wrapper that ElementPresenter renders.
 */
package unnamed;

public interface MessageWrapperFactory {
    ProtoMessageWrapper wrap(ProtoItem message);
}
