/*
 * Per-key access to entity bytes and metadata bytes, used by EntityStore2.applyUpdates.
 */
package unnamed;

interface EntityWriter {
  byte[] readEntity(String key);
  byte[] readMetadata(String key);
  void writeEntityAndMetadata(String key, byte[] entity, byte[] metadata);
  void write(String key, byte[] metadata);
  void delete(String key);
}
