package crop;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final CropActivity cropActivity;

    public CancelClickListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Result code 0 is RESULT_CANCELED, telling the caller no crop was made.
        this.cropActivity.setResult(0);
        this.cropActivity.finish();
    }
}
