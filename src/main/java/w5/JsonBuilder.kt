package w5

import kotlinx.serialization.json.JsonObject

object JsonBuilder {

    /**
     * The base report of [o]; it holds no known fields, so its JSON is empty.
     */
    fun wrap(o: Any): EcpmReportBase = object : EcpmReportBase {
        override fun toJson() = JsonObject(emptyMap())
    }
}
