// Stub: minified name of io.realm.kotlin.VersionId.
package L8

typealias d_2 = io.realm.kotlin.VersionId
