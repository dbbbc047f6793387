// Stand-in: the prefix of the names kotlin-reflect gives context receiver parameters
// ("_context_receiver_<index>"; the library keeps it private); b = that prefix.
package da

object g_2 {
    const val b: String = "_context_receiver"
}
