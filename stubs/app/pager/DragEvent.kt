// Stub: Compose foundation's ScrollScope, which ScrollingLogic's scroll block gives the fling step.
package app.pager

typealias DragEvent = androidx.compose.foundation.gestures.ScrollScope
