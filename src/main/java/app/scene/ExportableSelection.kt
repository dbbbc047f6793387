package app.scene

/**
 * The stage box faces that get their own texture, by primitive index of the box geometry (faces in
 * the order bottom, left, back, front, right, top). All is the underside, Stage the top face; the
 * other four are the side strips.
 */
enum class ExportableSelection(val primitiveIndex: Int) {
    All(0),
    FSSuper(1),
    FSSuperX(2),
    BSSuper(3),
    BSSuperX(4),
    Stage(5),
}
