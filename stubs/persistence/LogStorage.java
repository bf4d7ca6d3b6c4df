// Stand-in for Firebase datatransport's SQLiteEventStore: its metrics clock, its metadata rows and the
// marker interface of its callbacks.
package persistence;

public final class LogStorage {
    public Timer metricsTimer = System::currentTimeMillis;

    public interface Timer {
        long getTime();
    }

    public interface LogEventRecord {
    }

    public static final class EventRow {
        public final String key;
        public final String value;
        public final Object extra;

        public EventRow(String key, String value, Object extra) {
            this.key = key;
            this.value = value;
            this.extra = extra;
        }
    }
}
