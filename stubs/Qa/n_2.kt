// Stub: minified name of the flow that flatMapLatest gives (kotlinx.coroutines' internal
// ChannelFlowTransformLatest); the code only reads it as a Flow.
package Qa

typealias n_2 = kotlinx.coroutines.flow.Flow<Any?>
