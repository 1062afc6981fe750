// Stand-in for the B4X library class HttpJob (HttpUtils2): one HTTP request that raises JobDone when it ends.
package br.com.as2.oracaododia;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class httpjob {
    public boolean _success;
    public String _errormessage = "";
    private Class<?> target;
    /** The response body, in a temp file under the cache dir. */
    private java.io.File body;

    /** target: a module's Class; its static processBA gets the event. */
    public String _initialize(BA _ba, String name, Object target) {
        this.target = (Class<?>) target;
        return "";
    }

    public String _download(String link) {
        new Thread(() -> request(link)).start();
        return "";
    }

    /** Downloads link with params (name, value, name, value…) URL-encoded as its query. */
    public String _download2(String link, String[] params) {
        StringBuilder sb = new StringBuilder(link);
        for (int i = 0; i < params.length; i += 2)
            sb.append(i == 0 ? '?' : '&').append(URLEncoder.encode(params[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        return _download(sb.toString());
    }

    /** Runs on a background thread; raises jobdone on the target's BA from the main thread. */
    private void request(String link) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
            int code = c.getResponseCode();
            _success = code / 100 == 2;
            body = java.io.File.createTempFile("httpjob", null, BA.applicationContext.getCacheDir());
            InputStream in = _success ? c.getInputStream() : c.getErrorStream();
            if (in != null)
                try (in; OutputStream out = new FileOutputStream(body)) {
                    in.transferTo(out);
                }
            if (!_success) {
                _errormessage = _getstring();
                if (_errormessage.isEmpty())
                    _errormessage = code + " " + c.getResponseMessage();
            }
            c.disconnect();
        } catch (Exception e) {
            _success = false;
            _errormessage = e.toString();
        }
        BA.handler.post(() -> {
            try {
                ((BA) target.getField("processBA").get(null)).raiseEvent(this, "jobdone", this);
            } catch (ReflectiveOperationException e) {
                BA.handleError(e);
            }
        });
    }

    /** The body as UTF-8 text. */
    public String _getstring() throws java.io.IOException {
        return new String(Files.readAllBytes(body.toPath()), StandardCharsets.UTF_8);
    }

    public CanvasWrapper.BitmapWrapper _getbitmap() throws Exception {
        return Common.LoadBitmap(body.getParent(), body.getName());
    }

    public CanvasWrapper.BitmapWrapper _getbitmapresize(int width, int height, boolean keepAspectRatio) throws Exception {
        return Common.LoadBitmapResize(body.getParent(), body.getName(), width, height, keepAspectRatio);
    }

    public File.InputStreamWrapper _getinputstream() throws Exception {
        return File.OpenInput(body.getParent(), body.getName());
    }

    /** Deletes the body's file. */
    public String _release() {
        if (body != null)
            body.delete();
        return "";
    }
}
