// Stub: the layout scope that app.scene.FormationState's constructor takes and does not keep; no
// line names a member of it or says which Compose scope it is, so it is a bare type.
package layout

interface LayoutScope
