package core

/** Marks a lazy value whose initializer has not run yet. */
internal object Uninitialized
