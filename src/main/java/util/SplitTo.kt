package util

/**
 * Splits the list into [expectedListSize] consecutive partitions of nearly equal size (the list
 * must hold at least that many values) and reduces each one with [partitionFlattener].
 */
fun <T> List<T>.splitTo(expectedListSize: Int, partitionFlattener: (List<T>) -> T): List<T> =
    List(expectedListSize) { i ->
        partitionFlattener(subList(i * size / expectedListSize, (i + 1) * size / expectedListSize))
    }
