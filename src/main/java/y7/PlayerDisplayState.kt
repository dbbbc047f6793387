package y7

/** What the player screen shows: a = whether the stage is shown in full screen. */
data class PlayerDisplayState(@JvmField val a: Boolean = false, @JvmField val stageWidth: Float = 0f, @JvmField val stageHeight: Float = 0f)
