package app.splash

/** Decides whether the splash screen stays in front; asked before every frame while it shows. */
interface ViewInsetsCallback {
    val isEnabled: Boolean
}
