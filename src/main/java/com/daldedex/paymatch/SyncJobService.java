package com.daldedex.paymatch;

import activity.DispatchRunnable;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import app.payment.PairingStore;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs sync jobs on their own threads. Job 6201 is periodic and 6202 is a one-shot retry.
 */
public final class SyncJobService extends JobService {
    /**
     * Maps each job id to its worker thread so onStopJob can interrupt it.
     */
    public final ConcurrentHashMap<Integer, Thread> runningThreads = new ConcurrentHashMap<>();

    /**
     * Cancels the periodic and the retry synchronization jobs.
     *
     * @param context The context used to retrieve the JobScheduler service.
     */
    public static void cancelJobs(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JobScheduler.class);
        if (jobScheduler != null) {
            jobScheduler.cancel(6201);
            jobScheduler.cancel(6202);
        }
    }

    /**
     * Schedules a periodic synchronization job to run roughly every 15 minutes.
     * The job will only be scheduled if the user has active pairings.
     *
     * @param context The context used to build and access the JobScheduler.
     */
    public static void schedulePeriodicSync(Context context) {
        if (!new PairingStore(context).hasPairings()) {
            return;
        }
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JobScheduler.class);
        // Skipped while the job is pending, because scheduling the same id again replaces the job
        // and restarts its period. Network type 1 means any network.
        if (jobScheduler != null && jobScheduler.getPendingJob(6201) == null) {
            jobScheduler.schedule(new JobInfo.Builder(6201, new ComponentName(context, (Class<?>) SyncJobService.class)).setRequiredNetworkType(1).setPersisted(true).setPeriodic(900000L).build());
        }
    }

    /**
     * Schedules a retry synchronization job with exponential backoff, after making sure
     * the periodic job is scheduled. It will only be scheduled if the user has active pairings.
     *
     * @param context The context used to build and access the JobScheduler.
     */
    public static void scheduleRetrySync(Context context) {
        if (!new PairingStore(context).hasPairings()) {
            return;
        }
        schedulePeriodicSync(context);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JobScheduler.class);
        if (jobScheduler != null && jobScheduler.getPendingJob(6202) == null) {
            // Backoff policy 1 is exponential from 30 s, giving 30 s, 60 s, 120 s and so on
            // whenever the job is rescheduled.
            jobScheduler.schedule(new JobInfo.Builder(6202, new ComponentName(context, (Class<?>) SyncJobService.class)).setRequiredNetworkType(1).setBackoffCriteria(30000L, 1).build());
        }
    }

    /**
     * Starts a new background thread to perform the synchronization.
     *
     * @param params The job parameters provided by the JobScheduler.
     * @return True if the job is handled by a running thread.
     */
    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters params) {
        Thread thread = new Thread(new DispatchRunnable(3, this, params), "paymatch-sync");
        Integer jobId = Integer.valueOf(params.getJobId());
        this.runningThreads.put(jobId, thread);
        thread.start();
        // Returning true keeps the job running after this method returns, until jobFinished or
        // onStopJob.
        return true;
    }

    /**
     * Interrupts the thread running the stopped job.
     * The retry job is rescheduled while pairings remain.
     *
     * @param params The job parameters provided by the JobScheduler.
     * @return True if the job needs to be rescheduled.
     */
    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters params) {
        Integer jobId = Integer.valueOf(params.getJobId());
        Thread thread = this.runningThreads.remove(jobId);
        if (thread != null) {
            thread.interrupt();
        }
        // The periodic job recurs on its own, so only the retry job asks to be rescheduled.
        return params.getJobId() == 6202 && new PairingStore(this).hasPairings();
    }
}
