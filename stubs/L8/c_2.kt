// Stub: minified name of io.realm.kotlin.UpdatePolicy (ERROR, ALL).
package L8

typealias c_2 = io.realm.kotlin.UpdatePolicy
