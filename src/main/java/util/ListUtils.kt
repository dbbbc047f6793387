package util

/**
 * True when both lists have the same size and equal elements in the same order. Works for managed
 * and unmanaged Realm lists alike.
 */
fun listsEqual(first: List<*>, second: List<*>): Boolean {
    if (first.size != second.size) return false
    for (i in first.indices) {
        if (first[i] != second[i]) return false
    }
    return true
}
