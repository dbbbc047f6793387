// Stub: minified name of kotlinx.serialization.json.JsonEncoder.
package cb

typealias q_2 = kotlinx.serialization.json.JsonEncoder
