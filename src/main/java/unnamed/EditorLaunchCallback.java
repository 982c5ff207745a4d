/*
 * Turns a submitted prompt into one of two actions, chosen by the dispatch id given at
 * construction. With a nonzero id the owner is an ImageEditorController2: the callback resolves
 * the project for the controller's current image and builds a MediaGenRequest from the output URI,
 * the input config and the two text values. It then puts that request into a new
 * MediaGenImageEditorFragment and swaps the fragment into the controller fragment's child
 * container. Failures there are logged through the controller's error reporter and not rethrown.
 * With id 0 the owner is a MediaGenImageEditorPeer, and the callback only shows a message on it.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;
import android.net.Uri;
import android.view.View;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class EditorLaunchCallback implements ResultCallback23 {
    /**
     * 0 selects the message branch and any other value selects the editor launch; owner must have
     * the matching runtime type, or the casts below throw ClassCastException.
     */
    private final int dispatchId;
    public final Object owner;

    public EditorLaunchCallback(Object object, int dispatchId) {
        this.dispatchId = dispatchId;
        this.owner = object;
    }

    @Override
    public final void setOptionalValue(String text, Optional value) {
        if (this.dispatchId != 0) {
            ImageEditorController2 controller = (ImageEditorController2) this.owner;
            Uri uri = controller.currentImageUri;
            // With no current image the launch is dropped silently; nothing is logged in that
            // case.
            if (uri != null) {
                ImageProject project = controller.mediaResolver.resolve(uri);
                if (project != null) {
                    Uri outputUri = project.resolveOutputUri(controller.currentImageUri);
                    GeneratedMessageLite.Builder builder = MediaGenRequest.DEFAULT_INSTANCE.newBuilderForType();
                    String uriString = outputUri.toString();
                    // Each direct field write is preceded by copyOnWrite, so that the builder
                    // holds its own mutable instance before the fields are changed.
                    BuilderAccess.copyOnWrite(builder);
                    MediaGenRequest proto = (MediaGenRequest) BuilderAccess.instance(builder);
                    // getClass() here only forces a NullPointerException if the URI string is
                    // null.
                    uriString.getClass();
                    // Each written field sets its presence bit: 4 for the image URI, 256 for the
                    // input config, 16 for the text, 32 for the optional text.
                    proto.bitField |= 4;
                    proto.imageUri = uriString;
                    InputConfig inputConfig = controller.editorArgs.inputConfig;
                    // Falling back to the default instance means the request always carries an
                    // input config, even when the editor args have none.
                    if (inputConfig == null) {
                        inputConfig = InputConfig.defaultInstance;
                    }
                    BuilderAccess.copyOnWrite(builder);
                    MediaGenRequest proto2 = (MediaGenRequest) BuilderAccess.instance(builder);
                    inputConfig.getClass();
                    proto2.inputConfig = inputConfig;
                    proto2.bitField |= 256;
                    // A null text leaves the field unset, so bit 16 stays clear.
                    if (text != null) {
                        BuilderAccess.copyOnWrite(builder);
                        MediaGenRequest proto3 = (MediaGenRequest) BuilderAccess.instance(builder);
                        proto3.bitField |= 16;
                        proto3.text = text;
                    }

                    // The optional value is written through the builder held in action.target,
                    // which is read back and cast at the next lines.
                    DispatchConsumer5 action = new DispatchConsumer5(builder, 18);
                    // value must itself be non-null; an empty Optional leaves optionalText unset,
                    // and a present value must be a String or the cast fails.
                    if (true == value.isPresent()) {
                        Object text2 = value.get();
                        GeneratedMessageLite.Builder messageBuilder = (GeneratedMessageLite.Builder) action.target;
                        BuilderAccess.copyOnWrite(messageBuilder);
                        MediaGenRequest mediaGenRequest = (MediaGenRequest) BuilderAccess.instance(messageBuilder);
                        mediaGenRequest.bitField |= 32;
                        mediaGenRequest.optionalText = (String) text2;
                    }

                    AccountId accountId = controller.backgroundScope;
                    // build() runs only after every conditional write, so the request holds all
                    // the fields set above.
                    MediaGenRequest mediaGenRequest2 = (MediaGenRequest) builder.build();
                    MediaGenImageEditorFragment peer = new MediaGenImageEditorFragment();
                    FragmentComponentManager.initializeArguments(peer);
                    FragmentComponentManager.setAccountId(peer, accountId);
                    FragmentArguments.putRequest(peer, mediaGenRequest2);
                    FragmentComponentManager.setAccountId(peer, accountId);
                    // Fragment transactions throw IllegalStateException when they can't run, for
                    // example after the host's state is saved; that case is logged as a warning.
                    try {
                        Fragment fragment = ((ImageEditorController2) this.owner).fragment;
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        // The editor replaces whatever occupies the container that is made visible
                        // two lines below, and the tag names the editor peer.
                        transaction.replace(2131427535, peer, "MediaGenImageEditorFragmentPeer");
                        // Adding to the back stack lets back navigation pop the editor and restore
                        // the previous child.
                        transaction.addToBackStack(null);
                        transaction.commit();
                        // Running the commit synchronously attaches the new fragment now;
                        // otherwise peer() below would throw because its peer is only created in
                        // onAttach.
                        fragment.getChildFragmentManager().executePendingTransactions();
                        fragment.requireView().findViewById(2131427535).setVisibility(View.VISIBLE);
                        fragment.requireView().findViewById(2131428881).setVisibility(View.GONE);
                        MediaGenImageEditorPeer mediaGenPeer = peer.peer();
                        // Gives the editor a link back to this controller;
                        // MediaGenImageEditorFragment.onDestroyView sets it back to null.
                        mediaGenPeer.editorHost = (ImageEditorController2) this.owner;

                    } catch (IllegalStateException illegalStateException) {
                        // Logged at warning level with the same category and type as the
                        // missing-project error below.
                        ErrorReporter3 errorReporter3 = controller.errorReporter;
                        ErrorBuilder2 builder2 = ClientErrorLoggable.builder();
                        builder2.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                        builder2.category = 70;
                        builder2.type = 278;
                        builder2.setMessage("Unable to transition to Ai Editor Fragment");
                        builder2.setThrowableException(illegalStateException);
                        errorReporter3.onLoggable(builder2.build());
                    }
                } else {
                    // Reached when the media resolver finds no project for a non-null URI.
                    ErrorReporter3 errorReporter = controller.errorReporter;
                    ErrorBuilder2 builder3 = ClientErrorLoggable.builder();
                    builder3.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    builder3.category = 70;
                    builder3.type = 278;
                    builder3.setMessage("ImageProjectState null when launching media gen image editor");
                    errorReporter.onLoggable(builder3.build());
                }
            }
        } else {
            // The optional value wins when present and text is used otherwise, e.g.
            // Optional.of("b") with text "a" shows "b".
            String orElse = (String) value.orElse(text);
            ((MediaGenImageEditorPeer) this.owner).showMessage(orElse);
        }
    }
}
