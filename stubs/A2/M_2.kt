// Stub: minified name of androidx.media3.common.util.ParsableBitArray: b = bitsLeft, i = readBits,
// t = skipBits, h = readBit, s = skipBit; real = the media3 bit array.
package A2

import androidx.media3.common.util.ParsableBitArray

class M_2(val real: ParsableBitArray) {
    constructor(data: ByteArray) : this(ParsableBitArray(data))

    fun b(): Int = real.bitsLeft()
    fun i(numBits: Int): Int = real.readBits(numBits)
    fun t(numBits: Int) = real.skipBits(numBits)
    fun h(): Boolean = real.readBit()
    fun s() = real.skipBit()
}
