/*
 * Stand-in for the program's string decoder: it decodes nothing and hands back the data bytes as
 * text, the key unused.
 */
package m1

object StringDecoder {

    fun decode(data: ByteArray, key: ByteArray): String = String(data)
}
