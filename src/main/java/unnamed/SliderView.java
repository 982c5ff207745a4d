/*
 * Hosts the slider's SeekBar inside a FrameLayout and turns the user's interaction with it into
 * commands. SliderModel.bindView fills the public fields; the SeekBar's change callbacks then
 * build a CommandContext with this view as source and the current progress packed into a
 * sender-state extension, resolve the matching command through commandResolver, and run it with
 * executeNow when enabled is true or with execute otherwise. A missing resolver is reported to
 * logger instead, so logger must be set whenever a command is.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class SliderView extends FrameLayout implements SeekBar.OnSeekBarChangeListener, View.OnTouchListener
{
  public static final int DEFAULT_PROGRESS = 0;
  public Lazy commandResolver;
  public ElementsLogger logger;
  public CommandProto onChangeCommand;
  public CommandProto onStartCommand;
  public CommandProto onStopCommand;
  public final SeekBar seekBar;
  /**
   * Until a bind sets it, commands go through execute rather than executeNow.
   */
  public boolean enabled = false;

  public SliderView(Context c)
  {
    super(c);
    // The inflated layout must contain the SeekBar looked up next; if it did not, findViewById
    // would return null and the listener registration below would throw.
    LayoutInflater.from(c).inflate(2131624166, this);
    SeekBar seekBar = (SeekBar)findViewById(2131430418);
    this.seekBar = seekBar;
    seekBar.setOnSeekBarChangeListener(this);
    TouchConsumer listener = new TouchConsumer(4);
    seekBar.setOnTouchListener(listener);
  }

  /**
   * Builds the progress payload by writing fields straight into the builder's message; copyOnWrite
   * comes first so those writes land on the builder's own copy and not on the shared
   * defaultInstance.
   */
  private static IntOneofSenderStateMessage createProgressSenderState(int progress)
  {
    GeneratedMessageLite.Builder builder = IntOneofSenderStateMessage.defaultInstance.newBuilderForType();
    BuilderAccess.copyOnWrite(builder);
    IntOneofSenderStateMessage instance = (IntOneofSenderStateMessage) BuilderAccess.instance(builder);
    instance.c = 1;
    instance.state = progress;
    return (IntOneofSenderStateMessage)builder.build();
  }

  public final void dispatchCommand(int progress, CommandProto command)
  {
    // A null command is ignored silently, while a command with no resolver is logged as an error.
    if (command != null)
    {
      // The resolver is taken from the Lazy up to twice per dispatch: once for this check and once
      // more to resolve.
      if ((this.commandResolver != null) && (this.commandResolver.get() != null))
      {
        CommandContextBuilder builder = CommandContext.builder();
        builder.setSourceView(this);

        GeneratedMessageLite.ExtendableBuilder senderStateBuilder = (GeneratedMessageLite.ExtendableBuilder)SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
        senderStateBuilder.setExtension(IntOneofSenderStateMessage.senderStateExtension, createProgressSenderState(progress));
        SenderStateOuterClass$SenderState senderState = (SenderStateOuterClass$SenderState)senderStateBuilder.build();
        builder.senderState = senderState;

        // Both branches resolve the same command with the same context; enabled only picks
        // executeNow over execute.
        if (this.enabled)
        {
          CommandConverter2 converter = (CommandConverter2)this.commandResolver.get();
          CommandContext commandContext = builder.build();
          converter.resolve(command, commandContext).executeNow();
        }
        else
        {
          CommandConverter2 converter = (CommandConverter2)this.commandResolver.get();
          CommandContext commandContext = builder.build();
          converter.resolve(command, commandContext).execute();
        }
      }
      else
      {
        this.logger.logError(LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR, CommandListener2.errorSource, "OnTouchCommand provided but no usable command resolver found.");
      }
    }
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Only user drags dispatch; programmatic setProgress calls, such as the one in
    // SliderModel.bindView, arrive with fromUser false. Haptics are likewise skipped when no
    // change command is set.
    if ((fromUser) && (this.onChangeCommand != null))
    {
      SeekBar slider = this.seekBar;

      if(slider.isHapticFeedbackEnabled())
      {
        // Stronger feedback at either end of the range (API 30+).
        if (progress != 0 && progress != slider.getMax())
        {
          slider.performHapticFeedback(4);
        }
        else if (Build.VERSION.SDK_INT >= 30)
        {
          slider.performHapticFeedback(17);
        }
      }

      // Resolution mirrors dispatchCommand, differing only in the command used and the error text.
      if ((this.commandResolver != null) && (this.commandResolver.get() != null))
      {
        CommandContextBuilder builder = CommandContext.builder();
        builder.setSourceView(this);

        GeneratedMessageLite.ExtendableBuilder senderStateBuilder = (GeneratedMessageLite.ExtendableBuilder)SenderStateOuterClass$SenderState.DEFAULT_INSTANCE.newBuilderForType();
        senderStateBuilder.setExtension(IntOneofSenderStateMessage.senderStateExtension, createProgressSenderState(progress));
        SenderStateOuterClass$SenderState senderState = (SenderStateOuterClass$SenderState)senderStateBuilder.build();
        builder.senderState = senderState;

        if (this.enabled)
        {
          CommandConverter2 converter = (CommandConverter2)this.commandResolver.get();
          CommandContext commandContext = builder.build();
          converter.resolve(this.onChangeCommand, commandContext).executeNow();
        }
        else
        {
          CommandConverter2 converter = (CommandConverter2)this.commandResolver.get();
          CommandContext commandContext = builder.build();
          converter.resolve(this.onChangeCommand, commandContext).execute();
        }
      }
      else
      {
        this.logger.logError(LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR, CommandListener2.errorSource, "OnChangeCommand provided but no usable command resolver found.");
      }
    }
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar)
  {
    // The progress sent is read from the SeekBar at the moment the drag starts or ends.
    if (this.onStartCommand != null) {
      dispatchCommand(seekBar.getProgress(), this.onStartCommand);
    }
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar)
  {
    if (this.onStopCommand != null) {
      dispatchCommand(seekBar.getProgress(), this.onStopCommand);
    }
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent)
  {
    // Forwards the event to the SeekBar's own touch handling and returns whether it consumed it.
    return this.seekBar.onTouchEvent(motionEvent);
  }
}
