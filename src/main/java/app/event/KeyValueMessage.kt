package app.event

import d9.g4.rg.MsgBean
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import m1.StringDecoder
import w5.EcpmReport
import w5.EcpmReportBase
import w5.JsonBuilder

class KeyValueMessage private constructor(val pair: Pair<String, String>) : EcpmReportBase,EcpmReport {

    override fun toJson(): JsonObject {
        val fields=baseJson().toMutableMap()
        fields[StringDecoder.decode(byteArrayOf(), byteArrayOf())]= JsonPrimitive(pair.first)
        if(pair.second.isNotEmpty()){
            fields[StringDecoder.decode(byteArrayOf(), byteArrayOf())]= JsonPrimitive(pair.second)
        }
        return JsonObject(fields)
    }

    override fun toMsgBean(): MsgBean {
        return MsgBean(
            id = System.currentTimeMillis(),
            content = toJson().toString(),
            isSend = true
        )
    }

    fun baseJson(): JsonObject {
        return JsonBuilder.wrap(Any()).toJson()
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun wrap(o: Any): EcpmReportBase {
            return KeyValueMessage(o as Pair<String, String>)
        }
    }
}
