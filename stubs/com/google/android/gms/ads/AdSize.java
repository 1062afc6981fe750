// Stand-in for Google Mobile Ads' AdSize: a banner's width and height in dip.
package com.google.android.gms.ads;

public final class AdSize {
    private final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
