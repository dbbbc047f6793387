// Stub: the Compose runtime's ComposableLambda (the restart lambdas ComposeCall8/9/10Lambda replay
// one with the composer they receive).
package app.compose.lambda

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
