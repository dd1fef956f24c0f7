package app.rsa.listener

/** Marks the roadside-assistance screen as the one its issue chips report their checked state to. */
interface CheckedChangeListener
