// Stub: the renamed code's name of kotlinx.serialization's JsonElement (LambdaDispatcher kind 18).
package json

typealias NodeVisitorNode = kotlinx.serialization.json.JsonElement
