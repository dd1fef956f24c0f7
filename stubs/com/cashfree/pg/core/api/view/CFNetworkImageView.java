// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): an ImageView that downloads its picture (c = show the placeholder, d = show downloaded bytes).
package com.cashfree.pg.core.api.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CFNetworkImageView extends AppCompatImageView {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private int placeholder;

    public CFNetworkImageView(Context context) { super(context); }
    public CFNetworkImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public CFNetworkImageView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void loadUrl(String url, int placeholderRes) {
        placeholder = placeholderRes;
        c(this);
        if (url == null || url.isEmpty()) return;
        LOADER.execute(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    byte[] bytes = out.toByteArray();
                    ThreadUtil.runOnUIThread(() -> d(this, bytes));
                } finally {
                    conn.disconnect();
                }
            } catch (Exception ignored) {
                // the placeholder stays
            }
        });
    }

    public void loadUrl(String url, Drawable placeholderDrawable) {
        setImageDrawable(placeholderDrawable);
        loadUrl(url, 0);
    }

    public static void c(CFNetworkImageView view) { if (view.placeholder != 0) view.setImageResource(view.placeholder); }

    public static void d(CFNetworkImageView view, byte[] bytes) {
        if (bytes != null) view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }
}
