// Stand-in for the B4A runtime's CanvasWrapper (anywheresoftware.b4a.objects.drawable.CanvasWrapper): here only its BitmapWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    /** A bitmap read from a file (through File, so File.getDirAssets() reads the assets). */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws IOException {
            try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
                Bitmap b = BitmapFactory.decodeStream(in, null, o);
                if (b == null && (o == null || !o.inJustDecodeBounds))
                    throw new IOException("Error loading bitmap: " + fileName);
                return b;
            }
        }

        public void Initialize(String dir, String fileName) throws IOException {
            setObject(decode(dir, fileName, null));
        }

        /** Reads the bitmap subsampled by a power of two while it stays at least width x height. */
        public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            decode(dir, fileName, o);
            int sample = 1;
            while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
                sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
            setObject(decode(dir, fileName, o));
        }

        /** Reads the bitmap scaled to width x height (fitted inside when keepAspectRatio). */
        public void InitializeResize(String dir, String fileName, int width, int height, boolean keepAspectRatio)
                throws IOException {
            setObject(resize(decode(dir, fileName, null), width, height, keepAspectRatio));
        }

        public void Initialize3(Bitmap bitmap) {
            setObject(bitmap);
        }

        /** b scaled to width x height; keepAspectRatio fits it inside that box. */
        public static Bitmap resize(Bitmap b, int width, int height, boolean keepAspectRatio) {
            if (keepAspectRatio) {
                float s = Math.min(width / (float) b.getWidth(), height / (float) b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * s));
                height = Math.max(1, Math.round(b.getHeight() * s));
            }
            return Bitmap.createScaledBitmap(b, width, height, true);
        }
    }
}
