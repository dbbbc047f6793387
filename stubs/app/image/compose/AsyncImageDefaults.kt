// Stand-in: the defaults holder of Coil's AsyncImage (another Coil version than the build's
// coil-compose 2.7 has it); AsyncImageKt only makes one.
package app.image.compose

class AsyncImageDefaults
