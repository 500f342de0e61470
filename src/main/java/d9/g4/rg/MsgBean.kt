package d9.g4.rg

/**
 * A message of the event log; [isSend] tells a sent message from a received one.
 */
data class MsgBean(val id: Long, val content: String, val isSend: Boolean)
