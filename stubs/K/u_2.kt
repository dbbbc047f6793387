// Stand-in (no counterpart found): a minified library class that the code only declares a shared
// field of (sharedPool); nothing calls a member of it.
package K

class u_2
