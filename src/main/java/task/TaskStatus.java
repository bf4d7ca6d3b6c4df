/*
 * Lists the lifecycle states of a BaseAsyncTask, in the order they are set.
 */
package task;

public enum TaskStatus {
    PENDING, RUNNING, FINISHED
}
