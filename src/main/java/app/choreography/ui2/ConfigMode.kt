package app.choreography.ui2

/** Whether the stage screen edits a new choreography or an existing one (StageConfigViewModel). */
enum class ConfigMode {
    NEW,
    EDIT,
}
