// Stub: minified name of the Play services dynamite loader thread class (a Thread created in a
// group under a name; DynamiteModule's "GmsDynamite" thread).
package sb

class b_2(group: ThreadGroup?, name: String) : Thread(group, name)
