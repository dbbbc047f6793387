// Stand-in: Compose text selection's state that gives a handle position (packed offset) for the
// start or end handle, as LongSource asks it.
package app.layout

interface StateCollector {
    fun position(reversed: Boolean): Long
}
