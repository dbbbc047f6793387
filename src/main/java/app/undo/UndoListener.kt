package app.undo

/**
 * Registered in [UndoManager.listeners]. After a replay the manager passes the entity id (for
 * example a formation index) of the last entry replayed; onStackChanged follows every push.
 */
interface UndoListener {
    fun onUndoReplayed(entityId: Int?)

    fun onStackChanged()

    fun onRedoReplayed(entityId: Int?)
}
