package core

/** A lambda object that stands in for a function passed to a framework call. */
interface FunctionDelegate
