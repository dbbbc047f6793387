// Stand-in: the owner of a kotlin-reflect resolution scope, as FactoryLambda kind 1 hands it to a
// ResolutionContext; it calls no member of it.
package reflection.descriptors

interface ScopeOwner
