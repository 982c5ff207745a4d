/*
 * One operation applied to a StreamHolder's stream.
 */
package unnamed;

interface ChannelAction {
    void apply(StreamHolder streamHolder);
}
