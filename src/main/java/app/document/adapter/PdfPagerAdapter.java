/*
 * Pager adapter that shows each page of a PDF file as a zoomable bitmap. The constructor opens a
 * PdfRenderer on the file only to learn the page count. Each instantiateItem call opens the file
 * again, renders one page at screen density into a ZoomageView, and then closes the page, renderer
 * and descriptor. Any failure is printed and leaves the count at 0 or the page view empty.
 */
package app.document.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.elsanix.brilator.utils.zoomage.ZoomageView;

import java.io.File;
import java.io.IOException;

public final class PdfPagerAdapter extends PagerAdapter {
    public int density;
    public final Context context;
    public final File file;
    public PdfRenderer renderer;

    public PdfPagerAdapter(Context context, File file) {
        this.context = context;
        this.file = file;
        this.density = 1;
        // densityDpi replaces the starting value 1 and sets the pixels per inch used for
        // rendering.
        this.density = context.getResources().getDisplayMetrics().densityDpi;
        // A null file or a failed open leaves renderer null, so getCount returns 0.
        if (file != null) {
            try {
                ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                this.renderer = new PdfRenderer(fd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        PdfRenderer pdfRenderer = this.renderer;
        if (pdfRenderer != null) {
            return pdfRenderer.getPageCount();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so the match is by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int i = density;
        Context context2 = context;
        ZoomageView zoomageView = new ZoomageView(context2);
        ParcelFileDescriptor fd = null;
        PdfRenderer pdfRenderer = null;
        PdfRenderer.Page page = null;
        try {
            fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(fd);
            page = pdfRenderer.openPage(position);
            
            // PDF pages are measured in points (1/72 inch); scale to the screen density
            int pageWidth = page.getWidth();
            // Example: a page 612 points wide at 440 dpi gives 612 * 440 / 72 = 3740 pixels;
            // integer division drops any fraction.
            int i2 = pageWidth * i / 72;
            int pageHeight = page.getHeight();
            int i3 = pageHeight * i / 72;
            
            Bitmap bitmap = Bitmap.createBitmap(i2, i3, Bitmap.Config.ARGB_8888);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            
            zoomageView.setImageBitmap(bitmap);
        } catch (Exception e){e.printStackTrace();
        } finally {
            // Closed in reverse order of opening, whether or not rendering succeeded.
            if (page != null) {
                page.close();
            }
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
            if (fd != null) {
                try {
                    fd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The view is added even when rendering failed, so the pager still has a page at this
        // position.
        container.addView(zoomageView);
        return zoomageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
