// Stub: minified name of io.realm.kotlin.query.Sort.
package Z8

typealias a_2 = io.realm.kotlin.query.Sort
