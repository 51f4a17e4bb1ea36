/*
 * List extensions that compare elements by equals and hashCode or scan from the end.
 */
package com.belnozo.vestamobile.persistence.utilities

/**
 * An empty receiver returns items as is; otherwise [1,2].leftJoin([2,3,3]) gives [3,3], duplicates
 * kept.
 */
fun <T> List<T>.leftJoin(items: List<T>) = if (isEmpty()) items else mutableListOf<T>().apply {
    val hashedItemsInMain = HashSet(this@leftJoin)
    items.forEach {
        if (hashedItemsInMain.contains(it) == false) {
            add(it)
        }
    }
}


/**
 * Starting the iterator at size makes previous() walk from the last element back.
 */
fun <T> List<T>.lastElement(predicate: (T) -> Boolean): T? {
    val iter = listIterator(size)
    while (iter.hasPrevious()) {
        val prev = iter.previous()
        if (predicate(prev)) {
            return prev
        }
    }
    return null
}
