package app.stage.change

/**
 * A change to the dancers or props on the current frame, as the stage view model publishes it:
 * the entities in [payload] were set (added or replaced wholesale), updated in place, or removed.
 */
sealed class EntityChange<out T>(val payload: T)

class EntitiesSet<out T>(payload: T) : EntityChange<T>(payload)

class EntitiesUpdated<out T>(payload: T) : EntityChange<T>(payload)

class EntitiesRemoved<out T>(payload: T) : EntityChange<T>(payload)
