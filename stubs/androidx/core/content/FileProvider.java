// Stand-in for AndroidX's FileProvider (androidx.core.content.FileProvider).
package androidx.core.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Content URIs for the app's files. The roots are those of the paths XML named by the meta-data
 * {@value #META_DATA_FILE_PROVIDER_PATHS} of the manifest's provider with the given authority.
 */
public class FileProvider {
    public static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";

    /** content://authority/name/path, where name is the root holding the file and path the file's path under it. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        try {
            String path = file.getCanonicalPath(), root = null, name = null;
            int xmlId = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA)
                    .metaData.getInt(META_DATA_FILE_PROVIDER_PATHS);
            XmlResourceParser xml = context.getResources().getXml(xmlId);
            for (int t; (t = xml.next()) != XmlPullParser.END_DOCUMENT; ) {
                File base = t == XmlPullParser.START_TAG ? base(context, xml.getName()) : null;
                if (base == null)
                    continue;
                String sub = xml.getAttributeValue(null, "path");
                String r = (sub == null ? base : new File(base, sub)).getCanonicalPath();
                if (path.startsWith(r + "/") && (root == null || r.length() > root.length())) {
                    root = r;
                    name = xml.getAttributeValue(null, "name");
                }
            }
            if (root == null)
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath("/" + Uri.encode(name) + "/" + Uri.encode(path.substring(root.length() + 1), "/")).build();
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static File base(Context c, String tag) {
        switch (tag) {
            case "files-path":
                return c.getFilesDir();
            case "cache-path":
                return c.getCacheDir();
            case "external-path":
                return Environment.getExternalStorageDirectory();
            case "external-files-path":
                return c.getExternalFilesDir(null);
            case "external-cache-path":
                return c.getExternalCacheDir();
            default:
                return null;
        }
    }
}
