package ordering

/** An item with its order number, sorted by it in SortingComparator's order kind. */
class OrderedItem(val order: Int)
