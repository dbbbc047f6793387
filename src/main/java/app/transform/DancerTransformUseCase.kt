package app.transform

/** Applying a transform of dancers or props to several formations. */
class DancerTransformUseCase {
    /**
     * Which formations an edit at the current one reaches: only the current one, every one up to
     * it, every one from it on, or all.
     */
    enum class ApplyMode {
        CURRENT,
        LEFT,
        RIGHT,
        ALL,
    }
}
