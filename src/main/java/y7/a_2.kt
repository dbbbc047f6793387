package y7

/** What the player screen shows: a = whether the stage is shown in full screen. */
data class a_2(@JvmField val a: Boolean = false, @JvmField val stageWidth: Float = 0f, @JvmField val stageHeight: Float = 0f)
