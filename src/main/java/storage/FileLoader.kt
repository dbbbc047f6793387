package storage

/**
 * A load of a file; [loadFailed] is set when reading it throws an IOException (LambdaDispatcher
 * kind 5, its error callback).
 */
class FileLoader {
    var loadFailed: Boolean = false
}
