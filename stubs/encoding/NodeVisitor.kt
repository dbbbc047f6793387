// Stand-in: kotlinx.serialization's JSON tree encoder (AbstractJsonTreeEncoder, private to the
// library), as LambdaDispatcher kind 18 (the consumer of a nested element) calls it: tags = its tag
// stack (the element names entered, the current one last), visit(node, key) = putElement, which
// puts the encoded element under that key.
package encoding

import kotlinx.serialization.json.JsonElement

abstract class NodeVisitor {
    val tags: MutableList<Any?> = ArrayList()

    abstract fun visit(node: JsonElement, key: String?)
}
