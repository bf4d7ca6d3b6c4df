// Stand-in for the ad SDK's internal DispatchTask (not served by any registry).
package tasks;

import app.ads.BatchDispatcher;

// One item handed to the dispatcher's sink; RequestSender declares no send method, so run() has nothing to call.
public class DispatchTask implements Runnable {
    public final BatchDispatcher dispatcher;
    public final String item;

    public DispatchTask(BatchDispatcher dispatcher, String item) {
        this.dispatcher = dispatcher;
        this.item = item;
    }

    @Override
    public void run() {
    }
}
