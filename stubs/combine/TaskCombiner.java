// Stand-in for Firebase Remote Config's activation step: it runs once the fetched and the active
// config are both read, and activates when both were read.
package combine;

import config.ConfigSources;
import tasks.Task;

public final class TaskCombiner {
    public final ConfigSources sources;
    public final Task firstTask;
    public final Task secondTask;

    public TaskCombiner(ConfigSources sources, Task firstTask, Task secondTask) {
        this.sources = sources;
        this.firstTask = firstTask;
        this.secondTask = secondTask;
    }

    public Boolean then(Task task) {
        return firstTask.isSuccessful() && secondTask.isSuccessful();
    }
}
