// Stand-in for an ExoPlayer 2.11 class removed before 2.14.2 (the served version): a test on one value.
package com.google.android.exoplayer2.util;

public interface Predicate<T> {
    boolean evaluate(T input);
}
