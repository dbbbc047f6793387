// Stand-in: a library type that the code/lookup interfaces (Finder, Validator) name only as a
// parameter type; they call no member.
package relations

class Relation
