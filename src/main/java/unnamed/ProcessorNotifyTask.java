/*
 * Runnable that applies the consumer to each NodeTreeProcessorImpl in the given list, in index
 * order.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ProcessorNotifyTask implements Runnable {

  public final ArrayList processors;

  public final Consumer consumer;

  public ProcessorNotifyTask(ArrayList processors, Consumer consumer) {
    this.processors = processors;
    this.consumer = consumer;
  }

  @Override
  public final void run() {
    List processorList = processors;
    // The size is read once before the loop, so elements appended during the run are not visited.
    int processorCount = processorList.size();
    for (int i = 0; i < processorCount; ) {
      consumer.accept((NodeTreeProcessorImpl) processorList.get(i));
      ++i;
    }
  }
}
