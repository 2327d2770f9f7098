package net.lorralin

import ka.a
import net.lorralin.D_2
import net.lorralin.m_2
import net.lorralin.z_2
import java.io.IOException

class SettingsUpdateTask(
    name: String,
    private val connection: m_2,
    private val settings: D_2
) : a(name, true) {
  private val clearSettings = false

  override fun a(): Long {
    val realConnection = connection.b
    var newSettings = settings
    var delta = 0L
    var streamsToNotify: Array<z_2>? = null
    // The writer lock y is taken before the connection lock, and it is kept through the direct
    // write at the end.
    synchronized(realConnection.y) {
      synchronized(realConnection) {
        val previousSettings = realConnection.s

        // clearSettings is always false, so the incoming values are laid over the previous ones.
        if (!clearSettings) {
          val combinedSettings = D_2()
          combinedSettings.b(previousSettings)
          combinedSettings.b(settings)
          newSettings = combinedSettings
        }
        // For example, if a() goes from 100 to 250, the delta is 150 and it is added to each open
        // stream's f.
        delta = newSettings.a().toLong() - previousSettings.a()
        if (delta != 0L && realConnection.c.isNotEmpty()) {
          streamsToNotify = realConnection.c.values.toTypedArray()
        }
        realConnection.s = newSettings
        realConnection.k.c(object : a("${realConnection.d} onSettings", true) {
          override fun a(): Long {
            try {
              realConnection.y.d(newSettings)
            } catch (e: IOException) {
              realConnection.r(e)
            }
            return -1L
          }
        }, 0L)
      }
      try {
        realConnection.y.d(newSettings)
      } catch (e: IOException) {
        realConnection.r(e)
      }
    }
    streamsToNotify?.forEach { stream ->
      synchronized(stream) {
        stream.f += delta
        // Waiters are woken only when the value grew.
        if (delta > 0L) {
          (stream as Object).notifyAll()
        }
      }
    }
    return -1L
  }
}
