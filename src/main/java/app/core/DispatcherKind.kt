package app.core

/**
 * The kind held in Defaults.defaultKind. Nothing reads it, so DEFAULT, the one constant the first
 * commit names, is all it has.
 */
enum class DispatcherKind {
    DEFAULT,
}
