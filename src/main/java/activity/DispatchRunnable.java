/*
 * Runs one sync for a scheduled job. It calls CollectScreens.syncSummaries, removes the job's
 * entry from service.runningThreads, and then reports the job as finished.
 */
package activity;

import android.app.job.JobParameters;

import app.payment.CollectScreens;
import app.payment.PairingStore;

import com.daldedex.paymatch.SyncJobService;

/** Kind 3: the sync job body. One sync, then the job is finished; a failed retry job backs off. */
public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final SyncJobService service;
  public final JobParameters params;

  public DispatchRunnable(int kind, SyncJobService service, JobParameters params) {
    this.kind = kind;
    this.service = service;
    this.params = params;
  }

  @Override
  public void run() {
    String error = CollectScreens.syncSummaries(service);
    service.runningThreads.remove(params.getJobId());
    // A reschedule is asked for only when all three hold: syncSummaries returned an error text
    // (null means success), the job id is 6202, and pairings still exist.
    service.jobFinished(params, error != null && params.getJobId() == 6202
        && new PairingStore(service).hasPairings());
  }
}
