// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): decodes the QR image sent as Base64.
package com.cashfree.pg.core.api.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class CFQRUtil {
    private CFQRUtil() {}

    public static Bitmap getBitmapFromBase64Icon(String base64) {
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
