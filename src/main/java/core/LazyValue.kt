package core

/** A value computed on first access. */
interface LazyValue
