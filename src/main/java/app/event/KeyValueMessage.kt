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
        val oString=baseJson().toMutableMap()
        oString[StringDecoder.decode(byteArrayOf(), byteArrayOf())]= JsonPrimitive(pair.first)
        if(pair.second.isNotEmpty()){
            oString[StringDecoder.decode(byteArrayOf(), byteArrayOf())]= JsonPrimitive(pair.second)
        }
        return JsonObject(oString)
    }

    override fun toMsgBean(): MsgBean {
        val json = toJson()
        return MsgBean(
            id = System.currentTimeMillis(),
            content = json.toString(),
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
