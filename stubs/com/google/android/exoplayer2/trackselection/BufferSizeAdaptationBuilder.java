// Stand-in for an ExoPlayer 2.11 class removed before 2.14.2 (the served version): only its format filter is used (a = the filter that allows every format).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

public final class BufferSizeAdaptationBuilder {
    public interface DynamicFormatFilter {
        DynamicFormatFilter NO_FILTER = DynamicFormatFilter::a;

        boolean isFormatAllowed(Format format, int trackBitrate, boolean isInitialSelection);

        static boolean a(Format format, int trackBitrate, boolean isInitialSelection) { return true; }
    }
}
