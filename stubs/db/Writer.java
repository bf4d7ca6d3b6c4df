// Stand-in for the SQL sink Firebase datatransport's schema steps write to.
package db;

public interface Writer {
    void write(String sql);
}
