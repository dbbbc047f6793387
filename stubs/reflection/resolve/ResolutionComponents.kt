// Stand-in: the components of a kotlin-reflect resolution, as FactoryLambda kind 1 hands them to a
// ResolutionContext; it calls no member of them.
package reflection.resolve

interface ResolutionComponents
