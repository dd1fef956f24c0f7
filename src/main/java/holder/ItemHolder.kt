package holder

/** An item with its list position, sorted by it in SortingComparator's position order. */
class ItemHolder(val position: Int)
