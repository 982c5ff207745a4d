/*
 * Builds, once at class initialization, the fallback element that ErrorMaterializationHandler
 * returns when a component fails to materialize. A DetailMessage3 builder gets an extension set
 * holding the FixtureMessage default instance, then its children, extensions and metadata are
 * copied onto the built message. The result is wrapped in a ResolvedElement whose other three
 * slots are null.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

final class ComponentDefaults {

  static final ResolvedElement defaultConfig;

  static {
    int tag = DetailMessage3.TAG;
    DetailMessage3Builder detailBuilder = new DetailMessage3Builder();
    BoolMessageBuilder fixtureBuilder = new BoolMessageBuilder((byte[]) null, (byte[]) null);
    GeneratedExtension fixtureExtension = FixtureMessage.EXTENSION;
    FixtureMessage defaultFixture = DefaultInstances2.defaultInstance;
    // Throws NullPointerException here if the default instance is null, before any builder state
    // is touched.
    defaultFixture.getClass();
    // The frozen flag is cleared and the fields copied before the write, then set again
    // afterwards, so setExtension never runs on a frozen builder.
    if (fixtureBuilder.frozen) {
      fixtureBuilder.frozen = false;
      fixtureBuilder.copyFields();
    }
    fixtureBuilder.setExtension(fixtureExtension, defaultFixture);
    if (fixtureBuilder.frozen) {
      fixtureBuilder.copyFields();
    } else {
      fixtureBuilder.frozen = true;
    }
    ExtensibleMessage fixtureMessage = new ExtensibleMessage(fixtureBuilder.fields, (char[]) null);
    if (fixtureMessage != detailBuilder.extensions) {
      detailBuilder.extensions = fixtureMessage;
      detailBuilder.extensionsChanged = true;
    }
    if (detailBuilder.frozen) {
      detailBuilder.copyFields();
    } else {
      detailBuilder.frozen = true;
    }
    DetailMessage3 detailMessage = new DetailMessage3(detailBuilder.fields);
    AtomicReference children = detailBuilder.children;
    // Each piece of builder state is carried over only when present; finishBuild runs after all of
    // them are set.
    if (children.get() != null) {
      detailMessage.children.set((ArrayList) children.get());
    }
    if (detailBuilder.extensions != null) {
      detailMessage.extensions = detailBuilder.extensions;
      detailMessage.extensionsChanged = detailBuilder.extensionsChanged;
    }
    if (detailBuilder.metadata != null) {
      detailMessage.metadata = detailBuilder.metadata;
    }
    detailMessage.finishBuild();
    defaultConfig = new ResolvedElement(detailMessage, null, null, null);
  }
}
