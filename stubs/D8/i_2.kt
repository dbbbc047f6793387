// Stand-in: SceneView's geometry Vertex (position, normal, uvCoordinate) under its minified name
// (SceneView/Filament are stand-ins: meshes keep their data, nothing is drawn).
package D8

data class i_2(val position: y8.b_2, val normal: y8.b_2?, val uvCoordinate: y8.a_2?)
