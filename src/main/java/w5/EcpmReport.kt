package w5

import d9.g4.rg.MsgBean

/**
 * A report that is sent as a message.
 */
interface EcpmReport {
    fun toMsgBean(): MsgBean
}
