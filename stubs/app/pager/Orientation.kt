// Stub: Compose foundation's gesture Orientation.
package app.pager

typealias Orientation = androidx.compose.foundation.gestures.Orientation
