/*
 * Groups a session builder, a stream helper and an upload coordinator as final references set
 * once.
 */
package app.dispatch;

public final class SourceHolder {
    public final BaseItemBuilder session;
    public final SeekbarUtils stream;

    public final UploadCoordinator uploader;

    public SourceHolder(BaseItemBuilder session, SeekbarUtils stream, UploadCoordinator uploader) {
        this.session = session;
        this.stream = stream;
        this.uploader = uploader;
    }
}
