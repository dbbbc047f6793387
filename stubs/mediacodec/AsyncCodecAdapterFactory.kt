// Stand-in for media3's asynchronous MediaCodec adapter factory: the adapter keeps its configuration.
package mediacodec

import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration

class AsyncCodecAdapterFactory(val trackType: Int) : CodecAdapterFactory {
    var asyncEnabled = false

    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter =
        object : CodecAdapter { override val configuration = configuration }
}
