/*
 * One class serves three callback interfaces, and each method casts target and arg to the types
 * its own path needs. The Task continuation records a remote config fetch outcome in preferences,
 * execute() runs one of three calls against an uploader, and onOptionMatched forwards to the
 * capture request builder. Only execute() reads kind, so each instance must be built with the
 * target and arg types of the interface it is registered under, or a ClassCastException follows.
 */
package app.dispatch;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import b5.q_2;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import j5.a_2;

import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import v6.g_2;

public final class ConfigCallback implements Config.OptionMatcher, a_2.a_3, v6.a_2 {
    public final Object arg;
    public final Object target;
    public final int kind;
    public ConfigCallback(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // v6.a_2
    public Object e(g_2 task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.target;
        Date date = (Date) this.arg;
        int[] handlerTable = ConfigFetchHandler.j;
        Objects.requireNonNull(configFetchHandler);
        // Success writes status -1 together with the fetch time from arg; a throttled failure
        // writes 2, any other failure writes 1, and a failed task whose exception is null writes
        // nothing.
        if (task.m()) {
            com.google.firebase.remoteconfig.internal.c_2 metadata = configFetchHandler.g;
            // Each edit to the metadata preferences is made while holding its lock object b.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.h();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.c_2 throttledMetadata = configFetchHandler.g;
                    synchronized (throttledMetadata.b) {
                        throttledMetadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.c_2 failedMetadata = configFetchHandler.g;
                    synchronized (failedMetadata.b) {
                        failedMetadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The task is returned unchanged, so later continuations see the same result.
        return task;
    }

    @Override // j5.a_2.a_3
    public Object execute() {
        switch (this.kind) {
            case 1:
                return ((h5.g_2) this.target).c.k0((q_2) this.arg);
            case 2:
                ((h5.g_2) this.target).c.g((Iterable) this.arg);
                return null;
            default:
                h5.g_2 uploader = (h5.g_2) this.target;
                Map map = (Map) this.arg;
                Objects.requireNonNull(uploader);
                // Each entry maps a String key to an Integer count, and both go to i.k with the
                // INVALID_PAYLOD reason, so a non-Integer value fails the cast.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    uploader.i.k(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.target, (Config) this.arg, option);
    }
}
