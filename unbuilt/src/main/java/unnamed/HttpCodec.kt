/*
 * Per-exchange HTTP codec. Request headers are written, a body is streamed through the returned
 * Sink, and the request is flushed and finished. After that, response headers, the body Source and
 * trailers are read. getConnection exposes the connection the exchange uses.
 */
package unnamed

import java.io.IOException

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response

import okio.Sink
import okio.Source

interface HttpCodec {
  fun getConnection(): RealConnection
  fun cancel()

  @Throws(IOException::class)
  fun writeRequestHeaders(request: Request)

  @Throws(IOException::class)
  fun createRequestBody(request: Request, contentLength: Long): Sink
  @Throws(IOException::class)
  fun flushRequest()

  @Throws(IOException::class)
  fun finishRequest()
  @Throws(IOException::class)
  fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

  @Throws(IOException::class)
  fun reportedContentLength(response: Response): Long

  @Throws(IOException::class)
  fun openResponseBody(response: Response): Source

  @Throws(IOException::class)
  fun readTrailers(): Headers
}
