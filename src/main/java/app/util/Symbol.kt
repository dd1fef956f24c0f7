package app.util

/** A unique marker object; [kind] tells apart markers that share a name. */
class Symbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
