// Stand-in for BlurView (com.eightbitlab:blurview, not served by any registry here): a two-pass box blur in software, used by both algorithms.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

final class BoxBlur {
    private BoxBlur() {}

    static Bitmap blur(Bitmap bitmap, float radius) {
        int r = Math.max(1, Math.round(radius)), w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h], tmp = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        pass(px, tmp, w, h, r, 1, w);
        pass(tmp, px, h, w, r, w, 1);
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each line of len pixels (step apart) over 2r+1 neighbours; lines are stride apart. */
    private static void pass(int[] in, int[] out, int len, int lines, int r, int step, int stride) {
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = in[base + k * step];
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
