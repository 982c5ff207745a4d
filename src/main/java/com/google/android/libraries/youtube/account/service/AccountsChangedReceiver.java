/*
 * Receives account-change broadcasts and queues each non-null intent as job work for the
 * accounts-changed service, through a JobSchedulerHelper cached per component in a shared static
 * registry. A null intent is logged as a warning and dropped.
 */
package com.google.android.libraries.youtube.account.service;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import unnamed.JobSchedulerHelper;
import unnamed.MediaEngineService;
import com.google.common.flogger.GoogleLogger;

public class AccountsChangedReceiver extends BroadcastReceiver {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/account/service/AccountsChangedReceiver");

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent == null) {
      logger.atWarning()
          .withInjectedLogSite("com/google/android/libraries/youtube/account/service/AccountsChangedReceiver",
              "onReceive", 25,
              "AccountsChangedReceiver.java")
          .log("AccountsChangedReceiver: null intent received. Ignoring.");
      return;
    }
    int jobId = AccountsChangedJobIntentService.JOB_ID;
    ComponentName componentName = new ComponentName(context, AccountsChangedJobIntentService.class);
    // The registry is shared static state, so lookup, creation and enqueue all run under one lock.
    // Without it, two broadcasts could each create a helper for the same component.
    synchronized (MediaEngineService.LOCK) {
      HashMap helpers = MediaEngineService.REGISTRY;
      JobSchedulerHelper helper = (JobSchedulerHelper) helpers.get(componentName);
      if (helper == null) {
        helper = new JobSchedulerHelper(context, componentName);
        helpers.put(componentName, helper);
      }
      // Called before helper.jobInfo is read, because that job info is what the enqueue below
      // uses.
      helper.ensureJobId();
      JobWorkItem workItem = new JobWorkItem(intent);
      JobInfo jobInfo = helper.jobInfo;
      helper.jobScheduler.enqueue(jobInfo, workItem);
    }
  }
}
