package app.coroutines

/** Marks a suspended sender or receiver stored in a channel cell. */
interface Waiter
