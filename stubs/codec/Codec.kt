// Stand-in for media3's MediaCodecAdapter API as the app's merged initializer uses it (adapter,
// factory, configuration with the format's MIME type); no codec is opened here.
package codec

interface CodecAdapter {
    val configuration: CodecConfiguration
}

interface CodecAdapterFactory {
    fun createAdapter(configuration: CodecConfiguration): CodecAdapter
}

class CodecFormat(val mimeType: String?)

class CodecConfiguration(val format: CodecFormat)
