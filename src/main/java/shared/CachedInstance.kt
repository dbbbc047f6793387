package shared

/**
 * The instance SharedHolder.current may hold. Nothing assigns or reads it, so it has no members.
 */
class CachedInstance
