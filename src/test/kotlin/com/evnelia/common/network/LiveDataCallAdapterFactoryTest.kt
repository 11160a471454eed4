/*
 * Checks how failures turn into ResponseResult values through FeedbackRepository, on both the
 * LiveData path (combos) and the suspend path (fetchOssToken). The cases are a normal call to the
 * test server, a server of the test's own that answers with a business error code under HTTP 200
 * or HTTP 500 otherwise, and no server at all. summary puts the five checked fields into one list
 * for each comparison.
 */
package com.evnelia.common.network

import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FeedbackRepository

/** The network layer's failure paths, through the app's own repository calls (LiveData and suspend). */
@RunWith(RobolectricTestRunner::class)
class LiveDataCallAdapterFactoryTest {
    private fun FeedbackRepository.combos(): ResponseResult<*> {
        var r: ResponseResult<*>? = null
        getVipCombos().observeForever { r = it }
        Ui.settle(5000) { r != null }
        return r!!
    }

    private fun ResponseResult<*>.summary() = listOf(isSuccess, isSuccessful, code, httpCode, data)

    @Test
    fun serverErrorCodesHttpErrorsAndNoServerBecomeFailedResults() {
        TestServer.start()
        assertTrue(FeedbackRepository().combos().isSuccess)
        val own = Ui.ownServer { path, _ ->
            if (path.endsWith("vipCombos")) 200 to """{"code":5008,"msg":"开通会员","success":false}""" else 500 to "oops"
        }
        val repo = FeedbackRepository()
        val coded = repo.combos()
        assertEquals(listOf(false, false, 5008, 200, null), coded.summary())
        assertEquals("开通会员", coded.msg)
        assertEquals(listOf(false, false, 500, 500, null), runBlocking { repo.fetchOssToken() }.summary())
        own.stop(0)
        // With the server stopped the connection fails, and both paths give code -1 and httpCode
        // 0.
        assertEquals(listOf(false, false, -1, 0, null), repo.combos().summary())
        assertEquals(listOf(false, false, -1, 0, null), runBlocking { repo.fetchOssToken() }.summary())
    }
}
