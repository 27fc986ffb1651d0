// Stand-in under RxJava 2's shortened name for Scheduler; hands its work on to the given scheduler.
package g.a;

import io.reactivex.Scheduler;

public final class c_2 extends Scheduler {
    public final Scheduler scheduler;

    public c_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
