/*
 * Checks that KeyValueMessage adds its pair to the report JSON and sends as a MsgBean whose
 * content is that JSON. Also checks that ActionFilters builds a filter holding its action list.
 */
package app.event

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import m1.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import w5.EcpmReport

/**
 * The key/value report and the event intent filter.
 */
@RunWith(RobolectricTestRunner::class)
class EventTest {

    private val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @Test
    fun keyValueReportAddsThePairToTheBaseJsonAndIsSentAsABean() {
        val report = KeyValueMessage.wrap("level" to "3")
        // Both keys are hidden; the second value is written after the first under its own key.
        assertEquals(JsonObject(mapOf(key to JsonPrimitive("level"), key to JsonPrimitive("3"))), report.toJson())
        // With an empty value, only the pair's first part is expected in the JSON.
        assertEquals(JsonObject(mapOf(key to JsonPrimitive("level"))), KeyValueMessage.wrap("level" to "").toJson())

        val bean = (report as EcpmReport).toMsgBean()
        assertEquals(report.toJson().toString(), bean.content)
        assertTrue(bean.isSend)
    }

    @Test
    fun filterHoldsEachAction() {
        val filter = ActionFilters.buildFilter()
        // Matching counts and each action being present together mean the filter holds just the
        // listed actions.
        assertEquals(ActionFilters.actions.size, filter.countActions())
        ActionFilters.actions.forEach { assertTrue(filter.hasAction(it)) }
    }
}
