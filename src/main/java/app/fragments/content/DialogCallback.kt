package app.fragments.content

/** What a promotion dialog reports back to: the holder of the screen it was shown on. */
interface DialogCallback
