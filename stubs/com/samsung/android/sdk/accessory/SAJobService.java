// Stand-in for the Samsung Accessory SDK (not on any registry): runs connection requests as jobs on API 26+ (a = schedule one; register it in the manifest with
// android.permission.BIND_JOB_SERVICE).
package com.samsung.android.sdk.accessory;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

public class SAJobService extends JobService {
    public static void a(Context context, String implClassName, long transactionId, String agentId, SAPeerAgent peerAgent) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("agentImplclass", implClassName);
        extras.putLong("transactionId", transactionId);
        extras.putString("agentId", agentId);
        extras.putString("peerId", peerAgent == null ? null : peerAgent.a);
        JobInfo job = new JobInfo.Builder((int) transactionId, new ComponentName(context, SAJobService.class))
                .setExtras(extras).setOverrideDeadline(0).build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        Intent request = new Intent("com.samsung.accessory.action.SERVICE_CONNECTION_REQUESTED")
                .putExtra("transactionId", extras.getLong("transactionId"))
                .putExtra("agentId", extras.getString("agentId"))
                .putExtra("agentImplclass", extras.getString("agentImplclass"))
                .setClass(this, SAService.class);
        startService(request);
        return false;
    }

    @Override public boolean onStopJob(JobParameters params) { return false; }
}
