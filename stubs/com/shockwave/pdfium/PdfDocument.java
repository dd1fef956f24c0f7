// Stand-in for pdfium-android's PdfDocument (see PdfiumCore here): an opened document's page size in points.
package com.shockwave.pdfium;

public class PdfDocument {
    int width = 612, height = 792;

    PdfDocument() { }
}
