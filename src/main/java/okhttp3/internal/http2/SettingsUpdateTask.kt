@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package okhttp3.internal.http2

import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskRunner
import java.io.IOException

// The connection's streams, name and close(code, code, cause) are OkHttp-internal (public in its
// bytecode); its listener queue is private, so the onSettings write goes on a queue of the shared runner.
class SettingsUpdateTask(
    name: String,
    private val connection: Http2Connection,
    private val settings: Settings
) : Task(name, true) {
  private val clearSettings = false
  private val settingsQueue = TaskRunner.INSTANCE.newQueue()

  override fun runOnce(): Long {
    val realConnection = connection
    var newSettings = settings
    var delta = 0L
    var streamsToNotify: Array<Http2Stream>? = null
    // The writer lock is taken before the connection lock, and it is kept through the direct
    // write at the end.
    synchronized(realConnection.writer) {
      synchronized(realConnection) {
        val previousSettings = realConnection.peerSettings

        // clearSettings is always false, so the incoming values are laid over the previous ones.
        if (!clearSettings) {
          val combinedSettings = Settings()
          combinedSettings.merge(previousSettings)
          combinedSettings.merge(settings)
          newSettings = combinedSettings
        }
        // For example, if the initial window size goes from 100 to 250, the delta is 150 and it is
        // added to each open stream's write window.
        delta = newSettings.initialWindowSize.toLong() - previousSettings.initialWindowSize
        if (delta != 0L && realConnection.streams.isNotEmpty()) {
          streamsToNotify = realConnection.streams.values.toTypedArray()
        }
        realConnection.peerSettings = newSettings
        settingsQueue.schedule(object : Task("${realConnection.connectionName} onSettings", true) {
          override fun runOnce(): Long {
            try {
              realConnection.listener.onSettings(realConnection, newSettings)
            } catch (e: IOException) {
              realConnection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
            }
            return -1L
          }
        }, 0L)
      }
      try {
        realConnection.writer.applyAndAckSettings(newSettings)
      } catch (e: IOException) {
        realConnection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
      }
    }
    streamsToNotify?.forEach { stream ->
      synchronized(stream) {
        // Waiters are woken only when the window grew.
        stream.addBytesToWriteWindow(delta)
      }
    }
    return -1L
  }
}
