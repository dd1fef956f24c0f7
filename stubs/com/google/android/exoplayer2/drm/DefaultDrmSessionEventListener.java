// Stand-in for an ExoPlayer 2.11 class removed before 2.14.2 (the served version): the DRM session listener of 2.11.
package com.google.android.exoplayer2.drm;

public interface DefaultDrmSessionEventListener {
    default void onDrmSessionAcquired() {}
    default void onDrmKeysLoaded() {}
    default void onDrmSessionManagerError(Exception error) {}
    default void onDrmKeysRestored() {}
    default void onDrmKeysRemoved() {}
    default void onDrmSessionReleased() {}
}
