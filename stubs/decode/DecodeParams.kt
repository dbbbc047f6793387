// Stand-in: the image cropper library's decode request (merged into the app, not on the class path;
// LambdaDispatcher kind 19): the region of the image to decode, in pixels, and the sample size
// (2 decodes at half width and height).
package decode

import android.graphics.Rect

class DecodeParams(val region: Rect, val sampleSize: Int)
