/*
 * Keeps undo and redo history as stacks of groups, each group a list of (entity id, suspend block)
 * pairs. Blocks pushed while an undo replays go onto the redo stack, and a push made outside any
 * replay clears redo history. Inside a groupUndo window, consecutive pushes share one group. Both
 * replay methods run inside that window, so the inverse blocks recorded during a replay form one
 * group. Listeners are told of every push and of every finished replay.
 */
package app.undo

import android.util.Log

class UndoManager {

    val undoStack = ArrayDeque<MutableList<Pair<Int?, suspend () -> Unit>>>()
    val redoStack = ArrayDeque<MutableList<Pair<Int?, suspend () -> Unit>>>()
    val listeners = mutableListOf<UndoListener>()

    var isGrouping = false

    var isUndoing = false

    var isCommitting = false

    /**
     * Stays true until the first push in the current group creates that group's list; groupUndo
     * sets it back to true.
     */
    private var startNewBatch: Boolean = true

    /** Undoes the latest entry group, replaying it as one undo group, then notifies every registered listener once. */
    suspend fun replayPendingUndo() {
        isUndoing = true
        try {
        // An empty stack makes removeLast throw, and the finally block still resets isUndoing.
        val entries = undoStack.removeLast()
        var undoEntity: Int? = null
        groupUndo {
            entries.forEach { (id, block) ->
                undoEntity = id
                block()
            }
        }
        listeners.forEach {
            it.onUndoReplayed(undoEntity)
        }
        } finally {
            isUndoing = false
        }
    }

    /** Redoes the latest entry group, replaying it as one undo group, then notifies every registered listener once. */
    suspend fun replayPendingRedo() {
        // isCommitting stops the undo entries pushed during a redo from clearing the rest of the
        // redo stack.
        isCommitting = true
        try {
        val entries = redoStack.removeLast()
        var redoEntity: Int? = null
        groupUndo {
            entries.forEach { (id, block) ->
                redoEntity = id
                block()
            }
        }
        listeners.forEach {
            it.onRedoReplayed(redoEntity)
        }
        } finally {
            isCommitting = false
        }
    }

    fun pushUndoEntry(
        entityId: Int?,
        record: suspend () -> Unit
    ) {
        if (isUndoing) {
            // The first push of a group starts a new list; each later push in that group appends
            // to it.
            if (isGrouping) {
                val topRecord = redoStack.lastOrNull()
                if (!startNewBatch && topRecord != null) {
                    Log.d("UndoManager", "Append to list in REDO stack")
                    topRecord.add(Pair(entityId, record))
                } else {
                    Log.d("UndoManager", "Create new list in REDO stack")
                    redoStack.addLast(mutableListOf(Pair(entityId, record)))
                    startNewBatch = false
                }
            } else {
                redoStack.addLast(mutableListOf(Pair(entityId, record)))
            }
            Log.d(
                "UndoManager",
                "Is undoing, add to REDO stack: Undo size: ${undoStack.size} redoSize: ${redoStack.size}"
            )

        } else {
            if (!isCommitting) redoStack.clear() // new change invalidates possible redo entries
            if (isGrouping) {
                val topRecord = undoStack.lastOrNull()
                if (!startNewBatch && topRecord != null) {
                    Log.d("UndoManager", "Append to list in UNDO stack")
                    topRecord.add(Pair(entityId, record))
                } else {
                    Log.d("UndoManager", "Create new list in UNDO stack")
                    undoStack.addLast(mutableListOf(Pair(entityId, record)))
                    startNewBatch = false
                }
            } else {
                undoStack.addLast(mutableListOf(Pair(entityId, record)))
            }
            Log.d(
                "UndoManager",
                "add to UNDO stack: Undo size: ${undoStack.size} redoSize: ${redoStack.size} "
            )

        }
        listeners.forEach {
            it.onStackChanged()
        }
    }

    suspend
    fun groupUndo(block: suspend () -> Unit) {
        isGrouping = true
        // This makes the group's first push open a fresh list instead of appending to the group
        // already on top.
        startNewBatch = true
        Log.d("UndoManager", "+++ OPEN undo group")
        try {
            block()
        } finally {
            // isGrouping is cleared even if the block throws, so later pushes go back to one list
            // each.
            isGrouping = false
        }
        Log.d("UndoManager", "--- CLOSE undo group")
    }

}
