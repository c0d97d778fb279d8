/*
 * Collects file paths with their MIME types and passes them all to the system media scanner in one
 * request.
 */
package com.qq.tools;

import android.app.Application;
import android.media.MediaScannerConnection;

import java.util.List;

//把复制到相册目录的文件交给系统媒体库扫描
public class SingleMediaScanner {
    private final Application mApplication;
    private final List<String> mPaths;
    private final List<String> mMimeTypes;

    public SingleMediaScanner(Application application, List<String> paths, List<String> mimeTypes) {
        mApplication = application;
        mPaths = paths;
        mMimeTypes = mimeTypes;
    }

    public void scanFile() {
        // The arrays are matched by index, so each MIME type belongs to the path at the same
        // position; the null callback means no completion notice.
        MediaScannerConnection.scanFile(mApplication, mPaths.toArray(new String[0]), mMimeTypes.toArray(new String[0]), null);
    }
}
