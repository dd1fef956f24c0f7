// Stand-in for PdfiumCore of pdfium-android 1.9.0 (com.github.barteksc): the served AAR's Java classes call into its
// native libjniPdfium, built for Android's C library only, which the JVM host cannot load. Only the members the app
// calls: a document opens when its bytes are a PDF (else IOException, as Pdfium reports a broken file), a page's size is
// its /MediaBox in points (612 x 792 without one), rendering paints the page white and closing holds nothing to free.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*]");

    public PdfiumCore(Context context) { }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        byte[] bytes;
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) { bytes = in.readAllBytes(); }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("file not in PDF format or corrupted");
        PdfDocument doc = new PdfDocument();
        Matcher m = MEDIA_BOX.matcher(text);
        if (m.find()) {
            doc.width = (int) Math.abs(Double.parseDouble(m.group(3)) - Double.parseDouble(m.group(1)));
            doc.height = (int) Math.abs(Double.parseDouble(m.group(4)) - Double.parseDouble(m.group(2)));
        }
        return doc;
    }

    public long openPage(PdfDocument doc, int pageIndex) { return pageIndex; }

    public int getPageWidthPoint(PdfDocument doc, int index) { return doc.width; }

    public int getPageHeightPoint(PdfDocument doc, int index) { return doc.height; }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY) {
        new Canvas(bitmap).drawColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) { }
}
