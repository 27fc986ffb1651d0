package crop;

import java.util.concurrent.CountDownLatch;

/**
 * Must not run on the handler's thread: await would block the very thread that has to count the
 * latch down. The overlay is queued only after the centring check has run.
 */
public class ScaleWaitRunnable implements Runnable {
    public final CropActivity cropActivity;

    public ScaleWaitRunnable(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        this.cropActivity.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Centres the image only while it is still at scale 1.
                if (ScaleWaitRunnable.this.cropActivity.cropView.getScale() == 1.0f) {
                    ScaleWaitRunnable.this.cropActivity.cropView.center();
                }
                countDownLatch.countDown();
            }
        });
        try {
            countDownLatch.await();
            this.cropActivity.handler.post(new SetupCropOverlayRunnable(this.cropActivity.new CropSetup(null)));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
