// Stand-in: a library type that the app/host interfaces (ChoreoHost, ChoreoProvider) name only as a
// parameter or result type; they call no member.
package app.data

class DataNode
