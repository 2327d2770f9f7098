package upload;

import app.html.HtmlTextParser;
import com.vivo.dramevia.bean.Image;
import com.vivo.dramevia.bean.UploadResult;
import com.vivo.html_parser.HtmlElement;
import com.vivo.html_parser.HtmlTextUtil;

import java.util.List;

/**
 * A picked file on its way to the server. While uploading is set an upload runs for it; once the
 * server answers, the result gives the stored image and the image element that a post's HTML
 * carries for it (htmlElement stays null until then).
 */
public class Attachment extends FileInfo {
    public boolean uploading;
    public UploadResult uploadResult;
    public Image image;
    public HtmlElement htmlElement;

    public Attachment(FileInfo fileInfo) {
        super(fileInfo.uri, fileInfo.path, fileInfo.name, fileInfo.size);
        this.mimeType = fileInfo.mimeType;
        this.width = fileInfo.width;
        this.height = fileInfo.height;
    }

    /** Stores the server's answer for this file; a null result leaves the attachment as it was. */
    public void setResult(UploadResult result) {
        if (result == null) {
            return;
        }
        this.uploadResult = result;
        Image stored = new Image();
        stored.id = String.valueOf(result.id);
        stored.url = result.url;
        stored.fileWidth = result.file_width > 0 ? result.file_width : width;
        stored.fileHeight = result.file_height > 0 ? result.file_height : height;
        stored.order = result.order;
        this.image = stored;
        // The element is the image element the HTML parser makes of the stored image's tag (before
        // grouping), so it matches the elements of a post that is loaded again.
        List elements = new HtmlTextParser().parseHtml(HtmlTextUtil.buildImageTag(result.id, result.url, null, "post-detail-image"), null);
        for (Object element : elements) {
            if ("type_image".equals(((HtmlElement) element).elementType)) {
                this.htmlElement = (HtmlElement) element;
                break;
            }
        }
    }

    public void applyResult(UploadResult result) {
        setResult(result);
    }
}
