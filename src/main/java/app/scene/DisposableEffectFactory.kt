package app.scene

class DisposableEffectFactory(private val content: I8.l_2, private val kind: Int) : (U.I_2) -> ClearTask {

    override fun invoke(scope: U.I_2): ClearTask {
        // Every kind other than 0 and 1 falls through to 2.
        return when (kind) {
            0 -> ClearTask(content, 0)
            1 -> ClearTask(content, 1)
            else -> ClearTask(content, 2)
        }
    }
}
