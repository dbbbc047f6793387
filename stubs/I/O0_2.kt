// Stub: minified name of realm-kotlin's Mediator (io.realm.kotlin.internal.Mediator), as
// createReference passes it on to RealmAnySetOperator.
package I

typealias O0_2 = io.realm.kotlin.internal.Mediator
