// Stand-in (no counterpart found): a minified class that the code only names as the parameter type
// of an identity lambda (MappingFunction 3); it has no members.
package D3

class i_2
