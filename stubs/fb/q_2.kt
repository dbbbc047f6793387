// Stand-in: an unidentified library class that the code only creates with no arguments (a default
// value); no member of it is called.
package fb

class q_2
