/*
 * Turns a held touch into repeated ticks: a press ticks at once, then again after initialDelay and
 * every interval milliseconds until release or cancel. onTouch starts and stops the chain, and
 * repeatTask reposts itself on the handler while the shared repeating flag is true, so clearing
 * the flag or removing the callback ends it. The Handler is built in the field initializer, so the
 * listener must be constructed on a thread with a Looper, and ticks run on that thread.
 */
package app.callback;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class RepeatTouchListener implements View.OnTouchListener {
    public final TickCallback callback;
    public final int interval;
    public boolean repeating;
    public int initialDelay;
    public Handler handler = new Handler();
    public Runnable repeatTask = new Runnable() { 
        @Override 
        public void run() {
            if (RepeatTouchListener.this.repeating) {
                // The next run is queued before onTick, so a slow callback does not push back
                // later ticks; with initialDelay 400 and interval 100, ticks fall at about 0, 400,
                // 500 and 600 ms.
                RepeatTouchListener.this.handler.postDelayed(this, RepeatTouchListener.this.interval);
                RepeatTouchListener.this.callback.onTick();
                return;
            }
            RepeatTouchListener.this.handler.removeCallbacks(RepeatTouchListener.this.repeatTask);
            RepeatTouchListener.this.repeating = false;
        }
    };

    /**
     * Zero for either delay is accepted; only negative values are rejected, both with the same
     * message.
     */
    public RepeatTouchListener(int initialDelay, int interval, TickCallback callback) {
        if (initialDelay < 0 || interval < 0) {
            throw new IllegalArgumentException("negative interval");
        }
        this.initialDelay = initialDelay;
        this.interval = interval;
        this.callback = callback;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // ACTION_DOWN is a press: drop any earlier schedule so two chains never run at once, then
        // tick straight away.
        if (action == MotionEvent.ACTION_DOWN) {
            view.setPressed(true);
            this.handler.removeCallbacks(this.repeatTask);
            this.handler.postDelayed(this.repeatTask, this.initialDelay);
            this.repeating = true;
            this.callback.onTick();
            return true;
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return false;
        } else {
            view.setPressed(false);
            this.handler.removeCallbacks(this.repeatTask);
            this.repeating = false;
            return true;
        }
    }
}
