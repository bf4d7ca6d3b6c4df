// Stand-in for Play services' Tasks.whenAll: succeeds when both tasks succeeded.
package tasks;

public final class Tasks {
    public static Task<Void> all(Task first, Task second) {
        return new Task<>(first.isSuccessful() && second.isSuccessful());
    }
}
