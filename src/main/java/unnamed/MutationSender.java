/*
 * Accepts the TaggedEntries that describes a mutation's outcome; code 0 is used for success.
 */
package unnamed;

interface MutationSender {
    void send(TaggedEntries entry);
}
