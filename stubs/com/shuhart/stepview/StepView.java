package com.shuhart.stepview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.stepview.StepEndListener;
import app.stepview.StepProgressAnimatorListener;

/**
 * Stand-in for the step-progress view (com.shuhart:stepview is not on Maven Central): a row of
 * numbered circles with labels; steps before the current one (or all, once done) are filled green,
 * the current one blue. The step change animates through app.stepview's listeners.
 */
public class StepView extends View {
    /** 1 when no step animation runs, 0 while one does. */
    public int u = 1;
    /** Current step. */
    public int s;
    /** Progress 0..1 of the running step animation. */
    public float b0 = 1f;
    public boolean done;
    public final List<String> steps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (64 * getResources().getDisplayMetrics().density));
    }

    public void setSteps(List<String> list) {
        steps.clear();
        steps.addAll(list);
        s = 0;
        done = false;
        invalidate();
    }

    public int getCurrentStep() {
        return s;
    }

    public void go(int step, boolean animate) {
        if (step < 0 || step >= steps.size() || step == s) return;
        if (!animate) {
            s = step;
            invalidate();
            return;
        }
        u = 0;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new StepProgressAnimatorListener(this));
        animator.addListener(new StepEndListener(this, step));
        animator.start();
    }

    public void done(boolean isDone) {
        done = isDone;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = steps.size();
        if (n == 0) return;
        float d = getResources().getDisplayMetrics().density, cell = getWidth() / (float) n, r = 12 * d, cy = 20 * d;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * d);
        for (int i = 0; i < n; i++) {
            float cx = cell * i + cell / 2;
            paint.setColor(done || i < s ? Color.rgb(46, 160, 67) : i == s ? Color.rgb(33, 118, 210) : Color.LTGRAY);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), cx, cy + 4 * d, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(steps.get(i), cx, cy + r + 16 * d, paint);
        }
    }
}
