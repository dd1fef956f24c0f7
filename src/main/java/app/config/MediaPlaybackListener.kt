package app.config

/** Told when the shared campaign video starts or stops playing, and whether it played to the end. */
interface MediaPlaybackListener {
    fun updatePlaybackState(playing: Boolean, ended: Boolean)
}
