// Stand-in for Play services' SuccessContinuation: makes the next task from a result.
package tasks;

public interface Combiner {
    Task combineTasks(Object value);
}
