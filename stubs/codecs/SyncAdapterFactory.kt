// Stand-in for media3's synchronous MediaCodec adapter factory: the adapter keeps its configuration.
package codecs

import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration

class SyncAdapterFactory(val kind: Int) : CodecAdapterFactory {
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter =
        object : CodecAdapter { override val configuration = configuration }
}
