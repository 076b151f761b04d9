/*
 * Runnable that holds fourteen deferred actions in one class, picked by kind, with target and arg
 * cast to whatever the chosen branch needs. Some branches only forward the pair to a static
 * helper. Others finish a scheduled job, fill a provide-once holder, run a wrapped runnable with
 * thread settings applied, push a highest-priority upload and release a latch, complete a pending
 * result, lazily open performance preferences, or queue performance data. Fields are final, so an
 * instance's action is fixed at construction.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.StrictMode;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;

import b5.q_2;
import b5.s_2;
import b5.u_2;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.i_2;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import n9.a_2;

import q8.n_2;
import q8.o_2;

import t9.r_2;

import x9.v_2;

import y8.b0_2;

public final class TaskDispatcher implements Runnable {
    public final Object arg;
    public final Object target;
    public final int kind;
    public TaskDispatcher(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.c((Camera2CameraControl) this.target, (CallbackToFutureAdapter.Completer) this.arg);
                return;
            case 1:
                CameraRepository.b((CameraRepository) this.target, (CameraInternal) this.arg);
                return;
            case 2:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, (Typeface) this.arg);
                return;
            case 3:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.target, (Context) this.arg);
                return;
            case 4:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.arg;
                int serviceField = JobInfoSchedulerService.r;
                // Passing false tells JobScheduler the job does not need to be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 5:
                o_2 holder = (o_2) this.target;
                n9.b provided = (n9.b) this.arg;
                // Only the first provided value may replace the empty placeholder.
                if (holder.b != n_2.b) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                a_2.a_3 handler = null;
                // The handler is swapped out and the value stored under the holder's lock, but the
                // handler is invoked only after that lock is released.
                synchronized (holder) {
                    a_2.a_3 current = holder.a;
                    holder.a = null;
                    holder.b = provided;
                    handler = current;
                }
                handler.f(provided);
                return;
            case 6:
                r8.a_2 threadConfig = (r8.a_2) this.target;
                Runnable runnable = (Runnable) this.arg;
                // Priority and StrictMode policy apply to the current thread, so they are set
                // before the wrapped runnable runs; a null policy leaves the existing one in
                // place.
                android.os.Process.setThreadPriority(threadConfig.t);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.u;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 7:
                c9.c_2 sender = (c9.c_2) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.arg;
                Objects.requireNonNull(sender);
                try {
                    y4.e_2<b0_2> transport = sender.h;
                    Priority priority = Priority.HIGHEST;
                    // Only an s_2 transport is handled: its context is rebuilt with HIGHEST
                    // priority and passed with 1 to the runtime's d.a, while any other type is
                    // only logged.
                    if (transport instanceof s_2) {
                        q_2 prioritizedContext = ((s_2) transport).a.e(priority);
                        u_2 runtime = u_2.a();
                        runtime.d.a(prioritizedContext, 1);
                    } else {
                        f5.a_2.f("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", transport);
                    }
                } catch (SQLException unused) {
                }
                // Reached after success, after the logged mismatch, or after an SQLException, so a
                // thread waiting on the latch is released in each of those cases.
                countDownLatch.countDown();
                return;
            case 8:
                r_2 bitmapSource = (r_2) this.target;
                v6.h_2 completion = (v6.h_2) this.arg;
                Objects.requireNonNull(bitmapSource);
                try {
                    // The value from bitmapSource.a() goes to completion.a.q, and any Exception it
                    // throws goes to p instead.
                    completion.a.q(bitmapSource.a());
                    return;
                } catch (Exception e) {
                    completion.a.p(e);
                    return;
                }
            case 9:
                v_2 prefsCache = (v_2) this.target;
                Context context = (Context) this.arg;
                // Preferences are opened at most once, in private mode 0; a later call, or a null
                // context, leaves the field as it is.
                if (prefsCache.a == null && context != null) {
                    prefsCache.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 10:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                i_2.b metricBuilder = (i_2.b) this.arg;
                fa.d perfTransport = appStartTrace.s;
                // The builder's p() yields the metric, which is queued on the transport's executor
                // z tagged FOREGROUND_BACKGROUND, so that work runs there rather than on this
                // thread.
                i_2 metric = (i_2) metricBuilder.p();
                ApplicationProcessState applicationProcessState = ApplicationProcessState.FOREGROUND_BACKGROUND;
                perfTransport.z.execute(new androidx.camera.core.o_2(perfTransport, metric, applicationProcessState, 6));
                return;
            case 11:
                ea.a_2 readingCollector = (ea.a_2) this.target;
                Timer readingTimer = (Timer) this.arg;
                z9.a_2 readingLog = ea.a_2.g;
                com.google.firebase.perf.v1.d reading = readingCollector.b(readingTimer);
                // A null reading from the timer is dropped; only non-null readings join the list.
                if (reading != null) {
                    readingCollector.a.add(reading);
                    return;
                }
                return;
            case 12:
                ea.d snapshotCollector = (ea.d) this.target;
                Timer snapshotTimer = (Timer) this.arg;
                z9.a_2 snapshotLog = ea.d.f;
                com.google.firebase.perf.v1.b snapshot = snapshotCollector.b(snapshotTimer);
                // Same rule as the reading case: null snapshots are skipped.
                if (snapshot != null) {
                    snapshotCollector.b_3.add(snapshot);
                    return;
                }
                return;
            // Every kind above 12 lands here and passes the pending event's two fields to the
            // transport's d.
            default:
                fa.d eventTransport = (fa.d) this.target;
                fa.b pendingEvent = (fa.b) this.arg;
                z9.a_2 transportLog = fa.d.I;
                Objects.requireNonNull(eventTransport);
                eventTransport.d(pendingEvent.a, pendingEvent.b);
                return;
        }
    }
}
