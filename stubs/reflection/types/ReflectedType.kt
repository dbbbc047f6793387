// Stand-in: the kotlin-reflect class data whose supertypes FactoryLambda's last kind computes; it
// only names it in its error messages.
package reflection.types

interface ReflectedType
