package w5

import kotlinx.serialization.json.JsonObject

/**
 * A report that renders itself as JSON.
 */
interface EcpmReportBase {
    fun toJson(): JsonObject
}
