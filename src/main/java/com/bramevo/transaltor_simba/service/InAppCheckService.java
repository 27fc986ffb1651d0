package com.bramevo.transaltor_simba.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.billing.BillingManager;

/**
 * The hourly job App.onCreate schedules: runs the subscription purchase check again, which keeps
 * the remove-ads preference in line with the user's purchases.
 */
public class InAppCheckService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        if (BillingManager.instance == null) {
            BillingManager.instance = new BillingManager();
        }
        BillingManager.instance.startBillingConnection();
        // Returning false marks the job finished at once. The billing connection started above is
        // not tied to the job's lifetime.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
