/*
 * Receives serialized metadata from native code and parses the two optional byte arrays into a
 * media header and a stitched segments metadata list. It then passes both, wrapped in a
 * NavigationStack, to the consumer given at construction. Either array may be null, which yields a
 * null field, but a parse failure in either drops the whole call.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.function.Consumer;

import unnamed.NavigationStack;
import unnamed.ProtoException;
import unnamed.ProtoParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

class StitchedMetadataCombinerWrapper$NativeCallback
{
  private final Consumer consumer;
  
  public StitchedMetadataCombinerWrapper$NativeCallback(Consumer paramConsumer)
  {
    this.consumer = paramConsumer;
  }
  
  void onCompositeSegmentMetadata(long paramLong1, long paramLong2, long paramLong3, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    // With no consumer, the bytes are not parsed at all and nothing is delivered.
    if (this.consumer == null) {
      return;
    }
    MediaHeaderOuterClass$MediaHeader localMediaHeader;
    StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList localMetadataList;
    try
    {
      if (paramArrayOfByte1 != null) {
        localMediaHeader = (MediaHeaderOuterClass$MediaHeader)MessageAccess.parseFrom(MediaHeaderOuterClass$MediaHeader.DEFAULT_INSTANCE, paramArrayOfByte1, ExtensionAccess.generatedRegistry());
      } else {
        localMediaHeader = null;
      }
      // Parsed only after the header succeeds; a ProtoException from the header skips this step as
      // well.
      if (paramArrayOfByte2 != null) {
        localMetadataList = StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.parseFrom(paramArrayOfByte2, ExtensionAccess.generatedRegistry());
      } else {
        localMetadataList = null;
      }
    }
    catch (ProtoException localProtoException)
    {
      // Metadata that fails to parse is dropped.
      return;
    }
    this.consumer.accept(new NavigationStack(localMediaHeader, localMetadataList));
  }
}
