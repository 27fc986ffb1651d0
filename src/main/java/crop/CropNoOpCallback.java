package crop;

/**
 * Keeps no reference to the activity and adds no handling of its own.
 */
public class CropNoOpCallback implements CropView.OnCropListener {
    public CropNoOpCallback(CropActivity cropActivity) {
    }
}
