package app.core

import java.nio.ByteBuffer
import org.tensorflow.lite.support.metadata.schema.ModelMetadata

/**
 * State the minifier merged into one class: the executor a fetch runs on, and an extension's
 * lifecycle state (the lock guarding it, the action in force, its handle and the pending request),
 * an open EMI plan list, and the metadata of a loaded model.
 */
class CheckoutSession {
    @JvmField val lock = Any()
    @JvmField var executor: Any? = null
    @JvmField var lifecycleAction: Any? = null
    @JvmField var extensionHandle: Any? = null
    @JvmField var pending: Any? = null

    /** The EMI plans of one bank open in the checkout: its screen, option, rows and their adapter. */
    @JvmField var holder: Any? = null
    @JvmField var option: Any? = null
    @JvmField var details: Any? = null
    @JvmField var adapter: Any? = null

    /** A model's metadata: the parser version it needs and the tensor metadata of its first subgraph. */
    @JvmField var minParserVersion: Any? = null
    @JvmField var inputTensorMetadata: Any? = null
    @JvmField var outputTensorMetadata: Any? = null

    constructor()

    constructor(metadata: ByteBuffer) {
        val model = ModelMetadata.getRootAsModelMetadata(metadata)
        minParserVersion = model.minParserVersion()
        val subgraph = if (model.subgraphMetadataLength() > 0) model.subgraphMetadata(0) else null
        inputTensorMetadata = List(subgraph?.inputTensorMetadataLength() ?: 0) { subgraph!!.inputTensorMetadata(it) }
        outputTensorMetadata = List(subgraph?.outputTensorMetadataLength() ?: 0) { subgraph!!.outputTensorMetadata(it) }
    }

    constructor(holder: Any?, option: Any?, details: Any?, adapter: Any?) {
        this.holder = holder
        this.option = option
        this.details = details
        this.adapter = adapter
    }
}
