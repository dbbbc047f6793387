// Stand-in: minified name of a library interface that EmptyValue implements; it calls no member.
package m4

interface a_2
