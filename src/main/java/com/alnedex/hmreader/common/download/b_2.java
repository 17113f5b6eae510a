/*
 * Queues an APK download with the system DownloadManager into the app's external Downloads folder,
 * naming the file after the package; for example, com.ad is saved as com.ad.apk. Method a returns
 * the download id that DownloadManager assigns.
 */
package com.alnedex.hmreader.common.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class b_2 {
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public long a(String title, String url, String packageName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).setTitle(title)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, packageName + ".apk");
        return context.getSystemService(DownloadManager.class).enqueue(request);
    }
}
