/*
 * Implements three unrelated callbacks over the same three fields, whose real types depend on
 * which callback runs. apply adds eventCount to the dropped-event counter row for a log source and
 * reason. execute enqueues a LogEventTask at a time offset by eventCount. onResult opens a session
 * on the bridge it receives. The caller must build the object with field contents that match the
 * callback it will invoke, or the casts fail.
 */
package app.crashlytics.bridge;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.crashlytics.core.EventContext;
import app.crashlytics.events.LogEvent;
import app.crashlytics.guard.CameraLoadFlow;
import app.crashlytics.reasons.DropReason;
import app.crashlytics.tasks.DatabaseFunction;
import app.crashlytics.tasks.LogEventTask;
import app.crashlytics.tasks.TaskQueue;
import app.database.cursor.CursorMapper;
import app.execution.ResultCallback;
import app.execution.TaskResult;
import app.ui.support.RowSpec;

public final class EventDropCounter implements DatabaseFunction, ResultCallback, CameraLoadFlow {
    public final Object logSource;
    public final Object reasonData;
    public final long eventCount;

    public EventDropCounter(long eventCount, Object logSource, Object reasonData) {
        this.logSource = logSource;
        this.reasonData = reasonData;
        this.eventCount = eventCount;
    }

    /**
     * Built with a String source and a RowSpec, which matches what onResult casts the fields to.
     */
    public EventDropCounter(String logSource, long eventCount, RowSpec spec) {
        this.logSource = logSource;
        this.eventCount = eventCount;
        this.reasonData = spec;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        DropReason reason = (DropReason) this.reasonData;
        String source = (String) this.logSource;
        String[] queryArgs = new String[]{source, Integer.toString(reason.code)};
        // Checks whether a row exists for this source and reason code, so the counter is either
        // created or incremented.
        boolean exists = (Boolean) TaskQueue.queryFirst(
                database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", queryArgs),
                new CursorMapper(12));
        long count = this.eventCount;
        int code = reason.code;
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", source);
            values.put("reason", Integer.valueOf(code));
            values.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", null, values);
        } else {
            // Adds to the stored count instead of replacing it: a row holding 4 with eventCount 3
            // ends at 7.
            StringBuilder sql = new StringBuilder();
            sql.append("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ");
            sql.append(count);
            sql.append(" WHERE log_source = ? AND reason = ?");
            String statement = sql.toString();
            String[] updateArgs = new String[]{source, Integer.toString(code)};
            database.execSQL(statement, updateArgs);
        }
        return null;
    }

    @Override
    public Object execute() {
        EventContext context = (EventContext) this.logSource;
        // Here eventCount is a time offset: with now 1000 and eventCount 250, the task carries
        // time 1250.
        long time = context.clock.now() + this.eventCount;
        TaskQueue queue = (TaskQueue) context.executor;
        queue.enqueue(new LogEventTask(time, (LogEvent) this.reasonData));
        return null;
    }

    @Override
    public void onResult(TaskResult result) {
        CrashlyticsSessionBridge bridge = (CrashlyticsSessionBridge) result.get();
        long count = this.eventCount;
        RowSpec spec = (RowSpec) this.reasonData;
        bridge.openSession((String) this.logSource, count, spec);
    }
}
