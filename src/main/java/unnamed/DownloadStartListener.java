/*
 * Supplies a WebView DownloadListener whose callback has an empty body, so a page's download link
 * leads to no action here.
 */
package unnamed;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    // Download requests are ignored.
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
    }
}
