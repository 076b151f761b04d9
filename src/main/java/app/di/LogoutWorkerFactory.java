/*
 * Creates LogoutService workers for WorkManager through Hilt's assisted factory contract. It
 * passes the worker context and parameters through unchanged and takes the logout dependency from
 * the app component.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.a2a.wallet.service.LogoutService;

import java.util.Objects;

public class LogoutWorkerFactory implements WorkerAssistedFactory {
    public final AppComponent dependencies;

    public LogoutWorkerFactory(AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ListenableWorker create(
        Context context,
        WorkerParameters workerParameters
    ) {
        // The worker is built from dependencies.self rather than from dependencies itself;
        // requireNonNull throws a NullPointerException right away if that reference is unset.
        AppComponent self = dependencies.self;
        Objects.requireNonNull(self);
        return new LogoutService(context, workerParameters, self.logout());
    }
}
