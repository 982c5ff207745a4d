/*
 * Turns ExperimentData into an HTTP request whose method, URL, body, content type and headers all
 * come from that data. Both successful and failed responses become an ExperimentConfig2.
 * buildConfig is shared by the success path and by the error path whenever the error still carries
 * response data.
 */
package unnamed;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExperimentRequest extends Request4 {
   private final ExperimentData source;

   public ExperimentRequest(ExperimentData source) {
      // The request method depends on whether a body is present.
      super(source.body != null ? 2 : 1, source.context.toExternalForm(), null);
      this.source = source;
   }

   /**
    * Response header names become ExperimentKey keys. buildKeepingLast keeps the last value when
    * two headers share a name, and a null header list gives an empty map.
    */
   private static ExperimentConfig2 buildConfig(ExecutionOptions options) {
      ImmutableMap.Builder headers = ImmutableMap.builderWithExpectedSize(4);
      List headerList = options.allHeaders;
      if (headerList != null) {
         for (Header5 header : (List<Header5>) headerList) {
            headers.put(ExperimentKey.of(header.name), ValueEncoder.encodeValue(header.value));
         }
      }

      ResponseBuilder builder = ExperimentConfig2.builder();
      ImmutableMap frozenHeaders = headers.buildKeepingLast();
      builder.getHeaders().putAll(frozenHeaders);
      builder.body = options.getData();
      builder.statusCode = options.statusCode;
      // dirty is set only on configs built from response data; the error-only config in
      // parseNetworkError leaves it at the builder's default.
      builder.dirty = true;
      return builder.build();
   }

   @Override
   public final Response parseNetworkResponse(ExecutionOptions options) {
      return Response.success(buildConfig(options));
   }

   @Override
   public final Class getResponseClass() {
      return ExperimentConfig2.class;
   }

   @Override
   public final String getBodyContentType() {
      return this.source.contentType;
   }

   @Override
   public final void deliverResponse(Object response) {
      ExperimentConfig2 config = (ExperimentConfig2) response;
   }

   @Override
   public final byte[] getBody() {
      return this.source.body;
   }

   @Override
   public final Map getHeaders() {
      // Each param key's flag name maps to its values joined with commas; for example ["a", "b"]
      // becomes "a,b". Keys with a null list are skipped, and two keys with the same flag name
      // make buildOrThrow throw IllegalArgumentException.
      ImmutableMap.Builder headers = ImmutableMap.builderWithExpectedSize(4);
      for (Map.Entry entry : (Set<Map.Entry>) this.source.params.entrySet()) {
         ExperimentKey key = (ExperimentKey) entry.getKey();
         List values = (List) entry.getValue();
         if (values != null) {
            headers.put(key.flagName, Joiner.on(",").join(values));
         }
      }

      return headers.buildOrThrow();
   }

   @Override
   public final ChunkError parseNetworkError(ChunkError error) {
      ExecutionOptions options = error.options;
      NotificationStateHolder wrapped;
      if (options == null) {
         // No response data came back, so the config only carries the error.
         ResponseBuilder builder = ExperimentConfig2.builder();
         builder.error = error;
         ExperimentConfig2 config = builder.build();
         wrapped = new NotificationStateHolder(config);
      } else {
         // When response data exists, the config is built from it as on success and does not carry
         // the error.
         ExperimentConfig2 config = buildConfig(options);
         wrapped = new NotificationStateHolder(config);
      }

      return wrapped;
   }
}
