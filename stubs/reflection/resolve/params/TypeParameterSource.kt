// Stand-in: the type parameter source of a kotlin-reflect resolution, as FactoryLambda kind 1 hands
// it to a ResolutionContext; it calls no member of it.
package reflection.resolve.params

interface TypeParameterSource
