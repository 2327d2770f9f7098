package photography;

import app.page.BaseLoadingFragment;

/**
 * Base of a photography upload page: ResponseHandler type 3 answers its upload, dismissing the
 * loading dialog and clearing the uploading flag, then opens the uploaded composition.
 */
public abstract class UploadFragment<D> extends BaseLoadingFragment<D> {
    public boolean uploading;

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }
}
