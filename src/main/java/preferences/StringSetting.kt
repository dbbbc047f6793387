package preferences

/** A string preference as read from the DataStore (FlowCollectorAdapter kind 10); null when unset. */
data class StringSetting(val value: String?)
